/*
 * Gives typed access to the views of the dialog_date_record layout, so callers reach them without
 * their own findViewById calls. Callers get an instance from inflate, which builds the tree from
 * the layout resource and hands its root to bind, or by calling bind on a tree they already
 * inflated. bind checks 23 view IDs in a fixed order and only constructs the object when every one
 * is found; otherwise it throws, naming the first absent ID. Every field is final and set once, so
 * the object holds the same views for its whole life.
 */
package com.renvifen.workdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvifen.workdiary.R;

/**
 * The constructor is private and called only from bind, so every instance has passed bind's null
 * checks and none of its fields is null.
 */
public final class DialogDateRecordBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton btnSave;
    /**
     * Same object as rootView: bind casts the root view itself and passes it in both positions, so
     * a change made through either reference affects the one root.
     */
    @NonNull
    public final RelativeLayout daterecordLayout;
    @NonNull
    public final TextView dialogOutside;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final LinearLayout linOtLayout;
    @NonNull
    public final LinearLayout linPwLayout;
    /**
     * bind only looks this and productRecycler up; nothing here attaches an adapter, so the caller
     * has to supply one before any rows appear.
     */
    @NonNull
    public final RecyclerView numRecycler;
    @NonNull
    public final RecyclerView productRecycler;
    /**
     * Private, so callers reach the root only through getRoot; it is the top of the inflated tree,
     * not a child found by ID.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout shiftLayout;
    @NonNull
    public final LinearLayout ttlayout;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tvAddProduct;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvType1;
    @NonNull
    public final TextView tvType1Data;
    @NonNull
    public final TextView tvType2;
    @NonNull
    public final TextView tvType2Data;
    @NonNull
    public final TextView tvType3;
    @NonNull
    public final TextView tvType3Data;
    @NonNull
    public final RelativeLayout wagesLayout;

    /**
     * Parameters must stay in the same order as the call at the end of bind; most of them share
     * the type TextView, so a swapped pair would still compile but put the wrong view in a field.
     */
    private DialogDateRecordBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnSave, @NonNull RelativeLayout daterecordLayout, @NonNull TextView dialogOutside, @NonNull EditText etRemark, @NonNull LinearLayout linOtLayout, @NonNull LinearLayout linPwLayout, @NonNull RecyclerView numRecycler, @NonNull RecyclerView productRecycler, @NonNull RelativeLayout shiftLayout, @NonNull LinearLayout ttlayout, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvAddProduct, @NonNull TextView tvCancel, @NonNull TextView tvChange, @NonNull TextView tvDate, @NonNull TextView tvType1, @NonNull TextView tvType1Data, @NonNull TextView tvType2, @NonNull TextView tvType2Data, @NonNull TextView tvType3, @NonNull TextView tvType3Data, @NonNull RelativeLayout wagesLayout) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.daterecordLayout = daterecordLayout;
        this.dialogOutside = dialogOutside;
        this.etRemark = etRemark;
        this.linOtLayout = linOtLayout;
        this.linPwLayout = linPwLayout;
        this.numRecycler = numRecycler;
        this.productRecycler = productRecycler;
        this.shiftLayout = shiftLayout;
        this.ttlayout = ttlayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvAddProduct = tvAddProduct;
        this.tvCancel = tvCancel;
        this.tvChange = tvChange;
        this.tvDate = tvDate;
        this.tvType1 = tvType1;
        this.tvType1Data = tvType1Data;
        this.tvType2 = tvType2;
        this.tvType2Data = tvType2Data;
        this.tvType3 = tvType3;
        this.tvType3Data = tvType3Data;
        this.wagesLayout = wagesLayout;
    }

    /**
     * Returns RelativeLayout rather than View, so callers can use layout-specific methods on the
     * root without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent the inflater has no container to build LayoutParams from, so the root
     * element's layout_width and layout_height attributes are ignored until the view is added to a
     * container that supplies its own.
     */
    @NonNull
    public static DialogDateRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDateRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view afterwards; passing parent still lets the inflater
        // build LayoutParams for the root, and with attachToRoot false the call returns the
        // inflated root rather than the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.dialog_date_record, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already-inflated tree whose root is a RelativeLayout and which holds all
     * required IDs; findViewById searches the root and all its descendants, and if two views share
     * an ID, whichever it finds first is bound.
     */
    @NonNull
    public static DialogDateRecordBinding bind(@NonNull View rootView) {
        // id always holds the ID of the latest lookup, so when a lookup returns null, control
        // falls out of the nested ifs with id naming exactly that missing view.
        int id = R.id.btn_save;
        // A view found under this ID but of another type throws ClassCastException here rather
        // than the missing-view error; the same holds for each cast below.
        AppCompatButton btnSave = (AppCompatButton) rootView.findViewById(R.id.btn_save);
        if (btnSave != null) {
            // The root is cast instead of being looked up by ID. This runs only after btn_save is
            // found, so a tree missing btn_save reports that first, while a root that is not a
            // RelativeLayout fails with ClassCastException.
            RelativeLayout daterecordLayout = (RelativeLayout) rootView;
            id = R.id.dialog_outside;
            TextView dialogOutside = (TextView) rootView.findViewById(R.id.dialog_outside);
            if (dialogOutside != null) {
                id = R.id.et_remark;
                EditText etRemark = (EditText) rootView.findViewById(R.id.et_remark);
                if (etRemark != null) {
                    id = R.id.lin_ot_layout;
                    LinearLayout linOtLayout = (LinearLayout) rootView.findViewById(R.id.lin_ot_layout);
                    if (linOtLayout != null) {
                        id = R.id.lin_pw_layout;
                        LinearLayout linPwLayout = (LinearLayout) rootView.findViewById(R.id.lin_pw_layout);
                        if (linPwLayout != null) {
                            id = R.id.num_recycler;
                            RecyclerView numRecycler = (RecyclerView) rootView.findViewById(R.id.num_recycler);
                            if (numRecycler != null) {
                                id = R.id.product_recycler;
                                RecyclerView productRecycler = (RecyclerView) rootView.findViewById(R.id.product_recycler);
                                if (productRecycler != null) {
                                    id = R.id.shift_layout;
                                    RelativeLayout shiftLayout = (RelativeLayout) rootView.findViewById(R.id.shift_layout);
                                    if (shiftLayout != null) {
                                        id = R.id.ttlayout;
                                        LinearLayout ttlayout = (LinearLayout) rootView.findViewById(R.id.ttlayout);
                                        if (ttlayout != null) {
                                            id = R.id.tv1;
                                            TextView tv1 = (TextView) rootView.findViewById(R.id.tv1);
                                            if (tv1 != null) {
                                                id = R.id.tv2;
                                                TextView tv2 = (TextView) rootView.findViewById(R.id.tv2);
                                                if (tv2 != null) {
                                                    id = R.id.tv3;
                                                    TextView tv3 = (TextView) rootView.findViewById(R.id.tv3);
                                                    if (tv3 != null) {
                                                        id = R.id.tv_add_product;
                                                        TextView tvAddProduct = (TextView) rootView.findViewById(R.id.tv_add_product);
                                                        if (tvAddProduct != null) {
                                                            id = R.id.tv_cancel;
                                                            TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
                                                            if (tvCancel != null) {
                                                                id = R.id.tv_change;
                                                                TextView tvChange = (TextView) rootView.findViewById(R.id.tv_change);
                                                                if (tvChange != null) {
                                                                    id = R.id.tv_date;
                                                                    TextView tvDate = (TextView) rootView.findViewById(R.id.tv_date);
                                                                    if (tvDate != null) {
                                                                        id = R.id.tv_type1;
                                                                        TextView tvType1 = (TextView) rootView.findViewById(R.id.tv_type1);
                                                                        if (tvType1 != null) {
                                                                            id = R.id.tv_type1_data;
                                                                            TextView tvType1Data = (TextView) rootView.findViewById(R.id.tv_type1_data);
                                                                            if (tvType1Data != null) {
                                                                                id = R.id.tv_type2;
                                                                                TextView tvType2 = (TextView) rootView.findViewById(R.id.tv_type2);
                                                                                if (tvType2 != null) {
                                                                                    id = R.id.tv_type2_data;
                                                                                    TextView tvType2Data = (TextView) rootView.findViewById(R.id.tv_type2_data);
                                                                                    if (tvType2Data != null) {
                                                                                        id = R.id.tv_type3;
                                                                                        TextView tvType3 = (TextView) rootView.findViewById(R.id.tv_type3);
                                                                                        if (tvType3 != null) {
                                                                                            id = R.id.tv_type3_data;
                                                                                            TextView tvType3Data = (TextView) rootView.findViewById(R.id.tv_type3_data);
                                                                                            if (tvType3Data != null) {
                                                                                                id = R.id.wages_layout;
                                                                                                RelativeLayout wagesLayout = (RelativeLayout) rootView.findViewById(R.id.wages_layout);
                                                                                                if (wagesLayout != null) {
                                                                                                    // Reached only when all 23 lookups succeeded;
                                                                                                    // daterecordLayout appears twice because the root
                                                                                                    // fills both the rootView field and the
                                                                                                    // daterecordLayout field.
                                                                                                    return new DialogDateRecordBinding(daterecordLayout, btnSave, daterecordLayout, dialogOutside, etRemark, linOtLayout, linPwLayout, numRecycler, productRecycler, shiftLayout, ttlayout, tv1, tv2, tv3, tvAddProduct, tvCancel, tvChange, tvDate, tvType1, tvType1Data, tvType2, tvType2Data, tvType3, tvType3Data, wagesLayout);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to tv_change is found but tv_date is absent, id equals
        // R.id.tv_date and getResourceName returns a name of the form package:id/tv_date, which is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a layout that lacks a required view fail at bind time, not later
        // when some caller dereferences a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
