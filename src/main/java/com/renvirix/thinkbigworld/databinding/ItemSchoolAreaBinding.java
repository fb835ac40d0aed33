/*
 * Turns the item_school_area layout into an object holding its ConstraintLayout root and one text
 * view. inflate creates the tree and passes it to bind, which finds the child by id and throws if
 * it is absent, so tvAreaName is always non-null on a returned binding.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class ItemSchoolAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAreaName;

  private ItemSchoolAreaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAreaName) {
    this.rootView = rootView;
    this.tvAreaName = tvAreaName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout params are applied and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_school_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before the lookup so that, if the lookup fails, the error below can name this id.
      id = R.id.tvAreaName;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException at this
      // cast.
      return new ItemSchoolAreaBinding((ConstraintLayout) rootView, tvAreaName);
    }
    // With one lookup, this path can only report tvAreaName, resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
