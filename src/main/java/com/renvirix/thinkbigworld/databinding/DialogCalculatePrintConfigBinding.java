/*
 * Binds the dialog_calculate_print_config layout: a root ConstraintLayout holding a RecyclerView,
 * two image views, a radio group, two radio buttons and five text views. A caller inflates it with
 * one of the inflate overloads, which route through bind, or passes an existing view to bind
 * directly. bind looks up the eleven children in a fixed order and builds the binding only when
 * all are present. The binding only holds references, so setting up the RecyclerView's adapter and
 * handling the buttons is left to the caller.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class DialogCalculatePrintConfigBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView calculateQuestionRv;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivTopRadius;

  /**
   * radioGroup, rbHasAnswer and rbNoAnswer each get their own field, so a caller can work with the
   * group or either button directly.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbHasAnswer;

  @NonNull
  public final RadioButton rbNoAnswer;

  @NonNull
  public final TextView tvRadiusInside;

  @NonNull
  public final TextView tvRadiusOutSide;

  @NonNull
  public final TextView tvSettingAnswer;

  @NonNull
  public final TextView tvSettingQuestion;

  @NonNull
  public final TextView tvStart;

  private DialogCalculatePrintConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView calculateQuestionRv, @NonNull ImageView ivCloseDialog,
      @NonNull ImageView ivTopRadius, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbHasAnswer, @NonNull RadioButton rbNoAnswer,
      @NonNull TextView tvRadiusInside, @NonNull TextView tvRadiusOutSide,
      @NonNull TextView tvSettingAnswer, @NonNull TextView tvSettingQuestion,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.calculateQuestionRv = calculateQuestionRv;
    this.ivCloseDialog = ivCloseDialog;
    this.ivTopRadius = ivTopRadius;
    this.radioGroup = radioGroup;
    this.rbHasAnswer = rbHasAnswer;
    this.rbNoAnswer = rbNoAnswer;
    this.tvRadiusInside = tvRadiusInside;
    this.tvRadiusOutSide = tvRadiusOutSide;
    this.tvSettingAnswer = tvSettingAnswer;
    this.tvSettingQuestion = tvSettingQuestion;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalculatePrintConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is detached and its layout_ attributes
    // produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalculatePrintConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_calculate_print_config, parent, false);
    // When attachToParent is true, parent must be non-null; the view is added with addView after
    // inflating rather than by the inflater itself, and only then bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalculatePrintConfigBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block and is reported.
    int id;
    // id is overwritten before each lookup, so at a break it still holds the failing child's ID.
    // For example, if calculateQuestionRv and ivCloseDialog are found but ivTopRadius is not, the
    // exception names ivTopRadius and the remaining eight children are never searched.
    missingId: {
      id = R.id.calculateQuestionRv;
      RecyclerView calculateQuestionRv = ViewBindings.findChildViewById(rootView, id);
      if (calculateQuestionRv == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ivTopRadius;
      ImageView ivTopRadius = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRadius == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbHasAnswer;
      RadioButton rbHasAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rbHasAnswer == null) {
        break missingId;
      }

      id = R.id.rbNoAnswer;
      RadioButton rbNoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rbNoAnswer == null) {
        break missingId;
      }

      id = R.id.tvRadiusInside;
      TextView tvRadiusInside = ViewBindings.findChildViewById(rootView, id);
      if (tvRadiusInside == null) {
        break missingId;
      }

      id = R.id.tvRadiusOutSide;
      TextView tvRadiusOutSide = ViewBindings.findChildViewById(rootView, id);
      if (tvRadiusOutSide == null) {
        break missingId;
      }

      id = R.id.tvSettingAnswer;
      TextView tvSettingAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAnswer == null) {
        break missingId;
      }

      id = R.id.tvSettingQuestion;
      TextView tvSettingQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingQuestion == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; if the layout's top view were another type,
      // this cast would throw ClassCastException even with all children present.
      return new DialogCalculatePrintConfigBinding((ConstraintLayout) rootView,
          calculateQuestionRv, ivCloseDialog, ivTopRadius, radioGroup, rbHasAnswer, rbNoAnswer,
          tvRadiusInside, tvRadiusOutSide, tvSettingAnswer, tvSettingQuestion, tvStart);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like
    // package:id/ivTopRadius.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
