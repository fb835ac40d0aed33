/*
 * Wraps the inflated activity_freedom_challenge layout and holds direct references to its root
 * ConstraintLayout and fifteen child views. Callers get an instance in one of two ways: one of the
 * inflate overloads inflates the layout and passes the root to bind, or bind is called directly on
 * a tree that is already inflated. bind looks up every view by id, stops at the first one it
 * cannot find, and otherwise passes them all to the private constructor. Each reference is final
 * and is resolved only once, so later code reads views from the fields instead of searching the
 * tree again.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.LoadingView;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the top view
 * through getRoot.
 */
public final class ActivityFreedomChallengeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * Typed as the app's own LoadingView, so the view declared under loadView must be that class or
   * a subclass; any other type fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final LoadingView loadView;

  @NonNull
  public final RadioButton rbGeometry;

  @NonNull
  public final RadioButton rbLife;

  @NonNull
  public final RadioButton rbMath;

  @NonNull
  public final RadioButton rbReason;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RadioGroup rgClassify;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Declared as AppCompatTextView rather than TextView, unlike tvStrengthValue, so the view under
   * tv_grade must be an AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final TextView tvStrengthValue;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor only stores them.
   */
  private ActivityFreedomChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull LoadingView loadView,
      @NonNull RadioButton rbGeometry, @NonNull RadioButton rbLife, @NonNull RadioButton rbMath,
      @NonNull RadioButton rbReason, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayout2, @NonNull RadioGroup rgClassify,
      @NonNull RecyclerView rvContent, @NonNull AppCompatTextView tvGrade,
      @NonNull TextView tvStrengthValue) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.loadView = loadView;
    this.rbGeometry = rbGeometry;
    this.rbLife = rbLife;
    this.rbMath = rbMath;
    this.rbReason = rbReason;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.rgClassify = rgClassify;
    this.rvContent = rvContent;
    this.tvGrade = tvGrade;
    this.tvStrengthValue = tvStrengthValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreedomChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreedomChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can build LayoutParams that suit it for the
    // root; attachToRoot stays false, and any attaching happens explicitly in the next step.
    View root = inflater.inflate(R.layout.activity_freedom_challenge, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Both entry paths end in bind, so the inflate overloads and direct callers share one set of
    // lookups and checks.
    return bind(root);
  }

  @NonNull
  public static ActivityFreedomChallengeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Lookups run in the order written, so when several views are absent only the first one is
    // reported; if rb_life and rv_content were both missing, the break at the rb_life check fires
    // first and the message names only rb_life.
    missingId: {
      id = R.id.constraintLayout;
      // findChildViewById searches beneath rootView and returns null when no view has this id; a
      // non-null result is cast to the declared local type on assignment.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.loadView;
      LoadingView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.rb_geometry;
      RadioButton rbGeometry = ViewBindings.findChildViewById(rootView, id);
      if (rbGeometry == null) {
        break missingId;
      }

      id = R.id.rb_life;
      RadioButton rbLife = ViewBindings.findChildViewById(rootView, id);
      if (rbLife == null) {
        break missingId;
      }

      id = R.id.rb_math;
      RadioButton rbMath = ViewBindings.findChildViewById(rootView, id);
      if (rbMath == null) {
        break missingId;
      }

      id = R.id.rb_reason;
      RadioButton rbReason = ViewBindings.findChildViewById(rootView, id);
      if (rbReason == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rg_classify;
      RadioGroup rgClassify = ViewBindings.findChildViewById(rootView, id);
      if (rgClassify == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      AppCompatTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_strength_value;
      TextView tvStrengthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStrengthValue == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; a layout whose top element
      // has another type fails here with a ClassCastException, even when every child was found.
      return new ActivityFreedomChallengeBinding((ConstraintLayout) rootView, constraintLayout,
          constraintLayout2, imageView3, imageView4, loadView, rbGeometry, rbLife, rbMath, rbReason,
          relativeLayout, relativeLayout2, rgClassify, rvContent, tvGrade, tvStrengthValue);
    }
    // Reached only through a break, so id still holds the value set just before it: the first id
    // that was not found. getResourceName turns it into the package:type/entry form, for example
    // ending in id/tv_grade, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
