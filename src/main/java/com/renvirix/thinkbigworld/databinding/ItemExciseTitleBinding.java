/*
 * Binds the item_excise_title layout, a LinearLayout root holding one image view and one title
 * text view, into final fields. inflate creates the tree and hands it to bind, which fetches both
 * children by ID in order and throws on the first one that is absent.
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

public final class ItemExciseTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icTriangleYellow;

  @NonNull
  public final TextView tvGroupTitle;

  private ItemExciseTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icTriangleYellow, @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.icTriangleYellow = icTriangleYellow;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExciseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExciseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the flag false, parent only supplies LayoutParams for the root. When attachToParent is
    // true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_excise_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExciseTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, getResourceName reports the child that
    // was missing. If ic_triangle_yellow is absent, tvGroupTitle is never looked up.
    missingId: {
      id = R.id.ic_triangle_yellow;
      ImageView icTriangleYellow = ViewBindings.findChildViewById(rootView, id);
      if (icTriangleYellow == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException for any other root type.
      return new ItemExciseTitleBinding((LinearLayout) rootView, icTriangleYellow, tvGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
