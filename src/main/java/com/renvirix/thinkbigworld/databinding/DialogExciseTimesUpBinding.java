/*
 * Gives typed access to the views of the dialog_excise_times_up layout, which has a FrameLayout
 * root. inflate creates the tree and passes it to bind. bind requires an ImageView and two
 * TextViews, found by ID in field order. If any is absent it throws NullPointerException naming
 * that view; otherwise it returns an instance with all three fixed.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class DialogExciseTimesUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivState;

  /**
   * Despite its prefix this field is a TextView, and the lookup in bind casts the found view to
   * TextView.
   */
  @NonNull
  public final TextView slExciseFinish;

  @NonNull
  public final TextView tvDescStart;

  private DialogExciseTimesUpBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivState,
      @NonNull TextView slExciseFinish, @NonNull TextView tvDescStart) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.slExciseFinish = slExciseFinish;
    this.tvDescStart = tvDescStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExciseTimesUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExciseTimesUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root for bind;
    // attaching happens afterwards through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_excise_times_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExciseTimesUpBinding bind(@NonNull View rootView) {
    int id;
    // ivState is checked before slExciseFinish and tvDescStart; id is updated ahead of each
    // search, so the exception names the earliest absent view.
    missingId: {
      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.slExciseFinish;
      TextView slExciseFinish = ViewBindings.findChildViewById(rootView, id);
      if (slExciseFinish == null) {
        break missingId;
      }

      id = R.id.tvDescStart;
      TextView tvDescStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDescStart == null) {
        break missingId;
      }

      // Casting to FrameLayout assumes the layout root is one; any other root type throws
      // ClassCastException.
      return new DialogExciseTimesUpBinding((FrameLayout) rootView, ivState, slExciseFinish,
          tvDescStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
