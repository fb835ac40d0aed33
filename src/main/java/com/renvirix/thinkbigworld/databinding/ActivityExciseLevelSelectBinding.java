/*
 * Gives typed access to the views of the activity_excise_level_select layout. Either inflate
 * method inflates the layout and hands its root to bind. bind looks up every required child by id,
 * one after another, and passes them all to the private constructor, so a binding exists only when
 * every view was found. The fields are final and set once, so callers read views from them instead
 * of searching the tree again. When an id is not found, bind stops at that view and throws with
 * the resource name of that id.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.LoadingView;

/**
 * Binding for the activity_excise_level_select layout: five level slots (flLevelN holding the
 * level image ivLevelN, its three star buttons rbNTo1..3 and caption tvLevelDescN), the unit name,
 * the study-target button, the background and two loading animations.
 */
public final class ActivityExciseLevelSelectBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind fills it by casting the view it was given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The digit in each flLevel, ivLevel and tvLevelDesc name, and the first digit in each rbNToM
   * name, is the slot the view belongs to, from 1 to 5.
   */
  @NonNull
  public final FrameLayout flLevel1;

  @NonNull
  public final FrameLayout flLevel2;

  @NonNull
  public final FrameLayout flLevel3;

  @NonNull
  public final FrameLayout flLevel4;

  @NonNull
  public final FrameLayout flLevel5;

  @NonNull
  public final ImageView ivBg;

  /**
   * The level images are SVGAImageView from the SVGA player library rather than plain ImageView,
   * so callers can run SVGA animations in them.
   */
  @NonNull
  public final SVGAImageView ivLevel1;

  @NonNull
  public final SVGAImageView ivLevel2;

  @NonNull
  public final SVGAImageView ivLevel3;

  @NonNull
  public final SVGAImageView ivLevel4;

  @NonNull
  public final SVGAImageView ivLevel5;

  @NonNull
  public final ImageView ivStudyTarget;

  /**
   * loadView and svgView1 are the two LoadingView instances of the layout.
   */
  @NonNull
  public final LoadingView loadView;

  /**
   * In rbNToM, N is the slot from 1 to 5 and M the star from 1 to 3, which gives fifteen buttons.
   * Each is a RadioButton and keeps its own checked state.
   */
  @NonNull
  public final RadioButton rb1To1;

  @NonNull
  public final RadioButton rb1To2;

  @NonNull
  public final RadioButton rb1To3;

  @NonNull
  public final RadioButton rb2To1;

  @NonNull
  public final RadioButton rb2To2;

  @NonNull
  public final RadioButton rb2To3;

  @NonNull
  public final RadioButton rb3To1;

  @NonNull
  public final RadioButton rb3To2;

  @NonNull
  public final RadioButton rb3To3;

  @NonNull
  public final RadioButton rb4To1;

  @NonNull
  public final RadioButton rb4To2;

  @NonNull
  public final RadioButton rb4To3;

  @NonNull
  public final RadioButton rb5To1;

  @NonNull
  public final RadioButton rb5To2;

  @NonNull
  public final RadioButton rb5To3;

  @NonNull
  public final LoadingView svgView1;

  @NonNull
  public final TextView tvLevelDesc1;

  @NonNull
  public final TextView tvLevelDesc2;

  @NonNull
  public final TextView tvLevelDesc3;

  @NonNull
  public final TextView tvLevelDesc4;

  @NonNull
  public final TextView tvLevelDesc5;

  @NonNull
  public final TextView tvUnitName;

  /**
   * Takes every view that bind already found. Because it is private, bind is the only way to build
   * a binding.
   */
  private ActivityExciseLevelSelectBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flLevel1, @NonNull FrameLayout flLevel2, @NonNull FrameLayout flLevel3, @NonNull FrameLayout flLevel4, @NonNull FrameLayout flLevel5, @NonNull ImageView ivBg, @NonNull SVGAImageView ivLevel1, @NonNull SVGAImageView ivLevel2, @NonNull SVGAImageView ivLevel3, @NonNull SVGAImageView ivLevel4, @NonNull SVGAImageView ivLevel5, @NonNull ImageView ivStudyTarget, @NonNull LoadingView loadView, @NonNull RadioButton rb1To1, @NonNull RadioButton rb1To2, @NonNull RadioButton rb1To3, @NonNull RadioButton rb2To1, @NonNull RadioButton rb2To2, @NonNull RadioButton rb2To3, @NonNull RadioButton rb3To1, @NonNull RadioButton rb3To2, @NonNull RadioButton rb3To3, @NonNull RadioButton rb4To1, @NonNull RadioButton rb4To2, @NonNull RadioButton rb4To3, @NonNull RadioButton rb5To1, @NonNull RadioButton rb5To2, @NonNull RadioButton rb5To3, @NonNull LoadingView svgView1, @NonNull TextView tvLevelDesc1, @NonNull TextView tvLevelDesc2, @NonNull TextView tvLevelDesc3, @NonNull TextView tvLevelDesc4, @NonNull TextView tvLevelDesc5, @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.flLevel1 = flLevel1;
    this.flLevel2 = flLevel2;
    this.flLevel3 = flLevel3;
    this.flLevel4 = flLevel4;
    this.flLevel5 = flLevel5;
    this.ivBg = ivBg;
    this.ivLevel1 = ivLevel1;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.ivLevel4 = ivLevel4;
    this.ivLevel5 = ivLevel5;
    this.ivStudyTarget = ivStudyTarget;
    this.loadView = loadView;
    this.rb1To1 = rb1To1;
    this.rb1To2 = rb1To2;
    this.rb1To3 = rb1To3;
    this.rb2To1 = rb2To1;
    this.rb2To2 = rb2To2;
    this.rb2To3 = rb2To3;
    this.rb3To1 = rb3To1;
    this.rb3To2 = rb3To2;
    this.rb3To3 = rb3To3;
    this.rb4To1 = rb4To1;
    this.rb4To2 = rb4To2;
    this.rb4To3 = rb4To3;
    this.rb5To1 = rb5To1;
    this.rb5To2 = rb5To2;
    this.rb5To3 = rb5To3;
    this.svgView1 = svgView1;
    this.tvLevelDesc1 = tvLevelDesc1;
    this.tvLevelDesc2 = tvLevelDesc2;
    this.tvLevelDesc3 = tvLevelDesc3;
    this.tvLevelDesc4 = tvLevelDesc4;
    this.tvLevelDesc5 = tvLevelDesc5;
    this.tvUnitName = tvUnitName;
  }

  /**
   * Returns the view to pass to setContentView or to add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityExciseLevelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and true,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityExciseLevelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards still gives the root the parent's layout
    // params. It also returns the inflated root itself, which inflating with true would replace by
    // the parent.
    View root = inflater.inflate(R.layout.activity_excise_level_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to contain all 35 child ids. The first id that is missing stops the lookup
   * and becomes the exception message.
   */
  @NonNull
  public static ActivityExciseLevelSelectBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break the code below knows which view was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path. Getting through the
    // block without a break returns the binding from inside it.
    missingId: {
      id = R.id.flLevel1;
      // findChildViewById searches the descendants of rootView, not rootView itself. The typed
      // assignment casts the view it finds, so a view of another class under this id throws
      // ClassCastException.
      FrameLayout flLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (flLevel1 == null) {
        break missingId;
      }

      id = R.id.flLevel2;
      FrameLayout flLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (flLevel2 == null) {
        break missingId;
      }

      id = R.id.flLevel3;
      FrameLayout flLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (flLevel3 == null) {
        break missingId;
      }

      id = R.id.flLevel4;
      FrameLayout flLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (flLevel4 == null) {
        break missingId;
      }

      id = R.id.flLevel5;
      FrameLayout flLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (flLevel5 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The lookup order decides only which missing id is reported first. Here the five level
      // images follow the five slots and the background.
      id = R.id.ivLevel1;
      SVGAImageView ivLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel1 == null) {
        break missingId;
      }

      id = R.id.ivLevel2;
      SVGAImageView ivLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel2 == null) {
        break missingId;
      }

      id = R.id.ivLevel3;
      SVGAImageView ivLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel3 == null) {
        break missingId;
      }

      id = R.id.ivLevel4;
      SVGAImageView ivLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel4 == null) {
        break missingId;
      }

      id = R.id.ivLevel5;
      SVGAImageView ivLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel5 == null) {
        break missingId;
      }

      id = R.id.ivStudyTarget;
      ImageView ivStudyTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyTarget == null) {
        break missingId;
      }

      id = R.id.loadView;
      LoadingView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      // The fifteen star buttons are checked slot by slot, from rb1To1 to rb5To3.
      id = R.id.rb1To1;
      RadioButton rb1To1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1To1 == null) {
        break missingId;
      }

      id = R.id.rb1To2;
      RadioButton rb1To2 = ViewBindings.findChildViewById(rootView, id);
      if (rb1To2 == null) {
        break missingId;
      }

      id = R.id.rb1To3;
      RadioButton rb1To3 = ViewBindings.findChildViewById(rootView, id);
      if (rb1To3 == null) {
        break missingId;
      }

      id = R.id.rb2To1;
      RadioButton rb2To1 = ViewBindings.findChildViewById(rootView, id);
      if (rb2To1 == null) {
        break missingId;
      }

      id = R.id.rb2To2;
      RadioButton rb2To2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2To2 == null) {
        break missingId;
      }

      id = R.id.rb2To3;
      RadioButton rb2To3 = ViewBindings.findChildViewById(rootView, id);
      if (rb2To3 == null) {
        break missingId;
      }

      id = R.id.rb3To1;
      RadioButton rb3To1 = ViewBindings.findChildViewById(rootView, id);
      if (rb3To1 == null) {
        break missingId;
      }

      id = R.id.rb3To2;
      RadioButton rb3To2 = ViewBindings.findChildViewById(rootView, id);
      if (rb3To2 == null) {
        break missingId;
      }

      id = R.id.rb3To3;
      RadioButton rb3To3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3To3 == null) {
        break missingId;
      }

      id = R.id.rb4To1;
      RadioButton rb4To1 = ViewBindings.findChildViewById(rootView, id);
      if (rb4To1 == null) {
        break missingId;
      }

      id = R.id.rb4To2;
      RadioButton rb4To2 = ViewBindings.findChildViewById(rootView, id);
      if (rb4To2 == null) {
        break missingId;
      }

      id = R.id.rb4To3;
      RadioButton rb4To3 = ViewBindings.findChildViewById(rootView, id);
      if (rb4To3 == null) {
        break missingId;
      }

      id = R.id.rb5To1;
      RadioButton rb5To1 = ViewBindings.findChildViewById(rootView, id);
      if (rb5To1 == null) {
        break missingId;
      }

      id = R.id.rb5To2;
      RadioButton rb5To2 = ViewBindings.findChildViewById(rootView, id);
      if (rb5To2 == null) {
        break missingId;
      }

      id = R.id.rb5To3;
      RadioButton rb5To3 = ViewBindings.findChildViewById(rootView, id);
      if (rb5To3 == null) {
        break missingId;
      }

      id = R.id.svgView1;
      LoadingView svgView1 = ViewBindings.findChildViewById(rootView, id);
      if (svgView1 == null) {
        break missingId;
      }

      id = R.id.tvLevelDesc1;
      TextView tvLevelDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc1 == null) {
        break missingId;
      }

      id = R.id.tvLevelDesc2;
      TextView tvLevelDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc2 == null) {
        break missingId;
      }

      id = R.id.tvLevelDesc3;
      TextView tvLevelDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc3 == null) {
        break missingId;
      }

      id = R.id.tvLevelDesc4;
      TextView tvLevelDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc4 == null) {
        break missingId;
      }

      id = R.id.tvLevelDesc5;
      TextView tvLevelDesc5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc5 == null) {
        break missingId;
      }

      id = R.id.tvUnitName;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      // Reached only when all 35 views were found. Casting rootView throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityExciseLevelSelectBinding((ConstraintLayout) rootView, flLevel1, flLevel2, flLevel3, flLevel4, flLevel5, ivBg, ivLevel1, ivLevel2, ivLevel3, ivLevel4, ivLevel5, ivStudyTarget, loadView, rb1To1, rb1To2, rb1To3, rb2To1, rb2To2, rb2To3, rb3To1, rb3To2, rb3To3, rb4To1, rb4To2, rb4To3, rb5To1, rb5To2, rb5To3, svgView1, tvLevelDesc1, tvLevelDesc2, tvLevelDesc3, tvLevelDesc4, tvLevelDesc5, tvUnitName);
    }
    // getResourceName gives the full name of the id that failed. For example, if flLevel3 is
    // absent, the message ends with "id/flLevel3".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, since the result and every field are marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
