/*
 * Connects the view_error_record_menu layout to typed references: a LinearLayout root holding
 * three ImageView and three TextView children. Both inflate overloads build the view tree and hand
 * it to bind, which looks up the six children by ID and passes them, with the root, to the private
 * constructor. Callers with an already inflated tree call bind directly. Because every path ends
 * in bind, a missing child always surfaces as the same NullPointerException naming its ID.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class ViewErrorRecordMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivApplication;

  @NonNull
  public final ImageView ivCalculate;

  @NonNull
  public final ImageView ivGraph;

  @NonNull
  public final TextView tvApplication;

  @NonNull
  public final TextView tvCalculate;

  @NonNull
  public final TextView tvGraph;

  private ViewErrorRecordMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivApplication, @NonNull ImageView ivCalculate,
      @NonNull ImageView ivGraph, @NonNull TextView tvApplication, @NonNull TextView tvCalculate,
      @NonNull TextView tvGraph) {
    this.rootView = rootView;
    this.ivApplication = ivApplication;
    this.ivCalculate = ivCalculate;
    this.ivGraph = ivGraph;
    this.tvApplication = tvApplication;
    this.tvCalculate = tvCalculate;
    this.tvGraph = tvGraph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorRecordMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorRecordMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters for the
    // root. Any requested attach is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_error_record_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorRecordMenuBinding bind(@NonNull View rootView) {
    // The first required child view that is missing ends the lookup; its ID is reported below.
    int id;
    // Each step stores its ID in id before searching, so after a break id names the view that was
    // not found. If iv_calculate and tv_graph were both absent, only iv_calculate would be
    // reported, because it is checked first.
    missingId: {
      id = R.id.iv_application;
      ImageView ivApplication = ViewBindings.findChildViewById(rootView, id);
      if (ivApplication == null) {
        break missingId;
      }

      id = R.id.iv_calculate;
      ImageView ivCalculate = ViewBindings.findChildViewById(rootView, id);
      if (ivCalculate == null) {
        break missingId;
      }

      id = R.id.iv_graph;
      ImageView ivGraph = ViewBindings.findChildViewById(rootView, id);
      if (ivGraph == null) {
        break missingId;
      }

      id = R.id.tv_application;
      TextView tvApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvApplication == null) {
        break missingId;
      }

      id = R.id.tv_calculate;
      TextView tvCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculate == null) {
        break missingId;
      }

      id = R.id.tv_graph;
      TextView tvGraph = ViewBindings.findChildViewById(rootView, id);
      if (tvGraph == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ViewErrorRecordMenuBinding((LinearLayout) rootView, ivApplication, ivCalculate,
          ivGraph, tvApplication, tvCalculate, tvGraph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
