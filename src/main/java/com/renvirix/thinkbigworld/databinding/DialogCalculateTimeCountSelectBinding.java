/*
 * Binds the dialog_calculate_time_count_select layout: a root ConstraintLayout with two
 * RecyclerViews, a nested ConstraintLayout, a LinearLayout, three image views, a radio group, two
 * radio buttons and two text views. The inflate overloads build the view tree and hand it to bind,
 * which resolves all twelve children before calling the private constructor. Any absent child
 * stops binding with a NullPointerException naming that child's ID, so every child field of a
 * returned instance is set.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class DialogCalculateTimeCountSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both lists are bound as plain RecyclerViews; adapters, layout managers and which list is shown
   * are left to the code that uses this binding.
   */
  @NonNull
  public final RecyclerView calculateCountSettingSelectRv;

  @NonNull
  public final RecyclerView calculateTimeSettingSelectRv;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ImageView ivBgParent;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivEar;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RadioButton rbRegularCount;

  @NonNull
  public final RadioButton rbRegularTime;

  /**
   * rbRule is the RadioGroup, despite sharing the rb prefix with the two RadioButton fields above.
   */
  @NonNull
  public final RadioGroup rbRule;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvStart;

  /**
   * Private: instances come only from bind, after every child was found.
   */
  private DialogCalculateTimeCountSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView calculateCountSettingSelectRv,
      @NonNull RecyclerView calculateTimeSettingSelectRv, @NonNull ConstraintLayout clTab,
      @NonNull ImageView ivBgParent, @NonNull ImageView ivCloseDialog, @NonNull ImageView ivEar,
      @NonNull LinearLayout llTab, @NonNull RadioButton rbRegularCount,
      @NonNull RadioButton rbRegularTime, @NonNull RadioGroup rbRule,
      @NonNull TextView tvModelName, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.calculateCountSettingSelectRv = calculateCountSettingSelectRv;
    this.calculateTimeSettingSelectRv = calculateTimeSettingSelectRv;
    this.clTab = clTab;
    this.ivBgParent = ivBgParent;
    this.ivCloseDialog = ivCloseDialog;
    this.ivEar = ivEar;
    this.llTab = llTab;
    this.rbRegularCount = rbRegularCount;
    this.rbRegularTime = rbRegularTime;
    this.rbRule = rbRule;
    this.tvModelName = tvModelName;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalculateTimeCountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is unattached and keeps no
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalculateTimeCountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout params from the parent while
    // still returning the new root. The root is attached below only on request.
    View root = inflater.inflate(R.layout.dialog_calculate_time_count_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalculateTimeCountSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block and is reported.
    int id;
    // Lookup order matters only for reporting: with both ivEar and tvStart missing, the break
    // happens at ivEar, id holds R.id.ivEar, and tvStart is never looked up.
    missingId: {
      id = R.id.calculateCountSettingSelectRv;
      RecyclerView calculateCountSettingSelectRv = ViewBindings.findChildViewById(rootView, id);
      if (calculateCountSettingSelectRv == null) {
        break missingId;
      }

      id = R.id.calculateTimeSettingSelectRv;
      RecyclerView calculateTimeSettingSelectRv = ViewBindings.findChildViewById(rootView, id);
      if (calculateTimeSettingSelectRv == null) {
        break missingId;
      }

      id = R.id.clTab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.ivBgParent;
      ImageView ivBgParent = ViewBindings.findChildViewById(rootView, id);
      if (ivBgParent == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ivEar;
      ImageView ivEar = ViewBindings.findChildViewById(rootView, id);
      if (ivEar == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rbRegularCount;
      RadioButton rbRegularCount = ViewBindings.findChildViewById(rootView, id);
      if (rbRegularCount == null) {
        break missingId;
      }

      id = R.id.rbRegularTime;
      RadioButton rbRegularTime = ViewBindings.findChildViewById(rootView, id);
      if (rbRegularTime == null) {
        break missingId;
      }

      id = R.id.rbRule;
      RadioGroup rbRule = ViewBindings.findChildViewById(rootView, id);
      if (rbRule == null) {
        break missingId;
      }

      id = R.id.tvModelName;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout, which is the type getRoot
      // returns.
      return new DialogCalculateTimeCountSelectBinding((ConstraintLayout) rootView,
          calculateCountSettingSelectRv, calculateTimeSettingSelectRv, clTab, ivBgParent,
          ivCloseDialog, ivEar, llTab, rbRegularCount, rbRegularTime, rbRule, tvModelName, tvStart);
    }
    // id still holds the ID set just before the failed lookup, and getResourceName expands it to
    // the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
