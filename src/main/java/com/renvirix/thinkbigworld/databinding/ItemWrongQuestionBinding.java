/*
 * Binds the item_wrong_question layout: a cover image and three text views under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind fills all four
 * fields or throws a NullPointerException naming the first missing id.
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

public final class ItemWrongQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvPractice;

  @NonNull
  public final TextView tvRemove;

  private ItemWrongQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvCheck, @NonNull TextView tvPractice, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCheck = tvCheck;
    this.tvPractice = tvPractice;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWrongQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrongQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the root that bind casts. A non-null
    // parent still sets its layout params.
    View root = inflater.inflate(R.layout.item_wrong_question, parent, false);
    if (attachToParent) {
      // Attaching happens manually. attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWrongQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss, with id holding that view's id. The ids here use
    // underscores, for example iv_cover, while the fields use camel case, so layout ids must keep
    // the underscored form.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_practice;
      TextView tvPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvPractice == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // Only reached with all four views found. The root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemWrongQuestionBinding((ConstraintLayout) rootView, ivCover, tvCheck, tvPractice,
          tvRemove);
    }
    // Turns the failed id into its resource name for the message. For example, a missing
    // tv_practice is reported after iv_cover and tv_check have been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
