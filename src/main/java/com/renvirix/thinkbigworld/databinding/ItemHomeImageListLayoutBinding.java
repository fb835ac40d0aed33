/*
 * Binds the item_home_image_list_layout layout: a RecyclerView and two image views under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which finds the three
 * children by ID in order and returns a binding that holds them in final fields. If a child is
 * absent, bind throws an exception naming the first missing ID.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class ItemHomeImageListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homeItemRecyclerView;

  @NonNull
  public final ImageView homeStyle2ImageView;

  @NonNull
  public final ImageView ivLabelLarge;

  private ItemHomeImageListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homeItemRecyclerView, @NonNull ImageView homeStyle2ImageView,
      @NonNull ImageView ivLabelLarge) {
    this.rootView = rootView;
    this.homeItemRecyclerView = homeItemRecyclerView;
    this.homeStyle2ImageView = homeStyle2ImageView;
    this.ivLabelLarge = ivLabelLarge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeImageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeImageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root LayoutParams from parent and
    // returns the root itself. The addView that follows needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_image_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeImageListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID being tested. If homeStyle2ImageView is missing, id equals
    // R.id.homeStyle2ImageView when control leaves the block, and ivLabelLarge is never searched.
    missingId: {
      id = R.id.homeItemRecyclerView;
      RecyclerView homeItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.homeStyle2ImageView;
      ImageView homeStyle2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeStyle2ImageView == null) {
        break missingId;
      }

      id = R.id.ivLabelLarge;
      ImageView ivLabelLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelLarge == null) {
        break missingId;
      }

      // The RecyclerView is only stored here; this binding sets neither an adapter nor a layout
      // manager on it.
      return new ItemHomeImageListLayoutBinding((ConstraintLayout) rootView, homeItemRecyclerView,
          homeStyle2ImageView, ivLabelLarge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
