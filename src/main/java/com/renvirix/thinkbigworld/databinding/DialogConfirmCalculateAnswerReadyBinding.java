/*
 * Wraps the dialog_confirm_calculate_answer_ready layout, exposing its background image and
 * confirm-button image as typed fields. inflate builds the tree and calls bind. bind checks ivBg
 * first, then ivButtonConfirm, and throws naming the first one missing, so a returned holder
 * always has both fields set.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class DialogConfirmCalculateAnswerReadyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivButtonConfirm;

  private DialogConfirmCalculateAnswerReadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivButtonConfirm) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivButtonConfirm = ivButtonConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCalculateAnswerReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCalculateAnswerReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching happens afterwards via
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_calculate_answer_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCalculateAnswerReadyBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block with its id set.
    int id;
    // If ivBg is absent, the block exits at once with id equal to R.id.ivBg, and ivButtonConfirm
    // is not looked up.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivButtonConfirm;
      ImageView ivButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonConfirm == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root type throws ClassCastException
      // here instead of the missing-view error.
      return new DialogConfirmCalculateAnswerReadyBinding((ConstraintLayout) rootView, ivBg,
          ivButtonConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
