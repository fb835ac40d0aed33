/*
 * Binds the view_parent_center_menu layout: a LinearLayout root and five TextView children. bind
 * looks up each child by ID and stores it as a final public field. inflate produces the tree,
 * optionally adds it to a parent, and delegates to bind; code holding an already inflated tree
 * calls bind directly. Lookups run in a fixed order and stop at the first absent view, whose
 * resource name goes into a NullPointerException. A returned binding therefore has every field
 * set.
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

public final class ViewParentCenterMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAccountCenter;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvLearningSettings;

  @NonNull
  public final TextView tvServiceCenter;

  private ViewParentCenterMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAboutUs,
      @NonNull TextView tvAccountCenter, @NonNull TextView tvClearCache,
      @NonNull TextView tvLearningSettings, @NonNull TextView tvServiceCenter) {
    this.rootView = rootView;
    this.tvAboutUs = tvAboutUs;
    this.tvAccountCenter = tvAccountCenter;
    this.tvClearCache = tvClearCache;
    this.tvLearningSettings = tvLearningSettings;
    this.tvServiceCenter = tvServiceCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParentCenterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut uses no parent, so the root stays detached and gets no container-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewParentCenterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters; the real attach is the addView call below.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_parent_center_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewParentCenterMenuBinding bind(@NonNull View rootView) {
    // The first required child view that is missing ends the lookup; its ID is reported below.
    int id;
    missingId: {
      // The order here decides which ID is reported. If both tv_about_us and tv_clear_cache were
      // missing, the message would name tv_about_us.
      id = R.id.tv_about_us;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_account_center;
      TextView tvAccountCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCenter == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_learning_settings;
      TextView tvLearningSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningSettings == null) {
        break missingId;
      }

      // This lookup uses the camel-case ID tvServiceCenter, while the other four use underscore
      // IDs. The field name comes out the same either way.
      id = R.id.tvServiceCenter;
      TextView tvServiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCenter == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Otherwise ClassCastException is
      // thrown here instead of the missing-view error.
      return new ViewParentCenterMenuBinding((LinearLayout) rootView, tvAboutUs, tvAccountCenter,
          tvClearCache, tvLearningSettings, tvServiceCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
