/*
 * Gives typed access to the dialog_wages layout: a save button, a cancel text view and three text
 * views under a RelativeLayout root. inflate builds the tree from the resource and hands its root
 * to bind. bind looks up the five child views in a fixed order and only builds the object when all
 * are found; otherwise it throws, naming the first missing ID. The root is exposed twice, through
 * getRoot and through the datePickerLayout field.
 */
package com.renvifen.workdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.renvifen.workdiary.R;

public final class DialogWagesBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton btnSave;
    /**
     * Not a child view: bind fills it with the root itself, so it is the same object as rootView.
     */
    @NonNull
    public final RelativeLayout datePickerLayout;
    @NonNull
    public final TextView tvCancel;
    /**
     * wagesTime1, wagesTime2 and wagesTime3 share a type and sit next to each other in the
     * constructor, so their order there must match the call in bind or the fields would hold the
     * wrong views.
     */
    @NonNull
    public final TextView wagesTime1;
    @NonNull
    public final TextView wagesTime2;
    @NonNull
    public final TextView wagesTime3;
    @NonNull
    private final RelativeLayout rootView;

    private DialogWagesBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnSave, @NonNull RelativeLayout datePickerLayout, @NonNull TextView tvCancel, @NonNull TextView wagesTime1, @NonNull TextView wagesTime2, @NonNull TextView wagesTime3) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.datePickerLayout = datePickerLayout;
        this.tvCancel = tvCancel;
        this.wagesTime1 = wagesTime1;
        this.wagesTime2 = wagesTime2;
        this.wagesTime3 = wagesTime3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogWagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so bind gets the layout root rather than parent; a true attachToParent
     * needs a non-null parent.
     */
    @NonNull
    public static DialogWagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_wages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWagesBinding bind(@NonNull View rootView) {
        // id tracks the latest lookup; for example, if wages_time1 and wages_time2 are found but
        // wages_time3 is not, the message names wages_time3.
        int id = R.id.btn_save;
        AppCompatButton btnSave = (AppCompatButton) rootView.findViewById(R.id.btn_save);
        if (btnSave != null) {
            // The cast runs once btn_save is found; a root that is not a RelativeLayout throws
            // ClassCastException here, before the later views are checked.
            RelativeLayout datePickerLayout = (RelativeLayout) rootView;
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
            if (tvCancel != null) {
                id = R.id.wages_time1;
                TextView wagesTime1 = (TextView) rootView.findViewById(R.id.wages_time1);
                if (wagesTime1 != null) {
                    id = R.id.wages_time2;
                    TextView wagesTime2 = (TextView) rootView.findViewById(R.id.wages_time2);
                    if (wagesTime2 != null) {
                        id = R.id.wages_time3;
                        TextView wagesTime3 = (TextView) rootView.findViewById(R.id.wages_time3);
                        if (wagesTime3 != null) {
                            // The root is passed as both rootView and datePickerLayout.
                            return new DialogWagesBinding(datePickerLayout, btnSave, datePickerLayout, tvCancel, wagesTime1, wagesTime2, wagesTime3);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null; getResourceName turns id into a
        // name of the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
