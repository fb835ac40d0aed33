/*
 * Wraps the dialog_common_image_tips layout so callers reach its close image and tips-content
 * image as typed fields instead of looking them up by id. Either inflate overload builds the view
 * tree and passes it to bind. bind also accepts a tree inflated elsewhere, checks that both
 * children exist, and only then creates the holder.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class DialogCommonImageTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTipsContent;

  private DialogCommonImageTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivTipsContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTipsContent = ivTipsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonImageTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonImageTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params; attaching is done by
    // hand just below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_image_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonImageTipsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block with its id set.
    int id;
    // Lookups run in field order: if ivClose is found but ivTipsContent is not, id is left at
    // R.id.ivTipsContent and the exception names that resource.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTipsContent;
      ImageView ivTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsContent == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, so bind fails with a
      // ClassCastException on a tree whose root is another type.
      return new DialogCommonImageTipsBinding((ConstraintLayout) rootView, ivClose, ivTipsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
