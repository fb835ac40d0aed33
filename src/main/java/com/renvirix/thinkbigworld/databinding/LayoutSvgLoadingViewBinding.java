/*
 * Binds the layout_svg_loading_view layout, whose root is itself the app's LoadingView, so no
 * child lookups are needed. bind only null-checks and casts the root, storing the same object as
 * both rootView and loadingView.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.LoadingView;

public final class LayoutSvgLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LoadingView rootView;

  @NonNull
  public final LoadingView loadingView;

  private LayoutSvgLoadingViewBinding(@NonNull LoadingView rootView,
      @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSvgLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSvgLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_svg_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSvgLoadingViewBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView. Without this check, the cast would
    // pass null through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LoadingView.
    LoadingView loadingView = (LoadingView) rootView;

    return new LayoutSvgLoadingViewBinding((LoadingView) rootView, loadingView);
  }
}
