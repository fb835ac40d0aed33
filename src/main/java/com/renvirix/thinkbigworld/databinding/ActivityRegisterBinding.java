/*
 * Binds the activity_register layout to typed fields. Its root must be a ConstraintLayout, and it
 * holds an image, five text views and a VerificationCodeInputView. inflate builds the tree and
 * defers to bind. bind resolves seven ids in order and builds the binding only when every one is
 * present. Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.codeview.VerificationCodeInputView;

/**
 * The layout's snake_case ids map to camelCase fields, for example tv_send_to becomes tvSendTo.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvSendTo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VerificationCodeInputView verifyCode;

  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvAccount, @NonNull TextView tvCode, @NonNull TextView tvFeedback,
      @NonNull TextView tvSendTo, @NonNull TextView tvTitle,
      @NonNull VerificationCodeInputView verifyCode) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvAccount = tvAccount;
    this.tvCode = tvCode;
    this.tvFeedback = tvFeedback;
    this.tvSendTo = tvSendTo;
    this.tvTitle = tvTitle;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast from its argument; all seven public fields live under it.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root even when a parent is given. The
    // parent then only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // The first null result leaves the block. If tv_code is absent, for instance, iv_back and
    // tv_account have already been found, id is R.id.tv_code, and tv_feedback onward is never
    // searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_send_to;
      TextView tvSendTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verify_code;
      // findChildViewById returns the view typed to the declared variable, so an id whose view is
      // not a VerificationCodeInputView fails with ClassCastException rather than the missing-view
      // error.
      VerificationCodeInputView verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      // Reached only after all seven lookups gave non-null views. The cast fails if the root is
      // not a ConstraintLayout.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, ivBack, tvAccount, tvCode,
          tvFeedback, tvSendTo, tvTitle, verifyCode);
    }
    // The id left from the failed step is turned into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
