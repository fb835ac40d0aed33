/*
 * Binds the layout_ios_loading layout. Its LinearLayout root doubles as the iosWidgetLoading
 * field, so getRoot() and iosWidgetLoading return the same object. bind requires only the
 * tvLoadingText child to be found by id; if it is missing, bind throws naming that id.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class LayoutIosLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, taken from the root itself rather than from a lookup.
   */
  @NonNull
  public final LinearLayout iosWidgetLoading;

  @NonNull
  public final TextView tvLoadingText;

  private LayoutIosLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout iosWidgetLoading, @NonNull TextView tvLoadingText) {
    this.rootView = rootView;
    this.iosWidgetLoading = iosWidgetLoading;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIosLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIosLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflated root its layout params. Attaching is a separate step and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.layout_ios_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIosLoadingBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // The root is taken directly instead of searched for. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout iosWidgetLoading = (LinearLayout) rootView;

      id = R.id.tvLoadingText;
      TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      return new LayoutIosLoadingBinding((LinearLayout) rootView, iosWidgetLoading, tvLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
