/*
 * Exposes the four children of the item_hand_challenge_unit_select layout under a ConstraintLayout
 * root: a cover image, a unit name text view and two plain View fields. inflate creates the views
 * and bind collects them by ID into final fields, so callers reach each view directly instead of
 * searching the tree. bind throws as soon as one ID is not found.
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

public final class ItemHandChallengeUnitSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvUnitName;

  /**
   * This field is typed only as View, so callers get no widget-specific methods from it without
   * casting.
   */
  @NonNull
  public final View viewBorderUnit;

  @NonNull
  public final View viewInside;

  private ItemHandChallengeUnitSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView tvUnitName, @NonNull View viewBorderUnit,
      @NonNull View viewInside) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvUnitName = tvUnitName;
    this.viewBorderUnit = viewBorderUnit;
    this.viewInside = viewInside;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandChallengeUnitSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandChallengeUnitSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for LayoutParams while attaching waits until later. Passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_hand_challenge_unit_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandChallengeUnitSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ivCover, tvUnitName, viewBorderUnit, viewInside, and the first null
    // ends the search. For example, a missing viewBorderUnit leaves id at R.id.viewBorderUnit, and
    // viewInside is never looked up.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvUnitName;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      id = R.id.viewBorderUnit;
      View viewBorderUnit = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderUnit == null) {
        break missingId;
      }

      id = R.id.viewInside;
      View viewInside = ViewBindings.findChildViewById(rootView, id);
      if (viewInside == null) {
        break missingId;
      }

      return new ItemHandChallengeUnitSelectBinding((ConstraintLayout) rootView, ivCover,
          tvUnitName, viewBorderUnit, viewInside);
    }
    // getResourceName turns the failing numeric ID into its full resource name so the exception
    // text can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
