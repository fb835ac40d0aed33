/*
 * Binds the service-center fragment layout, whose only required child is one text view. inflate
 * builds the tree and calls bind, which looks that view up by id and either wraps it with the root
 * or throws naming the id it could not find.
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

public final class FragmentServiceCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvServiceCenter;

  private FragmentServiceCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvServiceCenter) {
    this.rootView = rootView;
    this.tvServiceCenter = tvServiceCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the view is added to parent only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_service_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvServiceCenter;
      TextView tvServiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCenter == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; getRoot returns it unchanged.
      return new FragmentServiceCenterBinding((ConstraintLayout) rootView, tvServiceCenter);
    }
    // With a single lookup, reaching here always means tvServiceCenter was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
