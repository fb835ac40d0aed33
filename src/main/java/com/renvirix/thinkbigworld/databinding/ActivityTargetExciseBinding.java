/*
 * Gives typed final access to the views of the activity_target_excise layout: a FrameLayout, two
 * ImageViews, three RadioButtons, a RadioGroup, a RecyclerView and a LoadingView. Inflating goes
 * through bind, which looks up each child by id in field order and throws NullPointerException
 * naming the first missing one. Otherwise it casts the root to RelativeLayout.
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

public final class ActivityTargetExciseBinding implements ViewBinding {
  /**
   * getRoot narrows its return type to RelativeLayout, which is allowed because
   * ViewBinding.getRoot returns View, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flToolBar;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final ImageView ivLine;

  /**
   * rbLevelS0 to rbLevelS2 are held separately from rgLevel, and bind checks each one on its own,
   * so every one must carry its id in the layout.
   */
  @NonNull
  public final RadioButton rbLevelS0;

  @NonNull
  public final RadioButton rbLevelS1;

  @NonNull
  public final RadioButton rbLevelS2;

  @NonNull
  public final RadioGroup rgLevel;

  @NonNull
  public final RecyclerView rvExciseTarget;

  @NonNull
  public final LoadingView svgLoading;

  private ActivityTargetExciseBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flToolBar, @NonNull ImageView ivGoBack, @NonNull ImageView ivLine,
      @NonNull RadioButton rbLevelS0, @NonNull RadioButton rbLevelS1,
      @NonNull RadioButton rbLevelS2, @NonNull RadioGroup rgLevel,
      @NonNull RecyclerView rvExciseTarget, @NonNull LoadingView svgLoading) {
    this.rootView = rootView;
    this.flToolBar = flToolBar;
    this.ivGoBack = ivGoBack;
    this.ivLine = ivLine;
    this.rbLevelS0 = rbLevelS0;
    this.rbLevelS1 = rbLevelS1;
    this.rbLevelS2 = rbLevelS2;
    this.rgLevel = rgLevel;
    this.rvExciseTarget = rvExciseTarget;
    this.svgLoading = svgLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetExciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetExciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with addView instead of the inflater's flag keeps the returned root the inflated
    // layout itself rather than parent. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_target_excise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetExciseBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks here with id pointing at it. If both rbLevelS1 and rgLevel are absent,
    // only rbLevelS1 is reported because it is looked up first.
    missingId: {
      id = R.id.flToolBar;
      FrameLayout flToolBar = ViewBindings.findChildViewById(rootView, id);
      if (flToolBar == null) {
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

      id = R.id.rvExciseTarget;
      RecyclerView rvExciseTarget = ViewBindings.findChildViewById(rootView, id);
      if (rvExciseTarget == null) {
        break missingId;
      }

      id = R.id.svgLoading;
      LoadingView svgLoading = ViewBindings.findChildViewById(rootView, id);
      if (svgLoading == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a RelativeLayout; any other root type
      // throws ClassCastException.
      return new ActivityTargetExciseBinding((RelativeLayout) rootView, flToolBar, ivGoBack, ivLine,
          rbLevelS0, rbLevelS1, rbLevelS2, rgLevel, rvExciseTarget, svgLoading);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
