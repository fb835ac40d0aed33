/*
 * Holds typed references to the views of the activity_compute_excise layout, so callers reach each
 * widget through a field instead of repeated id lookups. An instance comes either from inflate,
 * which builds the view tree and passes it to bind, or from bind on a tree that already exists.
 * bind looks up each required child by id in a fixed order and throws at the first one it cannot
 * find, so a returned object has every field set. The root is a RelativeLayout, which getRoot
 * returns and which rlParent also points to.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.LoadingView;

public final class ActivityComputeExciseBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flEmptyView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivAlertTips;

  @NonNull
  public final ImageView ivEmptyData;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final RadioButton rbLevelS0;

  @NonNull
  public final RadioButton rbLevelS1;

  @NonNull
  public final RadioButton rbLevelS2;

  @NonNull
  public final RadioGroup rgLevel;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final LoadingView svgLoading;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * itself stores the references without checking them.
   */
  private ActivityComputeExciseBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flEmptyView, @NonNull FrameLayout flTitle, @NonNull ImageView ivAlertTips,
      @NonNull ImageView ivEmptyData, @NonNull ImageView ivGoBack, @NonNull ImageView ivLine,
      @NonNull RadioButton rbLevelS0, @NonNull RadioButton rbLevelS1, @NonNull RadioButton rbLevelS2,
      @NonNull RadioGroup rgLevel, @NonNull RelativeLayout rlParent, @NonNull RecyclerView rvGroup,
      @NonNull LoadingView svgLoading) {
    this.rootView = rootView;
    this.flEmptyView = flEmptyView;
    this.flTitle = flTitle;
    this.ivAlertTips = ivAlertTips;
    this.ivEmptyData = ivEmptyData;
    this.ivGoBack = ivGoBack;
    this.ivLine = ivLine;
    this.rbLevelS0 = rbLevelS0;
    this.rbLevelS1 = rbLevelS1;
    this.rbLevelS2 = rbLevelS2;
    this.rgLevel = rgLevel;
    this.rlParent = rlParent;
    this.rvGroup = rvGroup;
    this.svgLoading = svgLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComputeExciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout attributes get no container to resolve against
    // and the view is left detached; the caller must attach getRoot() itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComputeExciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent here only supplies layout params
    // and the step below does the adding. When attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_compute_excise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Running the lookups at once means a layout that lacks a required id fails here rather than
    // at the first use of that field.
    return bind(root);
  }

  @NonNull
  public static ActivityComputeExciseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id holds the id that was not found.
    // Views are checked in this fixed order, so only the first missing one is reported.
    missingId: {
      id = R.id.flEmptyView;
      FrameLayout flEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (flEmptyView == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ivAlertTips;
      ImageView ivAlertTips = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertTips == null) {
        break missingId;
      }

      id = R.id.ivEmptyData;
      ImageView ivEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyData == null) {
        break missingId;
      }

      id = R.id.ivGoBack;
      ImageView ivGoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoBack == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.rbLevelS0;
      RadioButton rbLevelS0 = ViewBindings.findChildViewById(rootView, id);
      if (rbLevelS0 == null) {
        break missingId;
      }

      id = R.id.rbLevelS1;
      RadioButton rbLevelS1 = ViewBindings.findChildViewById(rootView, id);
      if (rbLevelS1 == null) {
        break missingId;
      }

      id = R.id.rbLevelS2;
      RadioButton rbLevelS2 = ViewBindings.findChildViewById(rootView, id);
      if (rbLevelS2 == null) {
        break missingId;
      }

      id = R.id.rgLevel;
      RadioGroup rgLevel = ViewBindings.findChildViewById(rootView, id);
      if (rgLevel == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException before rvGroup
      // and svgLoading are looked up.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rvGroup;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.svgLoading;
      LoadingView svgLoading = ViewBindings.findChildViewById(rootView, id);
      if (svgLoading == null) {
        break missingId;
      }

      return new ActivityComputeExciseBinding((RelativeLayout) rootView, flEmptyView, flTitle,
          ivAlertTips, ivEmptyData, ivGoBack, ivLine, rbLevelS0, rbLevelS1, rbLevelS2, rgLevel,
          rlParent, rvGroup, svgLoading);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so a
    // missing ivGoBack is reported as the app package followed by :id/ivGoBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
