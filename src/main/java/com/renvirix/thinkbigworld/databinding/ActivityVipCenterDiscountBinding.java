/*
 * Holds typed references to the views of the activity_vip_center_discount layout, so callers avoid
 * repeated id lookups. Both inflate overloads create the layout and pass its root to bind. Bind
 * looks up each of the 15 required child views in a fixed order and builds the binding only when
 * all are found; otherwise it throws, naming the first id it could not find. The root must itself
 * be a ConstraintLayout because bind casts it, and every field is final, set once in the private
 * constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.ScrollerWebView;

/**
 * Implements ViewBinding so that generic code can reach the inflated tree through getRoot without
 * knowing the concrete fields.
 */
public final class ActivityVipCenterDiscountBinding implements ViewBinding {
  /**
   * The top-level view of the layout, exposed only via getRoot; it is the same object bind
   * received, after the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so if this view and others are absent, the error names this id.
   */
  @NonNull
  public final ConsecutiveScrollerLayout consecutiveScrollerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgVipDesc;

  @NonNull
  public final ImageView ivScrollTop;

  @NonNull
  public final ImageView ivVipRootBg;

  @NonNull
  public final ImageView ivVipTopLogo;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llVipCardContainer;

  @NonNull
  public final LinearLayout llVipCardRoot;

  /**
   * The scroll container is bound under the id slContent here, while the V4 binding binds its
   * scroll container as nsContentView.
   */
  @NonNull
  public final NestedScrollView slContent;

  @NonNull
  public final TextView tvExchangeVip;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvVipStateDesc;

  @NonNull
  public final TextView tvVipTimeDesc;

  /**
   * Typed as the app's ScrollerWebView; findChildViewById casts to the declared type, so the
   * layout must place that class at this id or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final ScrollerWebView webView;

  /**
   * Private, so instances come only from bind, which has already rejected every null; the
   * constructor stores its arguments without checking them again.
   */
  private ActivityVipCenterDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConsecutiveScrollerLayout consecutiveScrollerLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivBgVipDesc, @NonNull ImageView ivScrollTop,
      @NonNull ImageView ivVipRootBg, @NonNull ImageView ivVipTopLogo,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llVipCardContainer,
      @NonNull LinearLayout llVipCardRoot, @NonNull NestedScrollView slContent,
      @NonNull TextView tvExchangeVip, @NonNull TextView tvOpenVip,
      @NonNull TextView tvVipStateDesc, @NonNull TextView tvVipTimeDesc,
      @NonNull ScrollerWebView webView) {
    this.rootView = rootView;
    this.consecutiveScrollerLayout = consecutiveScrollerLayout;
    this.ivBack = ivBack;
    this.ivBgVipDesc = ivBgVipDesc;
    this.ivScrollTop = ivScrollTop;
    this.ivVipRootBg = ivVipRootBg;
    this.ivVipTopLogo = ivVipTopLogo;
    this.llHeader = llHeader;
    this.llVipCardContainer = llVipCardContainer;
    this.llVipCardRoot = llVipCardRoot;
    this.slContent = slContent;
    this.tvExchangeVip = tvExchangeVip;
    this.tvOpenVip = tvOpenVip;
    this.tvVipStateDesc = tvVipStateDesc;
    this.tvVipTimeDesc = tvVipTimeDesc;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, or the one inflate created.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no LayoutParams from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityVipCenterDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so the parent still supplies LayoutParams
    // but inflate returns the layout root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_vip_center_discount, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id for the error.
    int id;
    // Lookups run in field order and the first null wins: if both ivBack and webView were absent,
    // the message would name ivBack.
    missingId: {
      id = R.id.consecutiveScrollerLayout;
      // findChildViewById searches the views below rootView and returns null when the id is not
      // there, which triggers each break.
      ConsecutiveScrollerLayout consecutiveScrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (consecutiveScrollerLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBgVipDesc;
      ImageView ivBgVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivBgVipDesc == null) {
        break missingId;
      }

      id = R.id.ivScrollTop;
      ImageView ivScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollTop == null) {
        break missingId;
      }

      id = R.id.ivVipRootBg;
      ImageView ivVipRootBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipRootBg == null) {
        break missingId;
      }

      id = R.id.ivVipTopLogo;
      ImageView ivVipTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTopLogo == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llVipCardContainer;
      LinearLayout llVipCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVipCardContainer == null) {
        break missingId;
      }

      id = R.id.llVipCardRoot;
      LinearLayout llVipCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (llVipCardRoot == null) {
        break missingId;
      }

      id = R.id.slContent;
      NestedScrollView slContent = ViewBindings.findChildViewById(rootView, id);
      if (slContent == null) {
        break missingId;
      }

      id = R.id.tvExchangeVip;
      TextView tvExchangeVip = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeVip == null) {
        break missingId;
      }

      id = R.id.tvOpenVip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tvVipStateDesc;
      TextView tvVipStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStateDesc == null) {
        break missingId;
      }

      id = R.id.tvVipTimeDesc;
      TextView tvVipTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTimeDesc == null) {
        break missingId;
      }

      id = R.id.webView;
      ScrollerWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all 15 lookups succeeded; if the root is not a ConstraintLayout, a
      // ClassCastException is thrown here instead of the missing-view error.
      return new ActivityVipCenterDiscountBinding((ConstraintLayout) rootView,
          consecutiveScrollerLayout, ivBack, ivBgVipDesc, ivScrollTop, ivVipRootBg, ivVipTopLogo,
          llHeader, llVipCardContainer, llVipCardRoot, slContent, tvExchangeVip, tvOpenVip,
          tvVipStateDesc, tvVipTimeDesc, webView);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
