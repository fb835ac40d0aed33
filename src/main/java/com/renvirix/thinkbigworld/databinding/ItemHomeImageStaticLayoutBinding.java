/*
 * Turns the item_home_image_static_layout layout into an object holding its ConstraintLayout root
 * and two image views. inflate builds the tree and delegates to bind, which finds each child by id
 * and throws if one is absent, so both public fields are always non-null after construction.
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

public final class ItemHomeImageStaticLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImageStatic;

  @NonNull
  public final ImageView ivLabel;

  private ItemHomeImageStaticLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImageStatic, @NonNull ImageView ivLabel) {
    this.rootView = rootView;
    this.ivImageStatic = ivImageStatic;
    this.ivLabel = ivLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeImageStaticLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeImageStaticLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the parent only supplies layout params; the explicit
    // addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_image_static_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeImageStaticLayoutBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the first view that could not be
    // found; with both views absent, it reports ivImageStatic because that is checked first.
    int id;
    missingId: {
      id = R.id.ivImageStatic;
      ImageView ivImageStatic = ViewBindings.findChildViewById(rootView, id);
      if (ivImageStatic == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      // Succeeds only if the root is a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemHomeImageStaticLayoutBinding((ConstraintLayout) rootView, ivImageStatic,
          ivLabel);
    }
    // getResourceName turns the numeric id into its readable resource name for the message; this
    // path runs only when a lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
