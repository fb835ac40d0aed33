/*
 * Binds the full-screen question-detail layout, which needs only two children: a WebView and an
 * ImageView. bind looks up both in order and throws a NullPointerException naming the first that
 * is absent. The inflate methods create the tree and delegate to bind.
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
import com.tencent.smtt.sdk.WebView;

public final class ActivityErrorQuestionDetailFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView answerFullScreenWebView;

  @NonNull
  public final ImageView ivErrorQuestionDetail;

  /**
   * Reached only through bind, with both views already found.
   */
  private ActivityErrorQuestionDetailFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView answerFullScreenWebView, @NonNull ImageView ivErrorQuestionDetail) {
    this.rootView = rootView;
    this.answerFullScreenWebView = answerFullScreenWebView;
    this.ivErrorQuestionDetail = ivErrorQuestionDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorQuestionDetailFullscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorQuestionDetailFullscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned instead of the parent. The
    // parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_error_question_detail_fullscreen, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorQuestionDetailFullscreenBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // If answerFullScreenWebView is missing, id still holds its ID and ivErrorQuestionDetail is
    // never looked up.
    missingId: {
      id = R.id.answerFullScreenWebView;
      WebView answerFullScreenWebView = ViewBindings.findChildViewById(rootView, id);
      if (answerFullScreenWebView == null) {
        break missingId;
      }

      id = R.id.ivErrorQuestionDetail;
      ImageView ivErrorQuestionDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorQuestionDetail == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityErrorQuestionDetailFullscreenBinding((ConstraintLayout) rootView,
          answerFullScreenWebView, ivErrorQuestionDetail);
    }
    // The thrown message carries the full resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
