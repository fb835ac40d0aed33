/*
 * Holds typed references to the ten required children of the item_vip_card layout under its
 * ConstraintLayout root: price containers, a buy frame, recommendation and card images, and price,
 * day and currency texts. Both inflate overloads turn the layout into views and hand the root to
 * bind. bind looks each child up by id in a fixed order and stops at the first that is missing. A
 * binding is therefore either fully populated or never created. The references are final, so one
 * binding always points at one inflated tree.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class ItemVipCardBinding implements ViewBinding {
  /**
   * Root of the card, returned by getRoot. bind casts the given view to ConstraintLayout, so a
   * different root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPriceReal;

  @NonNull
  public final FrameLayout flBuy;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivRecommendFlag;

  @NonNull
  public final ImageView ivVipCard;

  @NonNull
  public final RelativeLayout rlDiscountPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvVipDays;

  @NonNull
  public final TextView tvYuan;

  private ItemVipCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPriceReal, @NonNull FrameLayout flBuy,
      @NonNull ImageView ivRecommend, @NonNull ImageView ivRecommendFlag,
      @NonNull ImageView ivVipCard, @NonNull RelativeLayout rlDiscountPrice,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvRealPrice,
      @NonNull TextView tvVipDays, @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.clPriceReal = clPriceReal;
    this.flBuy = flBuy;
    this.ivRecommend = ivRecommend;
    this.ivRecommendFlag = ivRecommendFlag;
    this.ivVipCard = ivVipCard;
    this.rlDiscountPrice = rlDiscountPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvVipDays = tvVipDays;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Passing parent still lets it build matching
    // layout params, and the explicit addView below runs only for attachToParent true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups follow the declared field order, from clPriceReal to tvYuan. Any null breaks out of
    // this block with id holding the missing view's id. If, say, ivRecommendFlag and tvVipDays are
    // both absent, the error names ivRecommendFlag, because it is checked first. The construction
    // below runs only when all ten were found.
    missingId: {
      id = R.id.clPriceReal;
      ConstraintLayout clPriceReal = ViewBindings.findChildViewById(rootView, id);
      if (clPriceReal == null) {
        break missingId;
      }

      id = R.id.flBuy;
      FrameLayout flBuy = ViewBindings.findChildViewById(rootView, id);
      if (flBuy == null) {
        break missingId;
      }

      id = R.id.ivRecommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.ivRecommendFlag;
      ImageView ivRecommendFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendFlag == null) {
        break missingId;
      }

      id = R.id.ivVipCard;
      ImageView ivVipCard = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCard == null) {
        break missingId;
      }

      id = R.id.rlDiscountPrice;
      RelativeLayout rlDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvRealPrice;
      TextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tvVipDays;
      TextView tvVipDays = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDays == null) {
        break missingId;
      }

      id = R.id.tvYuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      // Arguments are in the constructor's order. Each found view goes to the field of the same
      // name, so reordering one side without the other would silently swap same-typed views such
      // as the four TextViews.
      return new ItemVipCardBinding((ConstraintLayout) rootView, clPriceReal, flBuy, ivRecommend,
          ivRecommendFlag, ivVipCard, rlDiscountPrice, tvOriginalPrice, tvRealPrice, tvVipDays,
          tvYuan);
    }
    // Only reached by a break, so id refers to a view that was not found. getResourceName converts
    // it into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
