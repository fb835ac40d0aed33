/*
 * Binds the views of the activity_study_task_center layout into final fields, so screen code can
 * reach its frames, images, lists, texts and LoadingView widgets without findViewById. Both
 * inflate overloads route through bind, the only place an instance is built. Bind resolves each id
 * in field order and stops at the first one not found, reporting it by resource name. Otherwise it
 * passes every view plus the ConstraintLayout root to the private constructor. Instances keep no
 * other state.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Every reference is fixed at construction, so a binding belongs to one inflated tree. Inflating
 * again gives a new binding with new views rather than updating this one.
 */
public final class ActivityStudyTaskCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the same holds
   * for rootBg and viewLineDash.
   */
  @NonNull
  public final View baseLine;

  /**
   * closeParent, flSvgRewardParent and taskListHeader are found beneath the root. They are
   * separate objects from rootView even though they share its type.
   */
  @NonNull
  public final ConstraintLayout closeParent;

  @NonNull
  public final ConstraintLayout flSvgRewardParent;

  @NonNull
  public final FrameLayout flTabStudy;

  @NonNull
  public final FrameLayout flTabSystem;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivArrowRed;

  @NonNull
  public final ImageView ivBgBlue;

  @NonNull
  public final ImageView ivDress;

  @NonNull
  public final ImageView ivRewardDress;

  @NonNull
  public final ImageView ivTabStudy;

  @NonNull
  public final ImageView ivTabSystem;

  @NonNull
  public final ImageView ivTargetBg;

  @NonNull
  public final ImageView ivTargetEdit;

  @NonNull
  public final ImageView ivTargetFlag;

  @NonNull
  public final ImageView ivTargetFlag1;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llTaskParent;

  @NonNull
  public final LoadingView loadView;

  @NonNull
  public final View rootBg;

  /**
   * rvTaskContent and rvTaskState are bare RecyclerViews; they show nothing until a caller gives
   * each a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvTaskContent;

  @NonNull
  public final RecyclerView rvTaskState;

  @NonNull
  public final LoadingView svgDressReward;

  @NonNull
  public final LoadingView svgLoadingDress;

  @NonNull
  public final LoadingView svgReward;

  @NonNull
  public final LoadingView svgTop;

  @NonNull
  public final ConstraintLayout taskListHeader;

  @NonNull
  public final TextView tvGoDressUp;

  @NonNull
  public final TextView tvStudyTarget;

  @NonNull
  public final TextView tvTabStudy;

  @NonNull
  public final TextView tvTabSystem;

  @NonNull
  public final TextView tvTarget;

  /**
   * Typed ImageView despite its name, so image methods work on it directly.
   */
  @NonNull
  public final ImageView viewBorder;

  @NonNull
  public final View viewLineDash;

  /**
   * Private so that only bind creates instances, after it has checked every view for null. The
   * parameters must stay in the same order as the arguments in bind, because several share a type
   * and a swap would compile but wire the wrong views.
   */
  private ActivityStudyTaskCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View baseLine, @NonNull ConstraintLayout closeParent,
      @NonNull ConstraintLayout flSvgRewardParent, @NonNull FrameLayout flTabStudy,
      @NonNull FrameLayout flTabSystem, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView ivArrowRed,
      @NonNull ImageView ivBgBlue, @NonNull ImageView ivDress, @NonNull ImageView ivRewardDress,
      @NonNull ImageView ivTabStudy, @NonNull ImageView ivTabSystem,
      @NonNull ImageView ivTargetBg, @NonNull ImageView ivTargetEdit,
      @NonNull ImageView ivTargetFlag, @NonNull ImageView ivTargetFlag1,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llTaskParent,
      @NonNull LoadingView loadView, @NonNull View rootBg, @NonNull RecyclerView rvTaskContent,
      @NonNull RecyclerView rvTaskState, @NonNull LoadingView svgDressReward,
      @NonNull LoadingView svgLoadingDress, @NonNull LoadingView svgReward,
      @NonNull LoadingView svgTop, @NonNull ConstraintLayout taskListHeader,
      @NonNull TextView tvGoDressUp, @NonNull TextView tvStudyTarget, @NonNull TextView tvTabStudy,
      @NonNull TextView tvTabSystem, @NonNull TextView tvTarget, @NonNull ImageView viewBorder,
      @NonNull View viewLineDash) {
    // Plain assignment only; there is no null check here because bind has already rejected any
    // missing view.
    this.rootView = rootView;
    this.baseLine = baseLine;
    this.closeParent = closeParent;
    this.flSvgRewardParent = flSvgRewardParent;
    this.flTabStudy = flTabStudy;
    this.flTabSystem = flTabSystem;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivArrowRed = ivArrowRed;
    this.ivBgBlue = ivBgBlue;
    this.ivDress = ivDress;
    this.ivRewardDress = ivRewardDress;
    this.ivTabStudy = ivTabStudy;
    this.ivTabSystem = ivTabSystem;
    this.ivTargetBg = ivTargetBg;
    this.ivTargetEdit = ivTargetEdit;
    this.ivTargetFlag = ivTargetFlag;
    this.ivTargetFlag1 = ivTargetFlag1;
    this.linearLayout = linearLayout;
    this.llTaskParent = llTaskParent;
    this.loadView = loadView;
    this.rootBg = rootBg;
    this.rvTaskContent = rvTaskContent;
    this.rvTaskState = rvTaskState;
    this.svgDressReward = svgDressReward;
    this.svgLoadingDress = svgLoadingDress;
    this.svgReward = svgReward;
    this.svgTop = svgTop;
    this.taskListHeader = taskListHeader;
    this.tvGoDressUp = tvGoDressUp;
    this.tvStudyTarget = tvStudyTarget;
    this.tvTabStudy = tvTabStudy;
    this.tvTabSystem = tvTabSystem;
    this.tvTarget = tvTarget;
    this.viewBorder = viewBorder;
    this.viewLineDash = viewLineDash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to the constructor, which is the same object bind
    // received as rootView.
    return rootView;
  }

  @NonNull
  public static ActivityStudyTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given layout params from a
    // container. The caller must add getRoot() somewhere to show it, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the return value is the new root even when parent is
    // given. Parent only supplies layout params, and addView below attaches the root when asked,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_study_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout containing all the listed
   * ids, not only on trees built by inflate.
   */
  @NonNull
  public static ActivityStudyTaskCenterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each break skips the constructor call and lands on the error path, with id
    // still holding the id that was just looked up.
    missingId: {
      id = R.id.baseLine;
      // findChildViewById is generic, so the returned view is cast to the local's type on
      // assignment. A child with the right id but a different class throws ClassCastException here
      // instead of the missing-view error.
      View baseLine = ViewBindings.findChildViewById(rootView, id);
      if (baseLine == null) {
        break missingId;
      }

      id = R.id.closeParent;
      ConstraintLayout closeParent = ViewBindings.findChildViewById(rootView, id);
      if (closeParent == null) {
        break missingId;
      }

      id = R.id.flSvgRewardParent;
      ConstraintLayout flSvgRewardParent = ViewBindings.findChildViewById(rootView, id);
      if (flSvgRewardParent == null) {
        break missingId;
      }

      id = R.id.flTabStudy;
      FrameLayout flTabStudy = ViewBindings.findChildViewById(rootView, id);
      if (flTabStudy == null) {
        break missingId;
      }

      id = R.id.flTabSystem;
      FrameLayout flTabSystem = ViewBindings.findChildViewById(rootView, id);
      if (flTabSystem == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivArrowRed;
      ImageView ivArrowRed = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRed == null) {
        break missingId;
      }

      id = R.id.ivBgBlue;
      ImageView ivBgBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBlue == null) {
        break missingId;
      }

      id = R.id.ivDress;
      ImageView ivDress = ViewBindings.findChildViewById(rootView, id);
      if (ivDress == null) {
        break missingId;
      }

      id = R.id.ivRewardDress;
      ImageView ivRewardDress = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardDress == null) {
        break missingId;
      }

      id = R.id.ivTabStudy;
      ImageView ivTabStudy = ViewBindings.findChildViewById(rootView, id);
      if (ivTabStudy == null) {
        break missingId;
      }

      id = R.id.ivTabSystem;
      ImageView ivTabSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSystem == null) {
        break missingId;
      }

      id = R.id.ivTargetBg;
      ImageView ivTargetBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetBg == null) {
        break missingId;
      }

      id = R.id.ivTargetEdit;
      ImageView ivTargetEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetEdit == null) {
        break missingId;
      }

      id = R.id.ivTargetFlag;
      ImageView ivTargetFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetFlag == null) {
        break missingId;
      }

      id = R.id.ivTargetFlag1;
      ImageView ivTargetFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetFlag1 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llTaskParent;
      LinearLayout llTaskParent = ViewBindings.findChildViewById(rootView, id);
      if (llTaskParent == null) {
        break missingId;
      }

      id = R.id.loadView;
      // Lookups run in field order, so with both loadView and svgTop missing, only loadView is
      // reported. Fixing it and running again then reports svgTop.
      LoadingView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.rootBg;
      View rootBg = ViewBindings.findChildViewById(rootView, id);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.rvTaskContent;
      RecyclerView rvTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskContent == null) {
        break missingId;
      }

      id = R.id.rvTaskState;
      RecyclerView rvTaskState = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskState == null) {
        break missingId;
      }

      id = R.id.svgDressReward;
      LoadingView svgDressReward = ViewBindings.findChildViewById(rootView, id);
      if (svgDressReward == null) {
        break missingId;
      }

      id = R.id.svgLoadingDress;
      LoadingView svgLoadingDress = ViewBindings.findChildViewById(rootView, id);
      if (svgLoadingDress == null) {
        break missingId;
      }

      id = R.id.svgReward;
      LoadingView svgReward = ViewBindings.findChildViewById(rootView, id);
      if (svgReward == null) {
        break missingId;
      }

      id = R.id.svgTop;
      LoadingView svgTop = ViewBindings.findChildViewById(rootView, id);
      if (svgTop == null) {
        break missingId;
      }

      id = R.id.taskListHeader;
      ConstraintLayout taskListHeader = ViewBindings.findChildViewById(rootView, id);
      if (taskListHeader == null) {
        break missingId;
      }

      id = R.id.tvGoDressUp;
      TextView tvGoDressUp = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDressUp == null) {
        break missingId;
      }

      id = R.id.tvStudyTarget;
      TextView tvStudyTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTarget == null) {
        break missingId;
      }

      id = R.id.tvTabStudy;
      TextView tvTabStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvTabStudy == null) {
        break missingId;
      }

      id = R.id.tvTabSystem;
      TextView tvTabSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSystem == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.viewBorder;
      ImageView viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      id = R.id.viewLineDash;
      View viewLineDash = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDash == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise, after all children were already
      // found.
      return new ActivityStudyTaskCenterBinding((ConstraintLayout) rootView, baseLine, closeParent,
          flSvgRewardParent, flTabStudy, flTabSystem, frameLayout, imageView, imageView2,
          ivArrowRed, ivBgBlue, ivDress, ivRewardDress, ivTabStudy, ivTabSystem, ivTargetBg,
          ivTargetEdit, ivTargetFlag, ivTargetFlag1, linearLayout, llTaskParent, loadView, rootBg,
          rvTaskContent, rvTaskState, svgDressReward, svgLoadingDress, svgReward, svgTop,
          taskListHeader, tvGoDressUp, tvStudyTarget, tvTabStudy, tvTabSystem, tvTarget, viewBorder,
          viewLineDash);
    }
    // The local String can share the label's name because Java keeps labels and variables in
    // separate namespaces. getResourceName turns the numeric id into its full package:type/entry
    // name, so the message names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate or bind are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
