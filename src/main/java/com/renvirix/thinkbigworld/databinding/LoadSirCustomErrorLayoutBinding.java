/*
 * Binds the load_sir_custom_error_layout layout: a ConstraintLayout root with one required
 * ivReload image. inflate builds the tree and hands the root to bind. bind finds ivReload by id
 * and builds the holder, or throws NullPointerException naming that id.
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

public final class LoadSirCustomErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReload;

  private LoadSirCustomErrorLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static LoadSirCustomErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadSirCustomErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params that fit parent, while
    // leaving attachment to the check below. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.load_sir_custom_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadSirCustomErrorLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Only ivReload can trigger the break, so any NullPointerException from this method names it.
    // A wrong root type fails instead at the cast in the return.
    missingId: {
      id = R.id.ivReload;
      ImageView ivReload = ViewBindings.findChildViewById(rootView, id);
      if (ivReload == null) {
        break missingId;
      }

      return new LoadSirCustomErrorLayoutBinding((ConstraintLayout) rootView, ivReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
