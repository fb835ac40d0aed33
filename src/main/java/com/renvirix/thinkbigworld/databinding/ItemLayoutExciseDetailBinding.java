/*
 * Turns the item_layout_excise_detail layout into an object holding its ConstraintLayout root, a
 * medal image, a FrameLayout header and three text views. The inflate overloads create the tree
 * from the layout and pass the root to bind. bind resolves the five children in field order and
 * either returns a complete binding or throws a NullPointerException naming the first id it could
 * not find. Callers that already hold an inflated root, such as a recycled item view, can call
 * bind directly.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class ItemLayoutExciseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMedal;

  /**
   * Declared as FrameLayout, so the view under llComputeHeader must be a FrameLayout or a
   * subclass; the ll prefix in the name does not match this type.
   */
  @NonNull
  public final FrameLayout llComputeHeader;

  @NonNull
  public final TextView tvExciseTitle;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvTotalFinishQuestion;

  private ItemLayoutExciseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMedal, @NonNull FrameLayout llComputeHeader,
      @NonNull TextView tvExciseTitle, @NonNull TextView tvQuestionContent,
      @NonNull TextView tvTotalFinishQuestion) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
    this.llComputeHeader = llComputeHeader;
    this.tvExciseTitle = tvExciseTitle;
    this.tvQuestionContent = tvQuestionContent;
    this.tvTotalFinishQuestion = tvTotalFinishQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutExciseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no container layout params are applied and the root is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutExciseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent is used only for layout params; attaching happens
    // through addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_excise_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutExciseDetailBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still names the view whose lookup returned
    // null.
    int id;
    missingId: {
      id = R.id.ivMedal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.llComputeHeader;
      FrameLayout llComputeHeader = ViewBindings.findChildViewById(rootView, id);
      if (llComputeHeader == null) {
        break missingId;
      }

      id = R.id.tvExciseTitle;
      TextView tvExciseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExciseTitle == null) {
        break missingId;
      }

      id = R.id.tvQuestionContent;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      // Final lookup: once this succeeds, all five required children are present.
      id = R.id.tvTotalFinishQuestion;
      TextView tvTotalFinishQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFinishQuestion == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ItemLayoutExciseDetailBinding((ConstraintLayout) rootView, ivMedal,
          llComputeHeader, tvExciseTitle, tvQuestionContent, tvTotalFinishQuestion);
    }
    // Example: if ivMedal, llComputeHeader and tvExciseTitle are found but tvQuestionContent is
    // not, id remains R.id.tvQuestionContent, so that name appears in the message and
    // tvTotalFinishQuestion is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
