/*
 * Gives the VIP-center activity typed access to the fifteen child views of its layout, from the
 * header and top bars through the scroller layout, images and label list to the web view. The two
 * inflate overloads build the view tree from the layout resource and pass it to bind, which also
 * serves as the entry point for an already inflated view. bind checks each id in declaration order
 * and constructs the holder only when every lookup succeeds; the first failure stops the search
 * and is reported by resource name. All fields are final, so the references stay fixed for the
 * binding's life.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.ScrollerWebView;

public final class ActivityVipCenterV12Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConsecutiveScrollerLayout consecutiveScrollerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgByVip;

  @NonNull
  public final ImageView ivBuyVipNow;

  @NonNull
  public final ImageView ivNoVip;

  @NonNull
  public final ImageView ivOpenedVip;

  @NonNull
  public final ImageView ivScrollTop;

  @NonNull
  public final ImageView ivVipCenterLogo;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ScrollView slContent;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final RecyclerView vipLabelRecyclerView;

  @NonNull
  public final ScrollerWebView webView;

  private ActivityVipCenterV12Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull ConstraintLayout clTop,
      @NonNull ConsecutiveScrollerLayout consecutiveScrollerLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivBgByVip, @NonNull ImageView ivBuyVipNow, @NonNull ImageView ivNoVip,
      @NonNull ImageView ivOpenedVip, @NonNull ImageView ivScrollTop,
      @NonNull ImageView ivVipCenterLogo, @NonNull LinearLayout llTop, @NonNull ScrollView slContent,
      @NonNull TextView tvVipTime, @NonNull RecyclerView vipLabelRecyclerView,
      @NonNull ScrollerWebView webView) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.clTop = clTop;
    this.consecutiveScrollerLayout = consecutiveScrollerLayout;
    this.ivBack = ivBack;
    this.ivBgByVip = ivBgByVip;
    this.ivBuyVipNow = ivBuyVipNow;
    this.ivNoVip = ivNoVip;
    this.ivOpenedVip = ivOpenedVip;
    this.ivScrollTop = ivScrollTop;
    this.ivVipCenterLogo = ivVipCenterLogo;
    this.llTop = llTop;
    this.slContent = slContent;
    this.tvVipTime = tvVipTime;
    this.vipLabelRecyclerView = vipLabelRecyclerView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received; no new lookup is made.
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterV12Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without container layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterV12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_vip_center_v1_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterV12Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run top to bottom and stop at the first null: if both iv_back and tvVipTime were
    // absent, only iv_back would be named, since it is checked earlier.
    missingId: {
      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.consecutiveScrollerLayout;
      // The target type comes from the variable, so a view with this id but of another class fails
      // with ClassCastException rather than reaching the null check.
      ConsecutiveScrollerLayout consecutiveScrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (consecutiveScrollerLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBgByVip;
      ImageView ivBgByVip = ViewBindings.findChildViewById(rootView, id);
      if (ivBgByVip == null) {
        break missingId;
      }

      id = R.id.ivBuyVipNow;
      ImageView ivBuyVipNow = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyVipNow == null) {
        break missingId;
      }

      id = R.id.ivNoVip;
      ImageView ivNoVip = ViewBindings.findChildViewById(rootView, id);
      if (ivNoVip == null) {
        break missingId;
      }

      id = R.id.ivOpenedVip;
      ImageView ivOpenedVip = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenedVip == null) {
        break missingId;
      }

      id = R.id.ivScrollTop;
      ImageView ivScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollTop == null) {
        break missingId;
      }

      id = R.id.ivVipCenterLogo;
      ImageView ivVipCenterLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCenterLogo == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.slContent;
      ScrollView slContent = ViewBindings.findChildViewById(rootView, id);
      if (slContent == null) {
        break missingId;
      }

      id = R.id.tvVipTime;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.vipLabelRecyclerView;
      // Only the reference is taken here; no adapter or layout manager is set by this class.
      RecyclerView vipLabelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vipLabelRecyclerView == null) {
        break missingId;
      }

      id = R.id.webView;
      ScrollerWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when none of the fifteen lookups returned null; the cast to ConstraintLayout
      // assumes the layout's root element has that type.
      return new ActivityVipCenterV12Binding((ConstraintLayout) rootView, clHead, clTop,
          consecutiveScrollerLayout, ivBack, ivBgByVip, ivBuyVipNow, ivNoVip, ivOpenedVip,
          ivScrollTop, ivVipCenterLogo, llTop, slContent, tvVipTime, vipLabelRecyclerView, webView);
    }
    // id keeps the last value assigned before the break, so getResourceName resolves the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
