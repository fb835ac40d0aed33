/*
 * Binds a group item layout whose LinearLayout root holds a RecyclerView and a title TextView,
 * both kept as final fields. inflate builds the tree from R.layout.item_excise_compute_group and
 * passes it to bind. bind checks both ids before the private constructor stores them, and throws
 * naming the first id it cannot find.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class ItemExciseComputeGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing here sets an adapter or layout manager on the nested list; whoever uses the binding
   * has to supply them.
   */
  @NonNull
  public final RecyclerView rvExciseChild;

  @NonNull
  public final TextView tvGroupTitle;

  private ItemExciseComputeGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvExciseChild, @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.rvExciseChild = rvExciseChild;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExciseComputeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExciseComputeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent, while still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.item_excise_compute_group, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExciseComputeGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // With both ids absent the message names rvExciseChild, since it is looked up first.
    missingId: {
      id = R.id.rvExciseChild;
      RecyclerView rvExciseChild = ViewBindings.findChildViewById(rootView, id);
      if (rvExciseChild == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new ItemExciseComputeGroupBinding((LinearLayout) rootView, rvExciseChild, tvGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
