/*
 * Binds the views of the activity_share_poster_wrap_content layout to typed final fields. inflate
 * builds the tree and passes its root to bind. bind looks up thirteen children by id in a fixed
 * order, reuses the root itself for the clSharePoster field, and hands all of them to the private
 * constructor. If any lookup finds nothing, bind throws naming that id, so an instance exists only
 * with every field non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.LoadingView;

public final class ActivitySharePosterWrapContentBinding implements ViewBinding {
  /**
   * Same object as clSharePoster; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPosterContent;

  @NonNull
  public final ConstraintLayout clShareContent;

  /**
   * Not looked up by id: bind assigns it the root, so it and getRoot() are one view and changes
   * through either apply to both.
   */
  @NonNull
  public final ConstraintLayout clSharePoster;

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

  @NonNull
  public final LoadingView loadingSvg;

  @NonNull
  public final ImageView qrCode;

  /**
   * Takes the root twice, as rootView and as clSharePoster; only bind calls it, after every lookup
   * succeeded.
   */
  private ActivitySharePosterWrapContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPosterContent, @NonNull ConstraintLayout clShareContent,
      @NonNull ConstraintLayout clSharePoster, @NonNull FrameLayout flQrcode,
      @NonNull ImageView ivBack, @NonNull ImageView ivBgPoster, @NonNull ImageView ivBottomLogo,
      @NonNull ImageView ivHeader, @NonNull ImageView ivPosterContent,
      @NonNull LinearLayout llShareToWechat, @NonNull LinearLayout llShareToWechatMoment,
      @NonNull LinearLayout llShareWidget, @NonNull LoadingView loadingSvg,
      @NonNull ImageView qrCode) {
    this.rootView = rootView;
    this.clPosterContent = clPosterContent;
    this.clShareContent = clShareContent;
    this.clSharePoster = clSharePoster;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharePosterWrapContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharePosterWrapContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root, not parent; bind needs that root
    // to cast and search it.
    View root = inflater.inflate(R.layout.activity_share_poster_wrap_content, parent, false);
    // Attaching requires a non-null parent, or addView throws NullPointerException; it happens
    // before bind, so a bind failure leaves the root already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any existing tree whose root is a ConstraintLayout holding all thirteen ids below it.
   */
  @NonNull
  public static ActivitySharePosterWrapContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception below.
    int id;
    // Breaking out of the labeled block leaves id at the lookup that failed; a full success
    // returns from inside and skips the throw.
    missingId: {
      id = R.id.clPosterContent;
      ConstraintLayout clPosterContent = ViewBindings.findChildViewById(rootView, id);
      if (clPosterContent == null) {
        break missingId;
      }

      id = R.id.clShareContent;
      ConstraintLayout clShareContent = ViewBindings.findChildViewById(rootView, id);
      if (clShareContent == null) {
        break missingId;
      }

      // findChildViewById searches below the root, not the root itself, so the root's own view is
      // taken by cast. That cast runs before the flQrcode lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException even if later children are missing.
      ConstraintLayout clSharePoster = (ConstraintLayout) rootView;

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
      LoadingView loadingSvg = ViewBindings.findChildViewById(rootView, id);
      if (loadingSvg == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      // This cast of rootView repeats the one above and cannot fail once that one passed.
      return new ActivitySharePosterWrapContentBinding((ConstraintLayout) rootView, clPosterContent,
          clShareContent, clSharePoster, flQrcode, ivBack, ivBgPoster, ivBottomLogo, ivHeader,
          ivPosterContent, llShareToWechat, llShareToWechatMoment, llShareWidget, loadingSvg,
          qrCode);
    }
    // Resolves the failed id to its package:type/entry resource name, ending in id/qrCode for
    // example, and throws NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
