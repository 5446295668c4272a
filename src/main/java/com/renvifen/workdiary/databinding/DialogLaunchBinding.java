/*
 * Gives typed access to the dialog_launch layout: two buttons and a text view under a
 * RelativeLayout root. inflate builds the tree and hands its root to bind, which looks the three
 * views up in a fixed order and only constructs the object when all are found; otherwise it
 * throws, naming the first missing ID.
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

public final class DialogLaunchBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton btnNo;
    @NonNull
    public final AppCompatButton btnYes;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvs;

    /**
     * Private, so every instance comes from bind with all three views present; btnNo and btnYes
     * share a type, so swapping their order in the call would compile but mix up the buttons.
     */
    private DialogLaunchBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnNo, @NonNull AppCompatButton btnYes, @NonNull TextView tvs) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.tvs = tvs;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so bind gets the layout root rather than parent; a true attachToParent
     * needs a non-null parent.
     */
    @NonNull
    public static DialogLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_launch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLaunchBinding bind(@NonNull View rootView) {
        // id tracks the latest lookup; for example, if btn_no is found but btn_yes is not, id is
        // R.id.btn_yes when control reaches the throw.
        int id = R.id.btn_no;
        AppCompatButton btnNo = (AppCompatButton) rootView.findViewById(R.id.btn_no);
        if (btnNo != null) {
            id = R.id.btn_yes;
            AppCompatButton btnYes = (AppCompatButton) rootView.findViewById(R.id.btn_yes);
            if (btnYes != null) {
                id = R.id.tvs;
                TextView tvs = (TextView) rootView.findViewById(R.id.tvs);
                if (tvs != null) {
                    // The root is cast only after all lookups succeed, so a missing view is
                    // reported before a root of the wrong type could throw ClassCastException.
                    return new DialogLaunchBinding((RelativeLayout) rootView, btnNo, btnYes, tvs);
                }
            }
        }
        // getResourceName turns the int ID into a readable name of the form package:id/entry for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
