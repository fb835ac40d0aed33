/*
 * Binds the item_wrong_question_v2 layout: an error image, a RoundedImageView and a question-type
 * text view under a ConstraintLayout root. inflate produces the root and hands it to bind. bind
 * returns a complete binding, or stops at the first missing id with a NullPointerException naming
 * it.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemWrongQuestionV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final RoundedImageView ivWrongType;

  @NonNull
  public final TextView tvQuestionType;

  private ItemWrongQuestionV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivError, @NonNull RoundedImageView ivWrongType,
      @NonNull TextView tvQuestionType) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.ivWrongType = ivWrongType;
    this.tvQuestionType = tvQuestionType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWrongQuestionV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrongQuestionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the layout root. A supplied parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.item_wrong_question_v2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWrongQuestionV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each miss breaks out with id set to the failing view. The order ivError, ivWrongType,
    // tvQuestionType decides which one is reported when several are missing.
    missingId: {
      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ivWrongType;
      RoundedImageView ivWrongType = ViewBindings.findChildViewById(rootView, id);
      if (ivWrongType == null) {
        break missingId;
      }

      id = R.id.tvQuestionType;
      TextView tvQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionType == null) {
        break missingId;
      }

      // Only reached with all three views found. The root cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new ItemWrongQuestionV2Binding((ConstraintLayout) rootView, ivError, ivWrongType,
          tvQuestionType);
    }
    // Runs only after a break, and builds the message from the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
