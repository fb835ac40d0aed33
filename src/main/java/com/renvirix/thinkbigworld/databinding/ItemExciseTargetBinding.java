/*
 * Holds typed references to the views of the item_excise_target layout: a vertical seek bar, a
 * rounded cover image, a label image and two text views under a ConstraintLayout root. Either
 * inflate overload builds the view tree and passes it to bind, which looks up each child by ID and
 * stores it in a final field. bind can also wrap a tree that was inflated elsewhere. A missing
 * child stops construction with an exception that names its resource.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.VerticalSeekBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemExciseTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalSeekBar exciseProgressBar;

  @NonNull
  public final RoundedImageView ivExciseCover;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvExciseDesc;

  @NonNull
  public final TextView tvFinishState;

  private ItemExciseTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalSeekBar exciseProgressBar, @NonNull RoundedImageView ivExciseCover,
      @NonNull ImageView ivLabel, @NonNull TextView tvExciseDesc, @NonNull TextView tvFinishState) {
    this.rootView = rootView;
    this.exciseProgressBar = exciseProgressBar;
    this.ivExciseCover = ivExciseCover;
    this.ivLabel = ivLabel;
    this.tvExciseDesc = tvExciseDesc;
    this.tvFinishState = tvFinishState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExciseTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExciseTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so it gets LayoutParams from parent
    // while the view returned is the layout root, not parent. Attaching is then done by hand, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_excise_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExciseTargetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block runs the lookups in field order, and any null breaks out with id still
    // holding the ID that failed. For example, if exciseProgressBar and ivExciseCover are found
    // but ivLabel is not, the message names ivLabel and the later IDs are never checked.
    missingId: {
      id = R.id.exciseProgressBar;
      VerticalSeekBar exciseProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (exciseProgressBar == null) {
        break missingId;
      }

      id = R.id.ivExciseCover;
      RoundedImageView ivExciseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivExciseCover == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tvExciseDesc;
      TextView tvExciseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExciseDesc == null) {
        break missingId;
      }

      id = R.id.tvFinishState;
      TextView tvFinishState = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishState == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemExciseTargetBinding((ConstraintLayout) rootView, exciseProgressBar,
          ivExciseCover, ivLabel, tvExciseDesc, tvFinishState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
