/*
 * Binds the load_sir_custom_error_no_network_layout layout. It has the same shape as the plain
 * error layout binding: a ConstraintLayout root and one required ivReload image found by id.
 * inflate builds the tree, and bind looks up ivReload, returning the holder or throwing
 * NullPointerException with its resource name.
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

public final class LoadSirCustomErrorNoNetworkLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReload;

  private LoadSirCustomErrorNoNetworkLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReload) {
    this.rootView = rootView;
    this.ivReload = ivReload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadSirCustomErrorNoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadSirCustomErrorNoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params but left detached. A true
    // attachToParent adds it afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.load_sir_custom_error_no_network_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadSirCustomErrorNoNetworkLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ivReload;
      // Returns null if no view below rootView carries R.id.ivReload, which sends control to the
      // throw below.
      ImageView ivReload = ViewBindings.findChildViewById(rootView, id);
      if (ivReload == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LoadSirCustomErrorNoNetworkLayoutBinding((ConstraintLayout) rootView, ivReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
