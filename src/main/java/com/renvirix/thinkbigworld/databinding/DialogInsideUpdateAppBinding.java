/*
 * Gives typed access to the dialog_inside_update_app layout: a TextView, a ZzHorizontalProgressBar
 * and a ConstraintLayout root. inflate creates the tree and passes its root to bind. bind looks up
 * both children by ID, throws NullPointerException naming the first absent one, and otherwise
 * returns an instance holding them.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.azhon.appupdate.view.ZzHorizontalProgressBar;
import com.renvirix.thinkbigworld.R;

public final class DialogInsideUpdateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as the library's ZzHorizontalProgressBar, so the layout element with this ID must be of
   * that class for the lookup in bind to succeed.
   */
  @NonNull
  public final ZzHorizontalProgressBar zHorizontalProgressBar;

  private DialogInsideUpdateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull ZzHorizontalProgressBar zHorizontalProgressBar) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.zHorizontalProgressBar = zHorizontalProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsideUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsideUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than the parent; attaching
    // is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_inside_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsideUpdateAppBinding bind(@NonNull View rootView) {
    int id;
    // tvCancel is checked before the progress bar; the id assignment ahead of each search lets the
    // exception name whichever comes first among the absent views.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.zHorizontalProgressBar;
      // The lookup's result is cast to ZzHorizontalProgressBar on assignment, so a view of another
      // class with this ID throws ClassCastException instead of failing the null check.
      ZzHorizontalProgressBar zHorizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (zHorizontalProgressBar == null) {
        break missingId;
      }

      return new DialogInsideUpdateAppBinding((ConstraintLayout) rootView, tvCancel,
          zHorizontalProgressBar);
    }
    // Reached only after a break; getResourceName turns the stored ID into a readable name for the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
