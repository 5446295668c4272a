/*
 * Gives typed access to the fragment_income layout: two text views and a RecyclerView under a
 * LinearLayout root. inflate builds the tree from the resource and hands its root to bind, which
 * checks the three IDs in a fixed order, constructs the object only when all are found, and
 * otherwise throws, naming the first missing one.
 */
package com.renvifen.workdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvifen.workdiary.R;

public final class FragmentIncomeBinding implements ViewBinding {
    @NonNull
    public final TextView ovAllincome;
    /**
     * bind only looks this up; nothing here attaches an adapter, so the fragment that owns the
     * binding has to supply one.
     */
    @NonNull
    public final RecyclerView overtimeRecycler;
    @NonNull
    public final TextView tvAllincome;
    /**
     * LinearLayout here, unlike the dialog bindings in this package, because the cast in bind
     * expects the fragment_income root to be one.
     */
    @NonNull
    private final LinearLayout rootView;

    private FragmentIncomeBinding(@NonNull LinearLayout rootView, @NonNull TextView ovAllincome, @NonNull RecyclerView overtimeRecycler, @NonNull TextView tvAllincome) {
        this.rootView = rootView;
        this.ovAllincome = ovAllincome;
        this.overtimeRecycler = overtimeRecycler;
        this.tvAllincome = tvAllincome;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the result is the layout root, not parent; the parent only supplies
     * LayoutParams, and a true attachToParent needs a non-null parent.
     */
    @NonNull
    public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_income, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIncomeBinding bind(@NonNull View rootView) {
        // id tracks the latest lookup, so a failure is reported against the first missing view,
        // for example overtime_recycler when ov_allincome is present but it is not.
        int id = R.id.ov_allincome;
        TextView ovAllincome = (TextView) rootView.findViewById(R.id.ov_allincome);
        if (ovAllincome != null) {
            id = R.id.overtime_recycler;
            RecyclerView overtimeRecycler = (RecyclerView) rootView.findViewById(R.id.overtime_recycler);
            if (overtimeRecycler != null) {
                id = R.id.tv_allincome;
                TextView tvAllincome = (TextView) rootView.findViewById(R.id.tv_allincome);
                if (tvAllincome != null) {
                    // The root is cast only after all three lookups succeed, so missing views are
                    // reported before a root that is not a LinearLayout could throw
                    // ClassCastException.
                    return new FragmentIncomeBinding((LinearLayout) rootView, ovAllincome, overtimeRecycler, tvAllincome);
                }
            }
        }
        // getResourceName turns id into a name of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
