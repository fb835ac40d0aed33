/*
 * Gives typed access to the children of an item_challenge_rank_info view, a ConstraintLayout root
 * with two ImageViews and three TextViews. Callers either inflate a new tree or pass an existing
 * root. bind then finds each child by id under that root and keeps the five references alongside
 * the root, and getRoot hands the root back for placing on screen.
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

public final class ItemChallengeRankInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRewardTop;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRankTop;

  @NonNull
  public final TextView tvScore;

  /**
   * Fields are final and set once here, so a binding points at the same views for its whole life.
   */
  private ItemChallengeRankInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivRewardTop, @NonNull TextView tvNickName,
      @NonNull TextView tvRankTop, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRewardTop = ivRewardTop;
    this.tvNickName = tvNickName;
    this.tvRankTop = tvRankTop;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeRankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeRankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_challenge_rank_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeRankInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Each lookup searches below the root, so a child with this id nested at any depth is
      // accepted. If several views share the id, the first one found is used.
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivRewardTop;
      ImageView ivRewardTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardTop == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvRankTop;
      TextView tvRankTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTop == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new ItemChallengeRankInfoBinding((ConstraintLayout) rootView, ivAvatar, ivRewardTop,
          tvNickName, tvRankTop, tvScore);
    }
    // Reuses the last assigned id, so the exception names exactly the child whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
