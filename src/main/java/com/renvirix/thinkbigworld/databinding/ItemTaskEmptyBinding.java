/*
 * Wraps the item_task_empty layout, a ConstraintLayout root with an image and a text view. The
 * inflate overloads build the tree and pass its root to bind. bind fetches both children by id and
 * either returns a complete binding or throws a NullPointerException that names the absent view.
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

public final class ItemTaskEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTaskEmptyBoy;

  @NonNull
  public final TextView tvGoSettingTask;

  private ItemTaskEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTaskEmptyBoy, @NonNull TextView tvGoSettingTask) {
    this.rootView = rootView;
    this.ivTaskEmptyBoy = ivTaskEmptyBoy;
    this.tvGoSettingTask = tvGoSettingTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false, and attachment happens only through the explicit
    // addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // ivTaskEmptyBoy is looked up first and tvGoSettingTask second. The first miss breaks out with
    // id pointing at it, so the binding is built only when both exist.
    missingId: {
      id = R.id.ivTaskEmptyBoy;
      ImageView ivTaskEmptyBoy = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskEmptyBoy == null) {
        break missingId;
      }

      id = R.id.tvGoSettingTask;
      TextView tvGoSettingTask = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSettingTask == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemTaskEmptyBinding((ConstraintLayout) rootView, ivTaskEmptyBoy, tvGoSettingTask);
    }
    // The resource name is resolved from the root's Resources, giving a readable id in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
