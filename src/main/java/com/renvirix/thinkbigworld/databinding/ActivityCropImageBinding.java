/*
 * Binds activity_crop_image, a FrameLayout root that holds the project's CropImageView and a
 * TextView, so an activity can reach both through fields. Every path goes through bind, which
 * needs both ids to be present and the root to be a FrameLayout.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.widget.cropper.CropImageView;

public final class ActivityCropImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the project's own CropImageView. Any other view class under this id fails the
   * implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final TextView tvCropConfirm;

  private ActivityCropImageBinding(@NonNull FrameLayout rootView,
      @NonNull CropImageView cropImageView, @NonNull TextView tvCropConfirm) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.tvCropConfirm = tvCropConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the layout root as bind's input. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.tvCropConfirm;
      TextView tvCropConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvCropConfirm == null) {
        break missingId;
      }

      return new ActivityCropImageBinding((FrameLayout) rootView, cropImageView, tvCropConfirm);
    }
    // Example: if cropImageView is found but tvCropConfirm is absent, id is R.id.tvCropConfirm and
    // the message ends with id/tvCropConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
