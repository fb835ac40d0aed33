/*
 * Binds the item_dressing_type layout, a ConstraintLayout root with a FrameLayout, an ImageView
 * and a plain View, to a ViewBinding. clDressTypeRoot is the root itself, so the binding holds
 * four distinct views plus one alias. bind resolves the three children in order and throws, naming
 * the first missing one.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class ItemDressingTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDressTypeRoot;

  @NonNull
  public final FrameLayout flDressBg;

  @NonNull
  public final ImageView ivDressType;

  /**
   * Typed as a plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View viewRedPoint;

  private ItemDressingTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDressTypeRoot, @NonNull FrameLayout flDressBg,
      @NonNull ImageView ivDressType, @NonNull View viewRedPoint) {
    this.rootView = rootView;
    this.clDressTypeRoot = clDressTypeRoot;
    this.flDressBg = flDressBg;
    this.ivDressType = ivDressType;
    this.viewRedPoint = viewRedPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDressingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDressingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, comes back here because attachToRoot is false, and attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.item_dressing_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDressingTypeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Taken from the root by a cast, not an id lookup, so no id is assigned before the first
      // lookup. A root of another class throws ClassCastException here.
      ConstraintLayout clDressTypeRoot = (ConstraintLayout) rootView;

      id = R.id.flDressBg;
      FrameLayout flDressBg = ViewBindings.findChildViewById(rootView, id);
      if (flDressBg == null) {
        break missingId;
      }

      id = R.id.ivDressType;
      ImageView ivDressType = ViewBindings.findChildViewById(rootView, id);
      if (ivDressType == null) {
        break missingId;
      }

      // Declared as View, so a view of any class carrying this id satisfies the lookup.
      id = R.id.viewRedPoint;
      View viewRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewRedPoint == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once as clDressTypeRoot.
      return new ItemDressingTypeBinding((ConstraintLayout) rootView, clDressTypeRoot, flDressBg,
          ivDressType, viewRedPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
