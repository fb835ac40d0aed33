/*
 * Binds the full-screen layout that hosts a SpineView from the Spine Android runtime. The root
 * FrameLayout is also exposed as flSpineViewParent, and centerSpineView is found by id. Both
 * inflate methods end in bind, which throws naming the id if that view is missing.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.esotericsoftware.spine.android.SpineView;
import com.renvirix.thinkbigworld.R;

public final class FullScreenSpineViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SpineView centerSpineView;

  @NonNull
  public final FrameLayout flSpineViewParent;

  private FullScreenSpineViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SpineView centerSpineView, @NonNull FrameLayout flSpineViewParent) {
    this.rootView = rootView;
    this.centerSpineView = centerSpineView;
    this.flSpineViewParent = flSpineViewParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenSpineViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenSpineViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false and added to parent afterwards only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.full_screen_spine_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenSpineViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before the root is cast, so a missing SpineView is reported even when the root
      // is not a FrameLayout.
      id = R.id.centerSpineView;
      SpineView centerSpineView = ViewBindings.findChildViewById(rootView, id);
      if (centerSpineView == null) {
        break missingId;
      }

      // No lookup: the root itself becomes the parent field, so flSpineViewParent and getRoot are
      // one object.
      FrameLayout flSpineViewParent = (FrameLayout) rootView;

      return new FullScreenSpineViewLayoutBinding((FrameLayout) rootView, centerSpineView,
          flSpineViewParent);
    }
    // centerSpineView's id is the only one assigned, so it is the only name this message can
    // carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
