/*
 * Binds the VIP center screen's layout to typed references: it inflates the layout, looks up
 * eleven child views by resource ID, and keeps them as public final fields. Callers use an inflate
 * overload, or call bind on a view they already inflated, then read the fields and getRoot.
 * Lookups run in a fixed order, and the first one that fails stops binding with a
 * NullPointerException that names that view's resource.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.ScrollerWebView;
import com.renvirix.thinkbigworld.app.widget.VipCardView;

public final class ActivityVipCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clOpenVip;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConsecutiveScrollerLayout consecutiveScrollerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoOpenVip;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvOpenedVip;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final VipCardView vipCardView;

  @NonNull
  public final ScrollerWebView webView;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned non-null,
   * which keeps the NonNull promise on each field.
   */
  private ActivityVipCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull ConstraintLayout clOpenVip,
      @NonNull ConstraintLayout clTop, @NonNull ConsecutiveScrollerLayout consecutiveScrollerLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivNoOpenVip, @NonNull ImageView ivTop,
      @NonNull TextView tvOpenedVip, @NonNull TextView tvVipTime, @NonNull VipCardView vipCardView,
      @NonNull ScrollerWebView webView) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.clOpenVip = clOpenVip;
    this.clTop = clTop;
    this.consecutiveScrollerLayout = consecutiveScrollerLayout;
    this.ivBack = ivBack;
    this.ivNoOpenVip = ivNoOpenVip;
    this.ivTop = ivTop;
    this.tvOpenedVip = tvOpenedVip;
    this.tvVipTime = tvVipTime;
    this.vipCardView = vipCardView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so the binding wraps the
    // layout's own root rather than the parent that inflate would return when attaching. The
    // parent is still passed so the root's layout params can be built for it. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break the error message can name the
    // exact view that failed.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw below.
    missingId: {
      id = R.id.cl_head;
      // Searches the views under rootView and returns null when none has this ID.
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.cl_open_vip;
      ConstraintLayout clOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (clOpenVip == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.consecutiveScrollerLayout;
      ConsecutiveScrollerLayout consecutiveScrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (consecutiveScrollerLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_no_open_vip;
      ImageView ivNoOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (ivNoOpenVip == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_opened_vip;
      TextView tvOpenedVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenedVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.vipCardView;
      VipCardView vipCardView = ViewBindings.findChildViewById(rootView, id);
      if (vipCardView == null) {
        break missingId;
      }

      id = R.id.webView;
      ScrollerWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException here.
      return new ActivityVipCenterBinding((ConstraintLayout) rootView, clHead, clOpenVip, clTop,
          consecutiveScrollerLayout, ivBack, ivNoOpenVip, ivTop, tvOpenedVip, tvVipTime, vipCardView,
          webView);
    }
    // Turns the last ID tried into its full resource name. For example, if iv_back is absent, the
    // three containers and the scroller were found first, so id still holds R.id.iv_back and the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
