/*
 * Binds the alert_hand_challenge_unit_select layout, with its images, a LinearLayout, a
 * RecyclerView, a LoadingView and four text views, to final fields of one holder. Either inflate
 * overload inflates the layout detached, optionally adds it to a parent by hand, and hands the
 * root to bind. bind looks up eleven children in a fixed order, casts the root to ConstraintLayout
 * and calls the private constructor. The first lookup that returns null stops the walk and leads
 * to a NullPointerException carrying that view's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.LoadingView;

/**
 * Instances come only from bind, since the constructor is private, so every field has already
 * passed a null check.
 */
public final class AlertHandChallengeUnitSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCardContent;

  @NonNull
  public final ImageView ivCloseAlert;

  @NonNull
  public final ImageView ivRectCover;

  @NonNull
  public final LinearLayout llCardBgParent;

  @NonNull
  public final RecyclerView rvUnit;

  @NonNull
  public final LoadingView svgDialogView;

  @NonNull
  public final TextView tvBorderUnitName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvUnitDesc;

  @NonNull
  public final TextView tvUnitName;

  /**
   * Plain assignment by position. Reordering parameters without updating the call in bind would
   * still compile, but it would swap same-typed views such as the four TextViews or the four
   * ImageViews.
   */
  private AlertHandChallengeUnitSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivCardContent, @NonNull ImageView ivCloseAlert,
      @NonNull ImageView ivRectCover, @NonNull LinearLayout llCardBgParent,
      @NonNull RecyclerView rvUnit, @NonNull LoadingView svgDialogView,
      @NonNull TextView tvBorderUnitName, @NonNull TextView tvStart, @NonNull TextView tvUnitDesc,
      @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCardContent = ivCardContent;
    this.ivCloseAlert = ivCloseAlert;
    this.ivRectCover = ivRectCover;
    this.llCardBgParent = llCardBgParent;
    this.rvUnit = rvUnit;
    this.svgDialogView = svgDialogView;
    this.tvBorderUnitName = tvBorderUnitName;
    this.tvStart = tvStart;
    this.tvUnitDesc = tvUnitDesc;
    this.tvUnitName = tvUnitName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, the same object bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static AlertHandChallengeUnitSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertHandChallengeUnitSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs, while parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.alert_hand_challenge_unit_select, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertHandChallengeUnitSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if tvUnitDesc is absent, the nine lookups before it pass, id becomes
    // R.id.tvUnitDesc, the null result breaks out, and the message names tvUnitDesc. tvUnitName is
    // never looked up.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCardContent;
      ImageView ivCardContent = ViewBindings.findChildViewById(rootView, id);
      if (ivCardContent == null) {
        break missingId;
      }

      id = R.id.ivCloseAlert;
      ImageView ivCloseAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAlert == null) {
        break missingId;
      }

      id = R.id.ivRectCover;
      ImageView ivRectCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRectCover == null) {
        break missingId;
      }

      id = R.id.llCardBgParent;
      LinearLayout llCardBgParent = ViewBindings.findChildViewById(rootView, id);
      if (llCardBgParent == null) {
        break missingId;
      }

      id = R.id.rvUnit;
      RecyclerView rvUnit = ViewBindings.findChildViewById(rootView, id);
      if (rvUnit == null) {
        break missingId;
      }

      id = R.id.svgDialogView;
      LoadingView svgDialogView = ViewBindings.findChildViewById(rootView, id);
      if (svgDialogView == null) {
        break missingId;
      }

      id = R.id.tvBorderUnitName;
      TextView tvBorderUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvBorderUnitName == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvUnitDesc;
      TextView tvUnitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitDesc == null) {
        break missingId;
      }

      id = R.id.tvUnitName;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after all
      // lookups succeeded.
      return new AlertHandChallengeUnitSelectBinding((ConstraintLayout) rootView, ivBg,
          ivCardContent, ivCloseAlert, ivRectCover, llCardBgParent, rvUnit, svgDialogView,
          tvBorderUnitName, tvStart, tvUnitDesc, tvUnitName);
    }
    // Converts the failing id to its resource name for the message; an unnamed id would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
