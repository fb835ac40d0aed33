/*
 * Binds the views of the activity_limit_treasure layout to typed final fields, so callers do not
 * need their own id lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind finds each required child by id in a fixed order and builds the instance through the
 * private constructor only after every lookup succeeds. A missing child stops binding with an
 * exception that names the first absent id, so a built instance never holds a null field.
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

public final class ActivityLimitTreasureBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and exposed only through getRoot as the
   * ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTreasureContent;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivGroupTreasureContent;

  @NonNull
  public final ImageView ivLimitTreasure;

  @NonNull
  public final ImageView ivMineCheck;

  @NonNull
  public final ImageView ivMineReport;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivTreasureComplete;

  @NonNull
  public final ImageView ivTreasureContent;

  @NonNull
  public final LoadingView loadView;

  @NonNull
  public final TextView tvGroupTreasureDesc;

  @NonNull
  public final TextView tvGroupTreasureReport;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMineDesc;

  @NonNull
  public final TextView tvMineReport;

  @NonNull
  public final AppCompatTextView tvSelected;

  @NonNull
  public final TextView tvTreasureDesc;

  @NonNull
  public final TextView tvTreasureTime;

  /**
   * Private, so instances come only from bind, which passes a non-null view of the declared class
   * for every parameter; the constructor itself checks nothing.
   */
  private ActivityLimitTreasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTreasureContent, @NonNull ImageView ivGroup,
      @NonNull ImageView ivGroupTreasureContent, @NonNull ImageView ivLimitTreasure,
      @NonNull ImageView ivMineCheck, @NonNull ImageView ivMineReport, @NonNull ImageView ivStart,
      @NonNull ImageView ivTreasureComplete, @NonNull ImageView ivTreasureContent,
      @NonNull LoadingView loadView, @NonNull TextView tvGroupTreasureDesc,
      @NonNull TextView tvGroupTreasureReport, @NonNull TextView tvLevel,
      @NonNull TextView tvMineDesc, @NonNull TextView tvMineReport,
      @NonNull AppCompatTextView tvSelected, @NonNull TextView tvTreasureDesc,
      @NonNull TextView tvTreasureTime) {
    this.rootView = rootView;
    this.clTreasureContent = clTreasureContent;
    this.ivGroup = ivGroup;
    this.ivGroupTreasureContent = ivGroupTreasureContent;
    this.ivLimitTreasure = ivLimitTreasure;
    this.ivMineCheck = ivMineCheck;
    this.ivMineReport = ivMineReport;
    this.ivStart = ivStart;
    this.ivTreasureComplete = ivTreasureComplete;
    this.ivTreasureContent = ivTreasureContent;
    this.loadView = loadView;
    this.tvGroupTreasureDesc = tvGroupTreasureDesc;
    this.tvGroupTreasureReport = tvGroupTreasureReport;
    this.tvLevel = tvLevel;
    this.tvMineDesc = tvMineDesc;
    this.tvMineReport = tvMineReport;
    this.tvSelected = tvSelected;
    this.tvTreasureDesc = tvTreasureDesc;
    this.tvTreasureTime = tvTreasureTime;
  }

  /**
   * Returns the same object that was passed to bind, typed as ConstraintLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflated root gets no layout params from a container and is attached
   * nowhere, so the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityLimitTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimitTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, and a non-null parent only supplies layout
    // params for the root. Attaching is done below with addView instead, so when attachToParent is
    // true the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_limit_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimitTreasureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the code after this block with id still holding the failing
    // id, so only the first missing view in this order is reported. For example, if both iv_start
    // and tv_level are absent, the message names iv_start.
    missingId: {
      id = R.id.cl_treasure_content;
      // findChildViewById searches below rootView, not rootView itself. If a view with this id
      // exists but has another class, the assignment throws ClassCastException instead of taking
      // the null branch.
      ConstraintLayout clTreasureContent = ViewBindings.findChildViewById(rootView, id);
      if (clTreasureContent == null) {
        break missingId;
      }

      id = R.id.iv_group;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.iv_group_treasure_content;
      ImageView ivGroupTreasureContent = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupTreasureContent == null) {
        break missingId;
      }

      id = R.id.iv_limit_treasure;
      ImageView ivLimitTreasure = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitTreasure == null) {
        break missingId;
      }

      id = R.id.iv_mine_check;
      ImageView ivMineCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivMineCheck == null) {
        break missingId;
      }

      id = R.id.iv_mine_report;
      ImageView ivMineReport = ViewBindings.findChildViewById(rootView, id);
      if (ivMineReport == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_treasure_complete;
      ImageView ivTreasureComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivTreasureComplete == null) {
        break missingId;
      }

      id = R.id.iv_treasure_content;
      ImageView ivTreasureContent = ViewBindings.findChildViewById(rootView, id);
      if (ivTreasureContent == null) {
        break missingId;
      }

      // The same rule holds for the app's own LoadingView: the view with this id must be that
      // class or a subclass of it.
      id = R.id.loadView;
      LoadingView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.tv_group_treasure_desc;
      TextView tvGroupTreasureDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTreasureDesc == null) {
        break missingId;
      }

      id = R.id.tv_group_treasure_report;
      TextView tvGroupTreasureReport = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTreasureReport == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_mine_desc;
      TextView tvMineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMineDesc == null) {
        break missingId;
      }

      id = R.id.tv_mine_report;
      TextView tvMineReport = ViewBindings.findChildViewById(rootView, id);
      if (tvMineReport == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      AppCompatTextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_treasure_desc;
      TextView tvTreasureDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTreasureDesc == null) {
        break missingId;
      }

      id = R.id.tv_treasure_time;
      TextView tvTreasureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTreasureTime == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast of rootView happens
      // here, so a root that is not a ConstraintLayout fails with ClassCastException only after
      // every child was found.
      return new ActivityLimitTreasureBinding((ConstraintLayout) rootView, clTreasureContent,
          ivGroup, ivGroupTreasureContent, ivLimitTreasure, ivMineCheck, ivMineReport, ivStart,
          ivTreasureComplete, ivTreasureContent, loadView, tvGroupTreasureDesc,
          tvGroupTreasureReport, tvLevel, tvMineDesc, tvMineReport, tvSelected, tvTreasureDesc,
          tvTreasureTime);
    }
    // id is the last value assigned, which is the lookup that failed. getResourceName turns it
    // into a name of the form package:id/entry, for example one ending in id/tv_level.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
