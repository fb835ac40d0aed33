/*
 * Gives typed access to the dialog_parent_verify layout. Its root is a RelativeLayout holding a
 * ConstraintLayout, two ImageViews, a LinearLayout, a RecyclerView and two TextViews. Both inflate
 * overloads end in bind, which looks up the seven children by id one after another. It constructs
 * the binding only when none is missing. A missing child stops the lookups and raises a
 * NullPointerException carrying that id's resource name.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class DialogParentVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCalculation;

  @NonNull
  public final RecyclerView rvButton;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvValue;

  private DialogParentVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClear, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCalculation, @NonNull RecyclerView rvButton,
      @NonNull TextView tvTopic, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.llCalculation = llCalculation;
    this.rvButton = rvButton;
    this.tvTopic = tvTopic;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParentVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so only the addView below decides attachment. parent,
    // when non-null, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_parent_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParentVerifyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its id can be reported.
    int id;
    // Each step records the id before its lookup, so a break leaves id pointing at the first
    // failure. With cl_content and iv_clear found but iv_close absent, id is iv_close and the
    // remaining four ids are never looked up.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_calculation;
      LinearLayout llCalculation = ViewBindings.findChildViewById(rootView, id);
      if (llCalculation == null) {
        break missingId;
      }

      id = R.id.rv_button;
      RecyclerView rvButton = ViewBindings.findChildViewById(rootView, id);
      if (rvButton == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a RelativeLayout, matching getRoot's return type.
      return new DialogParentVerifyBinding((RelativeLayout) rootView, clContent, ivClear, ivClose,
          llCalculation, rvButton, tvTopic, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
