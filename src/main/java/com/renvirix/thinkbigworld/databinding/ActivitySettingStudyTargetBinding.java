/*
 * Binds the activity_setting_study_target layout to typed fields: two images, a RecyclerView and
 * three text views under a ConstraintLayout root. inflate creates the tree and passes its root to
 * bind. bind fetches six ids in a fixed order and constructs the binding only when all are found.
 * A missing id stops bind at that id with a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

/**
 * Each instance keeps final references to one inflated tree, and each bind call returns a new one.
 */
public final class ActivitySettingStudyTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final RecyclerView rvExcise;

  @NonNull
  public final TextView tvConfirmSelect;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTargetHope;

  private ActivitySettingStudyTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivBorder, @NonNull RecyclerView rvExcise,
      @NonNull TextView tvConfirmSelect, @NonNull TextView tvTarget, @NonNull TextView tvTargetHope) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBorder = ivBorder;
    this.rvExcise = rvExcise;
    this.tvConfirmSelect = tvConfirmSelect;
    this.tvTarget = tvTarget;
    this.tvTargetHope = tvTargetHope;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the view bind was called with, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySettingStudyTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingStudyTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the layout root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_setting_study_target, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent may not be null, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingStudyTargetBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // Steps run top to bottom. If ivBorder is missing, id equals R.id.ivBorder on exit and
    // rvExcise through tvTargetHope are skipped.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.rvExcise;
      // The search covers the root's descendants but not the root, and gives null when the id is
      // absent.
      RecyclerView rvExcise = ViewBindings.findChildViewById(rootView, id);
      if (rvExcise == null) {
        break missingId;
      }

      id = R.id.tvConfirmSelect;
      TextView tvConfirmSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSelect == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvTargetHope;
      TextView tvTargetHope = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetHope == null) {
        break missingId;
      }

      // Builds the binding only after all six views were found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivitySettingStudyTargetBinding((ConstraintLayout) rootView, ivBg, ivBorder,
          rvExcise, tvConfirmSelect, tvTarget, tvTargetHope);
    }
    // Converts the failing id to its package:id/name text so the thrown message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
