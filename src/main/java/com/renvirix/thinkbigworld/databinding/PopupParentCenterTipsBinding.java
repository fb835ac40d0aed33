/*
 * Binds the popup_parent_center_tips layout, which exposes no child views, only its
 * ConstraintLayout root. inflate builds the tree, and bind wraps the root after a null check and a
 * cast.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvirix.thinkbigworld.R;

public final class PopupParentCenterTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PopupParentCenterTipsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupParentCenterTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupParentCenterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attaching waits for attachToParent and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_parent_center_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupParentCenterTipsBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message rootView; otherwise the holder would wrap null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new PopupParentCenterTipsBinding((ConstraintLayout) rootView);
  }
}
