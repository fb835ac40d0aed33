/*
 * Wraps the item_study_target_select layout: a FrameLayout root with a check-mark image and a
 * description text. inflate produces the view tree and delegates to bind. bind resolves both
 * children by id before anything is constructed, so a returned binding always has both views set.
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

public final class ItemStudyTargetSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTargetChecked;

  @NonNull
  public final TextView tvTargetDesc;

  private ItemStudyTargetSelectBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivTargetChecked, @NonNull TextView tvTargetDesc) {
    this.rootView = rootView;
    this.ivTargetChecked = ivTargetChecked;
    this.tvTargetDesc = tvTargetDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyTargetSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyTargetSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here instead of by the inflater, so when it is true parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_study_target_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyTargetSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // ivTargetChecked is checked before tvTargetDesc. If either is absent, control leaves this
    // block with id naming that view, and the return below is skipped.
    missingId: {
      id = R.id.ivTargetChecked;
      ImageView ivTargetChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetChecked == null) {
        break missingId;
      }

      id = R.id.tvTargetDesc;
      TextView tvTargetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetDesc == null) {
        break missingId;
      }

      // Casting to FrameLayout fails with a ClassCastException if the given root is some other
      // view type.
      return new ItemStudyTargetSelectBinding((FrameLayout) rootView, ivTargetChecked, tvTargetDesc);
    }
    // Reached only through a break, so id always holds the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
