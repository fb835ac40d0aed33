/*
 * Binds the item_challenge_task_rank_invite layout, a ConstraintLayout root with four ImageViews,
 * so callers can reach them as fields. inflate builds the view tree and delegates to bind. bind
 * must find all four images or it throws, and a successful call returns a binding whose getRoot is
 * the inflated layout.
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

public final class ItemChallengeTaskRankInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivButtonLeft;

  @NonNull
  public final ImageView ivButtonRight;

  @NonNull
  public final ImageView ivContentCover;

  @NonNull
  public final ImageView ivGradeBorder;

  /**
   * Private, so bind's checks cannot be bypassed, and every argument has already been found
   * non-null.
   */
  private ItemChallengeTaskRankInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivButtonLeft, @NonNull ImageView ivButtonRight,
      @NonNull ImageView ivContentCover, @NonNull ImageView ivGradeBorder) {
    this.rootView = rootView;
    this.ivButtonLeft = ivButtonLeft;
    this.ivButtonRight = ivButtonRight;
    this.ivContentCover = ivContentCover;
    this.ivGradeBorder = ivGradeBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeTaskRankInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeTaskRankInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and attaching happens below only on request, so the returned view
    // is always the layout root.
    View root = inflater.inflate(R.layout.item_challenge_task_rank_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeTaskRankInviteBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // A missing ivButtonLeft breaks out at once with id set to R.id.ivButtonLeft, and none of
      // the other three images are looked up.
      id = R.id.ivButtonLeft;
      ImageView ivButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonLeft == null) {
        break missingId;
      }

      id = R.id.ivButtonRight;
      ImageView ivButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonRight == null) {
        break missingId;
      }

      id = R.id.ivContentCover;
      ImageView ivContentCover = ViewBindings.findChildViewById(rootView, id);
      if (ivContentCover == null) {
        break missingId;
      }

      id = R.id.ivGradeBorder;
      ImageView ivGradeBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivGradeBorder == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast requires a ConstraintLayout.
      return new ItemChallengeTaskRankInviteBinding((ConstraintLayout) rootView, ivButtonLeft,
          ivButtonRight, ivContentCover, ivGradeBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
