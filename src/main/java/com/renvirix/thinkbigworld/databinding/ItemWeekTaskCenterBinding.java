/*
 * Binds the item_week_task_center layout, a row built from images, a text label, several plain
 * line views and a LoadingView. inflate produces the root and always hands it to bind. bind
 * resolves each of eight children by id in a fixed order, stopping at the first miss with a
 * NullPointerException naming it. The returned object keeps the root and those children for the
 * lifetime of that view tree.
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

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.LoadingView;

public final class ItemWeekTaskCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ImageView ivWeekSignState;

  @NonNull
  public final View lineLast;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final LoadingView svgTodaySign;

  @NonNull
  public final TextView tvWeekName;

  @NonNull
  public final View viewBaseLine;

  private ItemWeekTaskCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReward, @NonNull ImageView ivWeekSignState, @NonNull View lineLast,
      @NonNull View lineLeft, @NonNull View lineRight, @NonNull LoadingView svgTodaySign,
      @NonNull TextView tvWeekName, @NonNull View viewBaseLine) {
    this.rootView = rootView;
    this.ivReward = ivReward;
    this.ivWeekSignState = ivWeekSignState;
    this.lineLast = lineLast;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.svgTodaySign = svgTodaySign;
    this.tvWeekName = tvWeekName;
    this.viewBaseLine = viewBaseLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the result as the layout root. A supplied parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.item_week_task_center, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekTaskCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that was
    // not found. When all eight are found, the block returns and the throw below is skipped.
    missingId: {
      id = R.id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.ivWeekSignState;
      ImageView ivWeekSignState = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekSignState == null) {
        break missingId;
      }

      id = R.id.lineLast;
      View lineLast = ViewBindings.findChildViewById(rootView, id);
      if (lineLast == null) {
        break missingId;
      }

      id = R.id.lineLeft;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.lineRight;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.svgTodaySign;
      LoadingView svgTodaySign = ViewBindings.findChildViewById(rootView, id);
      if (svgTodaySign == null) {
        break missingId;
      }

      id = R.id.tvWeekName;
      TextView tvWeekName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekName == null) {
        break missingId;
      }

      id = R.id.viewBaseLine;
      View viewBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseLine == null) {
        break missingId;
      }

      // The root is cast, not looked up. A non-ConstraintLayout root throws ClassCastException at
      // this point.
      return new ItemWeekTaskCenterBinding((ConstraintLayout) rootView, ivReward, ivWeekSignState,
          lineLast, lineLeft, lineRight, svgTodaySign, tvWeekName, viewBaseLine);
    }
    // Runs only after a break. If, say, ivReward and tvWeekName are both missing, only ivReward's
    // id appears, because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
