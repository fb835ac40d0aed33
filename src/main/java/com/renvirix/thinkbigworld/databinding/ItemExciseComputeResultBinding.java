/*
 * Binds a result item layout rooted at a LinearLayout, exposing an ImageView and a TextView as
 * final fields. inflate builds the tree from R.layout.item_excise_compute_result and hands it to
 * bind. bind finds ivState, then tvExciseContent, and constructs the binding only if both exist;
 * otherwise it throws with the first absent id's name.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class ItemExciseComputeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ImageView type, so any ImageView subclass declared in the layout satisfies the lookup.
   */
  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvExciseContent;

  private ItemExciseComputeResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivState,
      @NonNull TextView tvExciseContent) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvExciseContent = tvExciseContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExciseComputeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExciseComputeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item's own root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_excise_compute_result, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExciseComputeResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tvExciseContent;
      TextView tvExciseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExciseContent == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups pass, so a wrong root type throws
      // ClassCastException here.
      return new ItemExciseComputeResultBinding((LinearLayout) rootView, ivState, tvExciseContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
