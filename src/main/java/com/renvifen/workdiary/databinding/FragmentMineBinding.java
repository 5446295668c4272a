/*
 * Gives typed access to the fragment_mine layout: a RecyclerView, two images, two text views, a
 * button and a RelativeLayout under a LinearLayout root. inflate builds the tree from the resource
 * and hands its root to bind, which looks up seven IDs in a fixed order and constructs the object
 * only when every one is found. Otherwise bind throws, naming the first missing ID, so a layout
 * that drops one of these views fails as soon as the binding is made. All fields are final and set
 * once by the private constructor.
 */
package com.renvifen.workdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvifen.workdiary.R;

public final class FragmentMineBinding implements ViewBinding {
    @NonNull
    public final RecyclerView mineRecycler;
    /**
     * mineVipImg and myHead are both ImageView and sit next to each other in the constructor, so
     * their order there must match the call in bind or each field would hold the other image.
     */
    @NonNull
    public final ImageView mineVipImg;
    @NonNull
    public final ImageView myHead;
    @NonNull
    public final TextView nickName;
    @NonNull
    public final AppCompatButton openVipBtn;
    @NonNull
    public final RelativeLayout openVipLayout;
    @NonNull
    public final TextView vipStatus;
    /**
     * LinearLayout because the cast in bind expects the fragment_mine root to be one; getRoot
     * returns this type so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind with all seven children present and no field null.
     */
    private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mineRecycler, @NonNull ImageView mineVipImg, @NonNull ImageView myHead, @NonNull TextView nickName, @NonNull AppCompatButton openVipBtn, @NonNull RelativeLayout openVipLayout, @NonNull TextView vipStatus) {
        this.rootView = rootView;
        this.mineRecycler = mineRecycler;
        this.mineVipImg = mineVipImg;
        this.myHead = myHead;
        this.nickName = nickName;
        this.openVipBtn = openVipBtn;
        this.openVipLayout = openVipLayout;
        this.vipStatus = vipStatus;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so bind gets the layout root rather than parent; a true attachToParent
     * needs a non-null parent, since addView is called on it directly.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // id tracks the latest lookup; for example, if the first four views are found but
        // open_vip_btn is not, id is R.id.open_vip_btn when control reaches the throw.
        int id = R.id.mine_recycler;
        RecyclerView mineRecycler = (RecyclerView) rootView.findViewById(R.id.mine_recycler);
        if (mineRecycler != null) {
            id = R.id.mine_vip_img;
            ImageView mineVipImg = (ImageView) rootView.findViewById(R.id.mine_vip_img);
            if (mineVipImg != null) {
                id = R.id.my_head;
                ImageView myHead = (ImageView) rootView.findViewById(R.id.my_head);
                if (myHead != null) {
                    // The ID resource is nickName in camelCase, unlike the snake_case IDs around
                    // it, and vipStatus is the same, so the R.id names here must match the layout
                    // exactly.
                    id = R.id.nickName;
                    TextView nickName = (TextView) rootView.findViewById(R.id.nickName);
                    if (nickName != null) {
                        id = R.id.open_vip_btn;
                        // A view found under this ID that is not an AppCompatButton throws
                        // ClassCastException rather than the missing-view error.
                        AppCompatButton openVipBtn = (AppCompatButton) rootView.findViewById(R.id.open_vip_btn);
                        if (openVipBtn != null) {
                            id = R.id.open_vip_layout;
                            RelativeLayout openVipLayout = (RelativeLayout) rootView.findViewById(R.id.open_vip_layout);
                            if (openVipLayout != null) {
                                id = R.id.vipStatus;
                                TextView vipStatus = (TextView) rootView.findViewById(R.id.vipStatus);
                                if (vipStatus != null) {
                                    // The root is cast only after all seven lookups succeed, so
                                    // missing views are reported before a root of the wrong type
                                    // could throw ClassCastException.
                                    return new FragmentMineBinding((LinearLayout) rootView, mineRecycler, mineVipImg, myHead, nickName, openVipBtn, openVipLayout, vipStatus);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns id into a name of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
