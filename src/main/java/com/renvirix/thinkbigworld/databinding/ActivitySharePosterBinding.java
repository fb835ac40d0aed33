/*
 * Binds the activity_share_poster layout to typed fields. These are nested ConstraintLayouts, a
 * ConsecutiveScrollerLayout, a NestedScrollView, a LoadingView, several images and three
 * LinearLayouts. inflate produces the view tree and forwards its root to bind. bind gets one field
 * by casting the root itself and fourteen more by id lookups in a fixed order, and only then calls
 * the private constructor. The first id that is not found aborts with a NullPointerException
 * carrying that id's resource name, so no binding is returned with a null field.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.LoadingView;

/**
 * Fifteen public view fields plus the private root, all fixed at construction and bound to a
 * single inflated tree.
 */
public final class ActivitySharePosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShareContent;

  /**
   * This is the same object as rootView, so getRoot() and clSharePoster return the one root view.
   */
  @NonNull
  public final ConstraintLayout clSharePoster;

  @NonNull
  public final ConsecutiveScrollerLayout consecutiveScrollerLayout;

  @NonNull
  public final FrameLayout flQrcode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgPoster;

  @NonNull
  public final ImageView ivBottomLogo;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivPosterContent;

  @NonNull
  public final LinearLayout llShareToWechat;

  @NonNull
  public final LinearLayout llShareToWechatMoment;

  @NonNull
  public final LinearLayout llShareWidget;

  /**
   * A project LoadingView, found by the same id lookup as the platform views.
   */
  @NonNull
  public final LoadingView loadingSvg;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final NestedScrollView slContent;

  private ActivitySharePosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShareContent, @NonNull ConstraintLayout clSharePoster,
      @NonNull ConsecutiveScrollerLayout consecutiveScrollerLayout,
      @NonNull FrameLayout flQrcode, @NonNull ImageView ivBack, @NonNull ImageView ivBgPoster,
      @NonNull ImageView ivBottomLogo, @NonNull ImageView ivHeader,
      @NonNull ImageView ivPosterContent, @NonNull LinearLayout llShareToWechat,
      @NonNull LinearLayout llShareToWechatMoment, @NonNull LinearLayout llShareWidget,
      @NonNull LoadingView loadingSvg, @NonNull ImageView qrCode,
      @NonNull NestedScrollView slContent) {
    this.rootView = rootView;
    this.clShareContent = clShareContent;
    this.clSharePoster = clSharePoster;
    this.consecutiveScrollerLayout = consecutiveScrollerLayout;
    this.flQrcode = flQrcode;
    this.ivBack = ivBack;
    this.ivBgPoster = ivBgPoster;
    this.ivBottomLogo = ivBottomLogo;
    this.ivHeader = ivHeader;
    this.ivPosterContent = ivPosterContent;
    this.llShareToWechat = llShareToWechat;
    this.llShareToWechatMoment = llShareToWechatMoment;
    this.llShareWidget = llShareWidget;
    this.loadingSvg = loadingSvg;
    this.qrCode = qrCode;
    this.slContent = slContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind received, identical to clSharePoster.
    return rootView;
  }

  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent container is given, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root. bind needs that root to cast
    // it into clSharePoster.
    View root = inflater.inflate(R.layout.activity_share_poster, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is invoked on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharePosterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // Lookups proceed in the order written and stop at the first miss. With clShareContent and
    // flQrcode present but consecutiveScrollerLayout absent, id holds
    // R.id.consecutiveScrollerLayout on exit, and flQrcode and the eleven later ids are never
    // searched.
    missingId: {
      id = R.id.clShareContent;
      // findChildViewById looks only at descendants of the root and returns null when none carries
      // the id.
      ConstraintLayout clShareContent = ViewBindings.findChildViewById(rootView, id);
      if (clShareContent == null) {
        break missingId;
      }

      // The root itself cannot be reached by a descendant search, so it is taken by a cast. This
      // cast runs before the remaining lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even when a later view is also missing.
      ConstraintLayout clSharePoster = (ConstraintLayout) rootView;

      id = R.id.consecutiveScrollerLayout;
      ConsecutiveScrollerLayout consecutiveScrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (consecutiveScrollerLayout == null) {
        break missingId;
      }

      id = R.id.flQrcode;
      FrameLayout flQrcode = ViewBindings.findChildViewById(rootView, id);
      if (flQrcode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBgPoster;
      ImageView ivBgPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivBgPoster == null) {
        break missingId;
      }

      id = R.id.ivBottomLogo;
      ImageView ivBottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLogo == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivPosterContent;
      ImageView ivPosterContent = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterContent == null) {
        break missingId;
      }

      id = R.id.llShareToWechat;
      LinearLayout llShareToWechat = ViewBindings.findChildViewById(rootView, id);
      if (llShareToWechat == null) {
        break missingId;
      }

      id = R.id.llShareToWechatMoment;
      LinearLayout llShareToWechatMoment = ViewBindings.findChildViewById(rootView, id);
      if (llShareToWechatMoment == null) {
        break missingId;
      }

      id = R.id.llShareWidget;
      LinearLayout llShareWidget = ViewBindings.findChildViewById(rootView, id);
      if (llShareWidget == null) {
        break missingId;
      }

      id = R.id.loadingSvg;
      // The result is typed as LoadingView, so a view with this id but another class fails with
      // ClassCastException rather than the missing-view message.
      LoadingView loadingSvg = ViewBindings.findChildViewById(rootView, id);
      if (loadingSvg == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.slContent;
      NestedScrollView slContent = ViewBindings.findChildViewById(rootView, id);
      if (slContent == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed. rootView and clSharePoster are passed as the
      // same object.
      return new ActivitySharePosterBinding((ConstraintLayout) rootView, clShareContent,
          clSharePoster, consecutiveScrollerLayout, flQrcode, ivBack, ivBgPoster, ivBottomLogo,
          ivHeader, ivPosterContent, llShareToWechat, llShareToWechatMoment, llShareWidget,
          loadingSvg, qrCode, slContent);
    }
    // Maps the failing numeric id to its package:id/name text for the exception message, for
    // example one ending in id/qrCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
