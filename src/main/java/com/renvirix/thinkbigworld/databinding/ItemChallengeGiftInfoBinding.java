/*
 * Wraps an item_challenge_gift_info view tree, a ConstraintLayout root with three ImageViews, a
 * LinearLayout and three TextViews, as a ViewBinding that exposes each child as a final field. The
 * inflate overloads build the tree and hand its root to bind. bind resolves the seven children in
 * a fixed order and either returns a complete binding or throws, naming the first child it could
 * not find.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class ItemChallengeGiftInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivGoldTop;

  @NonNull
  public final ImageView ivVipDays;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldTop;

  @NonNull
  public final TextView tvVipDays;

  /**
   * Private, so instances come only from bind, which makes sure all seven views exist before
   * construction.
   */
  private ItemChallengeGiftInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGold,
      @NonNull ImageView ivGoldTop, @NonNull ImageView ivVipDays, @NonNull LinearLayout llGold,
      @NonNull TextView tvGold, @NonNull TextView tvGoldTop, @NonNull TextView tvVipDays) {
    this.rootView = rootView;
    this.ivGold = ivGold;
    this.ivGoldTop = ivGoldTop;
    this.ivVipDays = ivVipDays;
    this.llGold = llGold;
    this.tvGold = tvGold;
    this.tvGoldTop = tvGoldTop;
    this.tvVipDays = tvVipDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeGiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root. With true, the inflater would
    // return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_challenge_gift_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeGiftInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss. If ivGold and ivGoldTop resolve but
      // ivVipDays does not, id still holds R.id.ivVipDays when the block is left, and the four
      // later children are never searched.
      id = R.id.ivGold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.ivGoldTop;
      ImageView ivGoldTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldTop == null) {
        break missingId;
      }

      id = R.id.ivVipDays;
      ImageView ivVipDays = ViewBindings.findChildViewById(rootView, id);
      if (ivVipDays == null) {
        break missingId;
      }

      id = R.id.llGold;
      LinearLayout llGold = ViewBindings.findChildViewById(rootView, id);
      if (llGold == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvGoldTop;
      TextView tvGoldTop = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTop == null) {
        break missingId;
      }

      id = R.id.tvVipDays;
      TextView tvVipDays = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDays == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ItemChallengeGiftInfoBinding((ConstraintLayout) rootView, ivGold, ivGoldTop,
          ivVipDays, llGold, tvGold, tvGoldTop, tvVipDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
