/*
 * Holds direct references to the two images and two text views of the activity_start_treasure
 * layout, so callers skip repeated lookups. Either inflate overload creates the view tree and
 * hands it to bind. Bind finds each required child by id and stops with the resource name of the
 * first one absent. Otherwise it builds a holder of final fields whose root is the layout's
 * ConstraintLayout.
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

public final class ActivityStartTreasureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLimitTreasure;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ActivityStartTreasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLimitTreasure, @NonNull ImageView ivStart, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLimitTreasure = ivLimitTreasure;
    this.ivStart = ivStart;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the view
    // detached. Attaching happens below only on request, and then parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_start_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartTreasureBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that child's id, so the
    // message below names the first missing view. For example, if iv_limit_treasure is found but
    // iv_start is absent, the error names iv_start.
    missingId: {
      id = R.id.iv_limit_treasure;
      ImageView ivLimitTreasure = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitTreasure == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityStartTreasureBinding((ConstraintLayout) rootView, ivLimitTreasure,
          ivStart, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
