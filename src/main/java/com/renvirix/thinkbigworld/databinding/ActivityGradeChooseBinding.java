/*
 * Binds the activity_grade_choose layout: it inflates the layout or takes a root that is already
 * inflated, resolves seven child views by id, and keeps them with the root ConstraintLayout in
 * final fields. Both inflate overloads finish in bind. bind either returns a complete instance or
 * throws, naming the first view it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.GradeChooseMenuView;

public final class ActivityGradeChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed as the app's GradeChooseMenuView, so the view under menuView must be that class or a
   * subclass; otherwise bind fails with a ClassCastException.
   */
  @NonNull
  public final GradeChooseMenuView menuView;

  /**
   * Declared as a LinearLayout, so the view registered under rv_cover must be a LinearLayout or a
   * subclass.
   */
  @NonNull
  public final LinearLayout rvCover;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvYear;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityGradeChooseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull GradeChooseMenuView menuView, @NonNull LinearLayout rvCover,
      @NonNull TextView tvChoose, @NonNull TextView tvDesc, @NonNull TextView tvGrade,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.menuView = menuView;
    this.rvCover = rvCover;
    this.tvChoose = tvChoose;
    this.tvDesc = tvDesc;
    this.tvGrade = tvGrade;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGradeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container LayoutParams; the caller supplies them
    // on attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGradeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to derive LayoutParams; attaching is left to the explicit
    // addView below, so that a null parent with attachToParent false also works.
    View root = inflater.inflate(R.layout.activity_grade_choose, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGradeChooseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Ids are checked from iv_cover to tv_year; if both tv_desc and tv_year were missing, the
    // error would name tv_desc, because its break comes first.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.menuView;
      GradeChooseMenuView menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.rv_cover;
      LinearLayout rvCover = ViewBindings.findChildViewById(rootView, id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a different root type
      // throws a ClassCastException here.
      return new ActivityGradeChooseBinding((ConstraintLayout) rootView, ivCover, menuView,
          rvCover, tvChoose, tvDesc, tvGrade, tvYear);
    }
    // id holds the value that was set when the failing lookup broke out, and getResourceName turns
    // it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
