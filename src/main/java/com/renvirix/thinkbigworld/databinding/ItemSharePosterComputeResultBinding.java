/*
 * Binds the item_share_poster_compute_result layout, whose ConstraintLayout root holds a card
 * background image, an icon and a value text. Both inflate overloads create the view tree and pass
 * it to bind. bind looks up the three children by id and throws a NullPointerException naming the
 * first one it cannot find, so a binding that is returned never holds a null view.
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

public final class ItemSharePosterComputeResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final TextView tvItemValue;

  private ItemSharePosterComputeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCardBg, @NonNull ImageView ivItemIcon, @NonNull TextView tvItemValue) {
    this.rootView = rootView;
    this.ivCardBg = ivCardBg;
    this.ivItemIcon = ivItemIcon;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharePosterComputeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row: no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharePosterComputeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below rather than the inflater. A true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_share_poster_compute_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharePosterComputeResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run ivCardBg, ivItemIcon, then tvItemValue. The first null jumps past the return
    // with id left at that view, so only a complete set reaches the constructor.
    missingId: {
      id = R.id.ivCardBg;
      ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.ivItemIcon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.tvItemValue;
      TextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, matching getRoot's return type.
      return new ItemSharePosterComputeResultBinding((ConstraintLayout) rootView, ivCardBg,
          ivItemIcon, tvItemValue);
    }
    // The message carries the full resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
