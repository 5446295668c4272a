/*
 * Binds R.layout.activity_vip_center to a holder for its root LinearLayout and five children: a
 * button, an ImageView, a RecyclerView and two TextViews. inflate builds the tree and hands it to
 * bind, which resolves each id before constructing the holder. If any id resolves to no view, bind
 * stops at that one and throws a NullPointerException carrying its resource name.
 */
package com.renvifen.workdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvifen.workdiary.R;

public final class ActivityVipCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOpenVip;

  @NonNull
  public final ImageView myHead;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RecyclerView vipRecycler;

  @NonNull
  public final TextView vipStatus;

  /**
   * bind is the sole caller and reaches it only after all five lookups succeed.
   */
  private ActivityVipCenterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnOpenVip, @NonNull ImageView myHead, @NonNull TextView nickName,
      @NonNull RecyclerView vipRecycler, @NonNull TextView vipStatus) {
    this.rootView = rootView;
    this.btnOpenVip = btnOpenVip;
    this.myHead = myHead;
    this.nickName = nickName;
    this.vipRecycler = vipRecycler;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attaching off, so the returned root is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the root is added to parent only by the explicit
    // addView that follows.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // The checks run from btn_openVip to vipStatus. For example, if nickName and vipStatus are
      // both missing, nickName is reported.
      id = R.id.btn_openVip;
      AppCompatButton btnOpenVip = rootView.findViewById(id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.my_head;
      ImageView myHead = rootView.findViewById(id);
      if (myHead == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.vip_recycler;
      RecyclerView vipRecycler = rootView.findViewById(id);
      if (vipRecycler == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      TextView vipStatus = rootView.findViewById(id);
      if (vipStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is some other ViewGroup instead of a
      // LinearLayout.
      return new ActivityVipCenterBinding((LinearLayout) rootView, btnOpenVip, myHead, nickName,
          vipRecycler, vipStatus);
    }
    // Reached only by breaking out of the block, with id holding the failed lookup that
    // getResourceName turns into text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
