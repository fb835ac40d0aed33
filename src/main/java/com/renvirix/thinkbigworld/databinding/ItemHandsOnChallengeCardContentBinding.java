/*
 * Binds the item_hands_on_challenge_card_content layout under a ConstraintLayout root: a shadow
 * border view, image views for the content and two corner labels, a card name text view and a
 * cover view. inflate hands the tree to bind, which finds the children by ID in field order and
 * throws on the first missing one. itemRootView is never looked up; bind fills it with the root
 * itself, so it and getRoot() return the same object.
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

public final class ItemHandsOnChallengeCardContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgShadowBorder;

  /**
   * This is the same instance as rootView, only public and typed as ConstraintLayout, so changes
   * through either reference act on one view.
   */
  @NonNull
  public final ConstraintLayout itemRootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivTopLeftLabel;

  @NonNull
  public final ImageView ivTopRightLabel;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final View viewCover;

  private ItemHandsOnChallengeCardContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgShadowBorder, @NonNull ConstraintLayout itemRootView,
      @NonNull ImageView ivContent, @NonNull ImageView ivTopLeftLabel,
      @NonNull ImageView ivTopRightLabel, @NonNull TextView tvCardName, @NonNull View viewCover) {
    this.rootView = rootView;
    this.bgShadowBorder = bgShadowBorder;
    this.itemRootView = itemRootView;
    this.ivContent = ivContent;
    this.ivTopLeftLabel = ivTopLeftLabel;
    this.ivTopRightLabel = ivTopRightLabel;
    this.tvCardName = tvCardName;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandsOnChallengeCardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandsOnChallengeCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its LayoutParams, but attaching happens below. Passing attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hands_on_challenge_card_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandsOnChallengeCardContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID being tried. A break from any lookup, say ivTopRightLabel, leaves id at
    // that ID for the message and skips tvCardName and viewCover.
    missingId: {
      id = R.id.bgShadowBorder;
      View bgShadowBorder = ViewBindings.findChildViewById(rootView, id);
      if (bgShadowBorder == null) {
        break missingId;
      }

      // The root itself serves as itemRootView, so no lookup and no change to id happen here. A
      // root that is not a ConstraintLayout throws ClassCastException at this cast, before
      // ivContent is searched.
      ConstraintLayout itemRootView = (ConstraintLayout) rootView;

      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivTopLeftLabel;
      ImageView ivTopLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLeftLabel == null) {
        break missingId;
      }

      id = R.id.ivTopRightLabel;
      ImageView ivTopRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRightLabel == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.viewCover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      return new ItemHandsOnChallengeCardContentBinding((ConstraintLayout) rootView,
          bgShadowBorder, itemRootView, ivContent, ivTopLeftLabel, ivTopRightLabel, tvCardName,
          viewCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
