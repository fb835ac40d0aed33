/*
 * Resolves the activity_confirm_order layout into a ConstraintLayout root plus seventeen typed
 * child-view fields, all required. Callers get an instance from either inflate overload, or from
 * bind on a view they already hold. Every path ends in bind, which fails on the first absent id.
 * The fields are final, so a holder can be kept for as long as its inflated views are in use.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clWechatPay;

  @NonNull
  public final CardView cvPayInfo;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivAlipaySelect;

  @NonNull
  public final ImageView ivWechatSelect;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlCover;

  /**
   * Typed as the androidx appcompat Toolbar. The lookup result is cast implicitly on assignment,
   * so a framework android.widget.Toolbar under this id would throw ClassCastException in bind
   * instead of the missing-view error.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvConfirmPayment;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so instances come only from bind. bind checks every argument for null before calling,
   * which is what the NonNull annotations on the public fields rely on.
   */
  private ActivityConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAlipay, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout clWechatPay, @NonNull CardView cvPayInfo,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivAlipaySelect,
      @NonNull ImageView ivWechatSelect, @NonNull ImageView ivWeixin, @NonNull LinearLayout llTime,
      @NonNull RelativeLayout rlCover, @NonNull Toolbar toolBar, @NonNull TextView tvCard,
      @NonNull TextView tvCardDesc, @NonNull TextView tvConfirmPayment,
      @NonNull TextView tvCountdown, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clAlipay = clAlipay;
    this.clTitle = clTitle;
    this.clWechatPay = clWechatPay;
    this.cvPayInfo = cvPayInfo;
    this.ivAlipay = ivAlipay;
    this.ivAlipaySelect = ivAlipaySelect;
    this.ivWechatSelect = ivWechatSelect;
    this.ivWeixin = ivWeixin;
    this.llTime = llTime;
    this.rlCover = rlCover;
    this.toolBar = toolBar;
    this.tvCard = tvCard;
    this.tvCardDesc = tvCardDesc;
    this.tvConfirmPayment = tvConfirmPayment;
    this.tvCountdown = tvCountdown;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout_ attributes are not turned into
    // LayoutParams until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to obtain LayoutParams. Attaching is done by addView below, so inflate
    // returns the layout root that bind expects. attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seventeen lookups run in declaration order. Each null result breaks out with id naming the
    // view that was not found.
    missingId: {
      id = R.id.cl_alipay;
      ConstraintLayout clAlipay = ViewBindings.findChildViewById(rootView, id);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_wechat_pay;
      ConstraintLayout clWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (clWechatPay == null) {
        break missingId;
      }

      id = R.id.cv_payInfo;
      CardView cvPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvPayInfo == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_alipay_select;
      ImageView ivAlipaySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipaySelect == null) {
        break missingId;
      }

      id = R.id.iv_wechat_select;
      ImageView ivWechatSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatSelect == null) {
        break missingId;
      }

      id = R.id.iv_weixin;
      ImageView ivWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_card_desc;
      TextView tvCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_confirm_payment;
      TextView tvConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPayment == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_originalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast of rootView is not
      // checked by the lookups, so a root of another class fails here.
      return new ActivityConfirmOrderBinding((ConstraintLayout) rootView, clAlipay, clTitle,
          clWechatPay, cvPayInfo, ivAlipay, ivAlipaySelect, ivWechatSelect, ivWeixin, llTime,
          rlCover, toolBar, tvCard, tvCardDesc, tvConfirmPayment, tvCountdown, tvOriginalPrice,
          tvPrice);
    }
    // Example: if tv_countdown is missing, fourteen lookups pass and id is R.id.tv_countdown.
    // getResourceName yields a package:id/tv_countdown string, which is appended to the message.
    // getResourceName itself throws Resources.NotFoundException if rootView's Resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
