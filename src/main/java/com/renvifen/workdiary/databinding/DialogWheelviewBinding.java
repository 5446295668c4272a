/*
 * Gives typed access to the dialog_wheelview layout: a save button, a cancel text view and a
 * WheelView under a RelativeLayout root. inflate builds the tree from the resource and passes its
 * root to bind, which looks the three children up in order and constructs the object only when all
 * are present; otherwise it throws, naming the first missing ID.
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
import com.renvifen.workdiary.utils.dialog.WheelView;

public final class DialogWheelviewBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton btnSave;
    /**
     * Filled by bind with the root itself, so it is the same object as rootView and getRoot.
     */
    @NonNull
    public final RelativeLayout datePickerLayout;
    @NonNull
    public final TextView tvCancel;
    /**
     * The cast in bind requires the view under this ID to be a WheelView or a subclass of it; any
     * other type throws ClassCastException.
     */
    @NonNull
    public final WheelView wheelview;
    @NonNull
    private final RelativeLayout rootView;

    private DialogWheelviewBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnSave, @NonNull RelativeLayout datePickerLayout, @NonNull TextView tvCancel, @NonNull WheelView wheelview) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.datePickerLayout = datePickerLayout;
        this.tvCancel = tvCancel;
        this.wheelview = wheelview;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogWheelviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so bind receives the layout root rather than parent; a true attachToParent
     * needs a non-null parent.
     */
    @NonNull
    public static DialogWheelviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_wheelview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWheelviewBinding bind(@NonNull View rootView) {
        // id tracks the latest lookup, so the exception names the first view that findViewById
        // could not find in the root or its descendants.
        int id = R.id.btn_save;
        AppCompatButton btnSave = (AppCompatButton) rootView.findViewById(R.id.btn_save);
        if (btnSave != null) {
            // The root is cast once btn_save is found; a root of another type throws
            // ClassCastException before tv_cancel or wheelview is checked.
            RelativeLayout datePickerLayout = (RelativeLayout) rootView;
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
            if (tvCancel != null) {
                id = R.id.wheelview;
                WheelView wheelview = (WheelView) rootView.findViewById(R.id.wheelview);
                if (wheelview != null) {
                    return new DialogWheelviewBinding(datePickerLayout, btnSave, datePickerLayout, tvCancel, wheelview);
                }
            }
        }
        // For example, if btn_save and tv_cancel are found but wheelview is not, id is
        // R.id.wheelview and the message ends with a name of the form package:id/wheelview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
