/*
 * Binds the item_vip_exchange layout: it inflates the tree, or takes an existing root, and
 * collects six required children into final fields. inflate always delegates to bind. bind either
 * returns a complete binding or throws naming the first id it could not find, so no caller ever
 * sees a partly filled binding.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class ItemVipExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flExchange;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivRewardContent;

  @NonNull
  public final ImageView ivTopTag;

  @NonNull
  public final TextView tvGiftName;

  private ItemVipExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flExchange,
      @NonNull ImageView ivCoin, @NonNull ImageView ivRewardContent,
      @NonNull ImageView ivTopTag, @NonNull TextView tvGiftName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flExchange = flExchange;
    this.ivCoin = ivCoin;
    this.ivRewardContent = ivRewardContent;
    this.ivTopTag = ivTopTag;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Inflating with attach false keeps the result
    // equal to the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.item_vip_exchange, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the one-argument inflate never
      // reaches this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order. When several views are missing, only the first, starting from
    // clContent, is reported.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.flExchange;
      FrameLayout flExchange = ViewBindings.findChildViewById(rootView, id);
      if (flExchange == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivRewardContent;
      ImageView ivRewardContent = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardContent == null) {
        break missingId;
      }

      id = R.id.ivTopTag;
      ImageView ivTopTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTag == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      // Only reached once all six lookups return non-null, which is what the @NonNull fields rely
      // on.
      return new ItemVipExchangeBinding((ConstraintLayout) rootView, clContent, flExchange, ivCoin,
          ivRewardContent, ivTopTag, tvGiftName);
    }
    // getResourceName turns the failed id into a readable name of the form
    // "com.renvirix.thinkbigworld:id/flExchange".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type used for a layout that lacks a required id, so callers
    // catching other exceptions will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
