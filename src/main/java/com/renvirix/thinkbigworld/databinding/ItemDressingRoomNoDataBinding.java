/*
 * Binds the item_dressing_room_no_data layout, whose FrameLayout root has no children referenced
 * by id, so the binding carries only that root.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvirix.thinkbigworld.R;

public final class ItemDressingRoomNoDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemDressingRoomNoDataBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDressingRoomNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDressingRoomNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the FrameLayout itself, which bind then wraps.
    View root = inflater.inflate(R.layout.item_dressing_room_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDressingRoomNoDataBinding bind(@NonNull View rootView) {
    // With no children to resolve, this null check is the only validation before the cast. A root
    // that is not a FrameLayout throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDressingRoomNoDataBinding((FrameLayout) rootView);
  }
}
