/*
 * Holds typed references to the views of the activity_error_record_corrected layout, whose root is
 * a ConstraintLayout. Callers either use one of the two inflate overloads, which both end in bind,
 * or pass an already inflated root straight to bind. bind looks up six required child views by id
 * in a fixed order and throws on the first one that is absent. The private constructor is called
 * only from bind after every lookup has succeeded, so a built instance has every field non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityErrorRecordCorrectedBinding implements ViewBinding {
  /**
   * The inflated root is kept private and reached through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgRoot;

  @NonNull
  public final LoadingView loadingSvg;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvTipsQuestion;

  private ActivityErrorRecordCorrectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBgRoot, @NonNull LoadingView loadingSvg,
      @NonNull RecyclerView rvGroup, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvClearAll, @NonNull TextView tvTipsQuestion) {
    this.rootView = rootView;
    this.ivBgRoot = ivBgRoot;
    this.loadingSvg = loadingSvg;
    this.rvGroup = rvGroup;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvClearAll = tvClearAll;
    this.tvTipsQuestion = tvTipsQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorRecordCorrectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorRecordCorrectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to parent
    // while leaving the attaching to the next step. attachToParent true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_error_record_corrected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorRecordCorrectedBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found. For
    // example, a layout lacking rvGroup breaks at that check and the message names rvGroup.
    int id;
    missingId: {
      id = R.id.ivBgRoot;
      ImageView ivBgRoot = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRoot == null) {
        break missingId;
      }

      id = R.id.loadingSvg;
      LoadingView loadingSvg = ViewBindings.findChildViewById(rootView, id);
      if (loadingSvg == null) {
        break missingId;
      }

      id = R.id.rvGroup;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvClearAll;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tvTipsQuestion;
      TextView tvTipsQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsQuestion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and that can
      // only happen after all six lookups have succeeded.
      return new ActivityErrorRecordCorrectedBinding((ConstraintLayout) rootView, ivBgRoot,
          loadingSvg, rvGroup, smartRefreshLayout, tvClearAll, tvTipsQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
