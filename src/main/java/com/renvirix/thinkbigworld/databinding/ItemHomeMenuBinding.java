/*
 * Turns the item_home_menu layout into an object holding its ConstraintLayout root, two image
 * views and a LoadingView. inflate builds the tree and passes its root to bind. bind finds each
 * child by id and throws on the first missing one, so every field of a returned instance is
 * non-null.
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
import com.renvirix.thinkbigworld.app.widget.LoadingView;

public final class ItemHomeMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeMenu;

  @NonNull
  public final ImageView ivRedPoint;

  /**
   * Typed as the app's LoadingView, so the view under svgHomeMenu in the layout must be that class
   * or a subclass for this field to be filled.
   */
  @NonNull
  public final LoadingView svgHomeMenu;

  private ItemHomeMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHomeMenu,
      @NonNull ImageView ivRedPoint, @NonNull LoadingView svgHomeMenu) {
    this.rootView = rootView;
    this.ivHomeMenu = ivHomeMenu;
    this.ivRedPoint = ivRedPoint;
    this.svgHomeMenu = svgHomeMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params; the addView step below
    // attaches it instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view for
    // the message.
    int id;
    missingId: {
      id = R.id.ivHomeMenu;
      ImageView ivHomeMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMenu == null) {
        break missingId;
      }

      id = R.id.ivRedPoint;
      ImageView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.svgHomeMenu;
      LoadingView svgHomeMenu = ViewBindings.findChildViewById(rootView, id);
      if (svgHomeMenu == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ItemHomeMenuBinding((ConstraintLayout) rootView, ivHomeMenu, ivRedPoint,
          svgHomeMenu);
    }
    // Example: if ivHomeMenu is found but ivRedPoint is missing, id equals R.id.ivRedPoint at the
    // break, so the message names it and svgHomeMenu is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
