/*
 * Gives typed access to the dialog_datepicker layout: its root RelativeLayout and the DatePicker
 * inside it. inflate builds the tree and hands its root to bind, which checks the one required
 * view and constructs the object.
 */
package com.renvifen.workdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.workdiary.R;

public final class DialogDatepickerBinding implements ViewBinding {
    @NonNull
    public final DatePicker datePicker;
    @NonNull
    public final RelativeLayout datePickerLayout;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The root is passed twice, as rootView and as datePickerLayout, so both fields refer to the
     * same object.
     */
    private DialogDatepickerBinding(@NonNull RelativeLayout rootView, @NonNull DatePicker datePicker, @NonNull RelativeLayout datePickerLayout) {
        this.rootView = rootView;
        this.datePicker = datePicker;
        this.datePickerLayout = datePickerLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the returned view is the layout root, not parent; a true attachToParent
     * needs a non-null parent.
     */
    @NonNull
    public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_datepicker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDatepickerBinding bind(@NonNull View rootView) {
        // Only one lookup is made, so the ID is used directly and no id variable is needed for the
        // error message.
        DatePicker datePicker = (DatePicker) rootView.findViewById(R.id.date_picker);
        if (datePicker != null) {
            // The root itself is the layout, cast rather than found by ID; a root of another type
            // throws ClassCastException.
            RelativeLayout datePickerLayout = (RelativeLayout) rootView;
            return new DialogDatepickerBinding(datePickerLayout, datePicker, datePickerLayout);
        }
        // Reached only when date_picker is absent from the root and all its descendants.
        String missingId = rootView.getResources().getResourceName(R.id.date_picker);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
