/*
 * Binds the loading dialog's layout, whose root LinearLayout also serves as the loading field, and
 * finds its one text view by id. Both inflate methods end in bind, which throws with the missing
 * id's resource name if the text view is absent.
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

public final class FrameLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView tvLoadingText;

  private FrameLoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loading,
      @NonNull TextView tvLoadingText) {
    this.rootView = rootView;
    this.loading = loading;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned; attaching
    // is done by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frame_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup for loading: the root itself is cast, so loading and getRoot return the same
      // object, and a root that is not a LinearLayout throws ClassCastException here before any id
      // is checked.
      LinearLayout loading = (LinearLayout) rootView;

      id = R.id.tvLoadingText;
      TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      return new FrameLoadingDialogBinding((LinearLayout) rootView, loading, tvLoadingText);
    }
    // Only tvLoadingText's id is ever assigned, so this message can name only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
