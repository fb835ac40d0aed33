/*
 * Binds the views of the activity_parent_center_v1_3 layout to typed final fields: two
 * FrameLayouts, four RadioButtons, a RadioGroup and a plain View. Both inflate overloads inflate
 * that layout and then call bind. bind looks up the eight children by id in a fixed order and
 * builds the binding only if none is missing; otherwise it throws an exception naming the first
 * absent id. getRoot returns the ConstraintLayout root.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class ActivityParentCenterV13Binding implements ViewBinding {
  /**
   * The inflated root, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flFeedBack;

  @NonNull
  public final RadioButton rbAboutUs;

  @NonNull
  public final RadioButton rbAccountCenter;

  @NonNull
  public final RadioButton rbSettingStudy;

  @NonNull
  public final RadioButton rbSettingTarget;

  @NonNull
  public final RadioGroup rgSettingTab;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View topBg;

  /**
   * Private, so every instance comes from bind with all eight children already found.
   */
  private ActivityParentCenterV13Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flFeedBack,
      @NonNull RadioButton rbAboutUs, @NonNull RadioButton rbAccountCenter,
      @NonNull RadioButton rbSettingStudy, @NonNull RadioButton rbSettingTarget,
      @NonNull RadioGroup rgSettingTab, @NonNull View topBg) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flFeedBack = flFeedBack;
    this.rbAboutUs = rbAboutUs;
    this.rbAccountCenter = rbAccountCenter;
    this.rbSettingStudy = rbSettingStudy;
    this.rbSettingTarget = rbSettingTarget;
    this.rgSettingTab = rgSettingTab;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentCenterV13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentCenterV13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params, because attaching is left to the addView
    // below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_parent_center_v1_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentCenterV13Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block with id set to the lookup that failed.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.flFeedBack;
      FrameLayout flFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (flFeedBack == null) {
        break missingId;
      }

      id = R.id.rbAboutUs;
      RadioButton rbAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rbAboutUs == null) {
        break missingId;
      }

      id = R.id.rbAccountCenter;
      RadioButton rbAccountCenter = ViewBindings.findChildViewById(rootView, id);
      if (rbAccountCenter == null) {
        break missingId;
      }

      id = R.id.rbSettingStudy;
      RadioButton rbSettingStudy = ViewBindings.findChildViewById(rootView, id);
      if (rbSettingStudy == null) {
        break missingId;
      }

      id = R.id.rbSettingTarget;
      RadioButton rbSettingTarget = ViewBindings.findChildViewById(rootView, id);
      if (rbSettingTarget == null) {
        break missingId;
      }

      id = R.id.rgSettingTab;
      // The group and its four buttons are looked up as separate fields. A button missing from the
      // layout fails binding even if the group is present.
      RadioGroup rgSettingTab = ViewBindings.findChildViewById(rootView, id);
      if (rgSettingTab == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Because the target type is View, this lookup can fail only on absence, never with
      // ClassCastException.
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The root cast happens here, so a root of
      // another class fails only after the children are checked.
      return new ActivityParentCenterV13Binding((ConstraintLayout) rootView, flContent, flFeedBack,
          rbAboutUs, rbAccountCenter, rbSettingStudy, rbSettingTarget, rgSettingTab, topBg);
    }
    // Turns the failing id into its resource name, of the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if both rbAboutUs and topBg are missing, only rbAboutUs is reported, because it
    // is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
