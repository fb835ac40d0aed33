/*
 * Binds the widget_horizontal_stepsview layout: a LinearLayout root holding a RelativeLayout text
 * container and a HorizontalStepsViewIndicator. inflate creates the tree, optionally attaches it
 * to a parent, and delegates to bind. bind resolves rl_text_container and then steps_indicator,
 * and builds the binding only when both exist. An absent child produces a NullPointerException
 * naming its resource ID.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.ui.view.stepview.HorizontalStepsViewIndicator;

public final class WidgetHorizontalStepsviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTextContainer;

  @NonNull
  public final HorizontalStepsViewIndicator stepsIndicator;

  private WidgetHorizontalStepsviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTextContainer,
      @NonNull HorizontalStepsViewIndicator stepsIndicator) {
    this.rootView = rootView;
    this.rlTextContainer = rlTextContainer;
    this.stepsIndicator = stepsIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHorizontalStepsviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and gets no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHorizontalStepsviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here; the attach is done by addView below.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_horizontal_stepsview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHorizontalStepsviewBinding bind(@NonNull View rootView) {
    // The first required child view that is missing ends the lookup; its ID is reported below.
    int id;
    missingId: {
      id = R.id.rl_text_container;
      RelativeLayout rlTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTextContainer == null) {
        break missingId;
      }

      // This lookup runs only after rl_text_container was found. If both children were missing,
      // the message would name rl_text_container.
      id = R.id.steps_indicator;
      HorizontalStepsViewIndicator stepsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepsIndicator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. A different root type throws
      // ClassCastException here, after both children were found.
      return new WidgetHorizontalStepsviewBinding((LinearLayout) rootView, rlTextContainer,
          stepsIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
