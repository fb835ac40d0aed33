/*
 * Binds the item_hands_on_challenge_tab layout, whose ConstraintLayout root holds an arrow image
 * and a tab name text view. inflate creates the tree and calls bind, which stores the root twice,
 * as the private root and as the public clTab. bind then looks up the two children by ID and
 * throws on the first missing one.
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

public final class ItemHandsOnChallengeTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the same object as rootView; bind never searches for it.
   */
  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ImageView ivTagArrow;

  @NonNull
  public final TextView tvTabName;

  private ItemHandsOnChallengeTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTab, @NonNull ImageView ivTagArrow, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.clTab = clTab;
    this.ivTagArrow = ivTagArrow;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandsOnChallengeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandsOnChallengeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends LayoutParams here. When attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hands_on_challenge_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandsOnChallengeTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clTab needs no ID. Casting first means a root of another type throws ClassCastException
      // before either child is searched.
      ConstraintLayout clTab = (ConstraintLayout) rootView;

      id = R.id.ivTagArrow;
      ImageView ivTagArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTagArrow == null) {
        break missingId;
      }

      id = R.id.tvTabName;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      return new ItemHandsOnChallengeTabBinding((ConstraintLayout) rootView, clTab, ivTagArrow,
          tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
