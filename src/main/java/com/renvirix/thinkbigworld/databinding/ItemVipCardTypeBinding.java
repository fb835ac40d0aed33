/*
 * Exposes the twelve required children of the item_vip_card_type layout as final typed fields
 * under a ConstraintLayout root. These children are three nested ConstraintLayouts, a buy frame,
 * two images, a price LinearLayout and five text views. The inflate overloads build the view tree
 * and delegate to bind. bind resolves every child by id in a fixed sequence before any object is
 * created. A missing child ends the call with a NullPointerException carrying its resource name,
 * so a returned binding never has a null field.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class ItemVipCardTypeBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. It must be a ConstraintLayout, because bind casts to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clOriginPrice;

  @NonNull
  public final ConstraintLayout clRealPrice;

  @NonNull
  public final FrameLayout flBuy;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivVipCardBg;

  @NonNull
  public final LinearLayout llPriceWidget;

  @NonNull
  public final TextView originYuan;

  @NonNull
  public final TextView tvCardTime;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView yuan;

  private ItemVipCardTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull ConstraintLayout clOriginPrice,
      @NonNull ConstraintLayout clRealPrice, @NonNull FrameLayout flBuy,
      @NonNull ImageView ivRecommend, @NonNull ImageView ivVipCardBg,
      @NonNull LinearLayout llPriceWidget, @NonNull TextView originYuan,
      @NonNull TextView tvCardTime, @NonNull TextView tvOriginPrice, @NonNull TextView tvRealPrice,
      @NonNull TextView yuan) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.clOriginPrice = clOriginPrice;
    this.clRealPrice = clRealPrice;
    this.flBuy = flBuy;
    this.ivRecommend = ivRecommend;
    this.ivVipCardBg = ivVipCardBg;
    this.llPriceWidget = llPriceWidget;
    this.originYuan = originYuan;
    this.tvCardTime = tvCardTime;
    this.tvOriginPrice = tvOriginPrice;
    this.tvRealPrice = tvRealPrice;
    this.yuan = yuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no attachment, and no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which always gets false. The root is
    // added by hand instead, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_card_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCardTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checks run clCard, clOriginPrice, clRealPrice, flBuy, ivRecommend, ivVipCardBg,
    // llPriceWidget, originYuan, tvCardTime, tvOriginPrice, tvRealPrice, yuan. A null at any step
    // breaks here with id set to that view. With both originYuan and yuan missing, for example,
    // the reported id is originYuan, since it comes first.
    missingId: {
      id = R.id.clCard;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.clOriginPrice;
      ConstraintLayout clOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (clOriginPrice == null) {
        break missingId;
      }

      id = R.id.clRealPrice;
      ConstraintLayout clRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (clRealPrice == null) {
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

      id = R.id.ivVipCardBg;
      ImageView ivVipCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCardBg == null) {
        break missingId;
      }

      id = R.id.llPriceWidget;
      LinearLayout llPriceWidget = ViewBindings.findChildViewById(rootView, id);
      if (llPriceWidget == null) {
        break missingId;
      }

      id = R.id.originYuan;
      TextView originYuan = ViewBindings.findChildViewById(rootView, id);
      if (originYuan == null) {
        break missingId;
      }

      id = R.id.tvCardTime;
      TextView tvCardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTime == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvRealPrice;
      TextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.yuan;
      TextView yuan = ViewBindings.findChildViewById(rootView, id);
      if (yuan == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Five TextViews and three
      // ConstraintLayouts share types, so a mismatch would compile and bind the wrong views to
      // fields.
      return new ItemVipCardTypeBinding((ConstraintLayout) rootView, clCard, clOriginPrice,
          clRealPrice, flBuy, ivRecommend, ivVipCardBg, llPriceWidget, originYuan, tvCardTime,
          tvOriginPrice, tvRealPrice, yuan);
    }
    // Reached only via break, so id is the first missing view in lookup order. Its resource name,
    // in package:id/entry form, becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
