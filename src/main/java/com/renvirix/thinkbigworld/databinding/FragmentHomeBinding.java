/*
 * Binds the fragment_home layout to typed view references. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child by ID and passes
 * all of them to the private constructor. The binding holds no state beyond these final
 * references, which are fixed once bind succeeds. If any required child is absent, bind throws a
 * NullPointerException naming the first missing ID, so it never returns a partly filled binding.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.LoadingView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.smtt.sdk.WebView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so this is that same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPost;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivChallenge;

  @NonNull
  public final ImageView ivDailyReport;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final SVGAImageView ivNoVip;

  @NonNull
  public final ImageView ivParentCenter;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final ImageView ivPostRedPoint;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final SVGAImageView ivVip;

  @NonNull
  public final LoadingView loadView;

  @NonNull
  public final AppCompatTextView tvDiamondCount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, and only after checking every argument for null, so each field is
   * non-null as annotated; fields are assigned once and never change.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPost,
      @NonNull ConstraintLayout clUser, @NonNull ImageView ivAvatar, @NonNull ImageView ivChallenge,
      @NonNull ImageView ivDailyReport, @NonNull ImageView ivExchange, @NonNull ImageView ivLogin,
      @NonNull SVGAImageView ivNoVip, @NonNull ImageView ivParentCenter, @NonNull ImageView ivPost,
      @NonNull ImageView ivPostRedPoint, @NonNull ImageView ivShare, @NonNull SVGAImageView ivVip,
      @NonNull LoadingView loadView, @NonNull AppCompatTextView tvDiamondCount,
      @NonNull TextView tvUserName, @NonNull WebView webView) {
    this.rootView = rootView;
    this.clPost = clPost;
    this.clUser = clUser;
    this.ivAvatar = ivAvatar;
    this.ivChallenge = ivChallenge;
    this.ivDailyReport = ivDailyReport;
    this.ivExchange = ivExchange;
    this.ivLogin = ivLogin;
    this.ivNoVip = ivNoVip;
    this.ivParentCenter = ivParentCenter;
    this.ivPost = ivPost;
    this.ivPostRedPoint = ivPostRedPoint;
    this.ivShare = ivShare;
    this.ivVip = ivVip;
    this.loadView = loadView;
    this.tvDiamondCount = tvDiamondCount;
    this.tvUserName = tvUserName;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's LayoutParams are not resolved against any
   * container and the view is left unattached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so bind always runs on the inflated root
    // itself; a non-null parent still lets the inflater build LayoutParams for that root before
    // addView attaches it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true requires a non-null parent; with null, addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout holding the children of this layout,
   * otherwise the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when one fails the code after the labelled block
    // knows which ID to report.
    int id;
    // Breaking out of this block skips the constructor and falls through to the error; only a run
    // in which all seventeen lookups succeed returns a binding.
    missingId: {
      id = R.id.cl_post;
      // findChildViewById returns null when no view under rootView has the ID; the result type
      // comes from the variable, so a view of another class fails with ClassCastException here
      // instead.
      ConstraintLayout clPost = ViewBindings.findChildViewById(rootView, id);
      if (clPost == null) {
        break missingId;
      }

      id = R.id.cl_user;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_challenge;
      ImageView ivChallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivChallenge == null) {
        break missingId;
      }

      id = R.id.iv_daily_report;
      ImageView ivDailyReport = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyReport == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      ImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.iv_login;
      ImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.iv_no_vip;
      SVGAImageView ivNoVip = ViewBindings.findChildViewById(rootView, id);
      if (ivNoVip == null) {
        break missingId;
      }

      id = R.id.iv_parent_center;
      ImageView ivParentCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivParentCenter == null) {
        break missingId;
      }

      id = R.id.iv_post;
      ImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.iv_post_red_point;
      ImageView ivPostRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPostRedPoint == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      SVGAImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.loadView;
      LoadingView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.tv_diamond_count;
      AppCompatTextView tvDiamondCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondCount == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, so the constructor never receives a
      // null view.
      return new FragmentHomeBinding((ConstraintLayout) rootView, clPost, clUser, ivAvatar,
          ivChallenge, ivDailyReport, ivExchange, ivLogin, ivNoVip, ivParentCenter, ivPost,
          ivPostRedPoint, ivShare, ivVip, loadView, tvDiamondCount, tvUserName, webView);
    }
    // Example: if cl_post and cl_user are found but iv_avatar is not, id still equals
    // R.id.iv_avatar and getResourceName gives a package:id/iv_avatar name, so the message names
    // the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
