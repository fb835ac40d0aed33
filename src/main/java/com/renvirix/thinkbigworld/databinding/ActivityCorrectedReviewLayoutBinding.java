/*
 * Binds activity_corrected_review_layout to a holder with fifteen looked-up child views. Among
 * them are two instances of the imported WebView class rather than android.webkit.WebView. The
 * root ConstraintLayout also fills the container field. Both inflate overloads end in bind, which
 * checks each id in field order and throws on the first absent one. A holder that is returned
 * therefore has every field set. The holder only keeps references to the web views and does
 * nothing to load, pause or destroy them.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityCorrectedReviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView analysis;

  @NonNull
  public final ImageView answerFullScreenImage;

  /**
   * Declared as the imported WebView type. A framework android.webkit.WebView under this id cannot
   * be an instance of it, so it would fail the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final WebView answerFullScreenWebView;

  @NonNull
  public final ImageView answerImage;

  @NonNull
  public final WebView answerWebView;

  /**
   * Same object as rootView and getRoot(). bind takes it from the cast root instead of looking it
   * up, so it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout fImageContent;

  @NonNull
  public final FrameLayout flFullScreenCoverParentView;

  /**
   * Typed as plain View, so any view class under this id is accepted without a cast failure. The
   * same holds for webCover.
   */
  @NonNull
  public final View flFullScreenCoverView;

  @NonNull
  public final FrameLayout flWebContent;

  @NonNull
  public final ImageView ivWebLoading;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvCorrectAnswer;

  @NonNull
  public final TextView tvYourAnswer;

  @NonNull
  public final View webCover;

  private ActivityCorrectedReviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView analysis, @NonNull ImageView answerFullScreenImage,
      @NonNull WebView answerFullScreenWebView, @NonNull ImageView answerImage,
      @NonNull WebView answerWebView, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout fImageContent,
      @NonNull FrameLayout flFullScreenCoverParentView, @NonNull View flFullScreenCoverView,
      @NonNull FrameLayout flWebContent, @NonNull ImageView ivWebLoading,
      @NonNull LinearLayout llContent, @NonNull TextView tvAnalysis,
      @NonNull TextView tvCorrectAnswer, @NonNull TextView tvYourAnswer, @NonNull View webCover) {
    this.rootView = rootView;
    this.analysis = analysis;
    this.answerFullScreenImage = answerFullScreenImage;
    this.answerFullScreenWebView = answerFullScreenWebView;
    this.answerImage = answerImage;
    this.answerWebView = answerWebView;
    this.container = container;
    this.fImageContent = fImageContent;
    this.flFullScreenCoverParentView = flFullScreenCoverParentView;
    this.flFullScreenCoverView = flFullScreenCoverView;
    this.flWebContent = flWebContent;
    this.ivWebLoading = ivWebLoading;
    this.llContent = llContent;
    this.tvAnalysis = tvAnalysis;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvYourAnswer = tvYourAnswer;
    this.webCover = webCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorrectedReviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorrectedReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the view manually so bind receives the layout root rather
    // than parent. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.activity_corrected_review_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorrectedReviewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups run in declaration order. container is taken from the root between
    // answerWebView and fImageContent.
    missingId: {
      id = R.id.analysis;
      TextView analysis = ViewBindings.findChildViewById(rootView, id);
      if (analysis == null) {
        break missingId;
      }

      id = R.id.answerFullScreenImage;
      ImageView answerFullScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (answerFullScreenImage == null) {
        break missingId;
      }

      id = R.id.answerFullScreenWebView;
      WebView answerFullScreenWebView = ViewBindings.findChildViewById(rootView, id);
      if (answerFullScreenWebView == null) {
        break missingId;
      }

      id = R.id.answerImage;
      ImageView answerImage = ViewBindings.findChildViewById(rootView, id);
      if (answerImage == null) {
        break missingId;
      }

      id = R.id.answerWebView;
      WebView answerWebView = ViewBindings.findChildViewById(rootView, id);
      if (answerWebView == null) {
        break missingId;
      }

      // No lookup and no break here, so the stale R.id.answerWebView left in id never reaches the
      // error path. The cast throws ClassCastException if the root is not a ConstraintLayout,
      // before any of the remaining lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fImageContent;
      ConstraintLayout fImageContent = ViewBindings.findChildViewById(rootView, id);
      if (fImageContent == null) {
        break missingId;
      }

      id = R.id.flFullScreenCoverParentView;
      FrameLayout flFullScreenCoverParentView = ViewBindings.findChildViewById(rootView, id);
      if (flFullScreenCoverParentView == null) {
        break missingId;
      }

      id = R.id.flFullScreenCoverView;
      View flFullScreenCoverView = ViewBindings.findChildViewById(rootView, id);
      if (flFullScreenCoverView == null) {
        break missingId;
      }

      id = R.id.flWebContent;
      FrameLayout flWebContent = ViewBindings.findChildViewById(rootView, id);
      if (flWebContent == null) {
        break missingId;
      }

      id = R.id.ivWebLoading;
      ImageView ivWebLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivWebLoading == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvAnalysis;
      TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tvCorrectAnswer;
      TextView tvCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.tvYourAnswer;
      TextView tvYourAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvYourAnswer == null) {
        break missingId;
      }

      id = R.id.webCover;
      View webCover = ViewBindings.findChildViewById(rootView, id);
      if (webCover == null) {
        break missingId;
      }

      // The root is cast a second time here and yields the same object already stored as
      // container.
      return new ActivityCorrectedReviewLayoutBinding((ConstraintLayout) rootView, analysis,
          answerFullScreenImage, answerFullScreenWebView, answerImage, answerWebView, container,
          fImageContent, flFullScreenCoverParentView, flFullScreenCoverView, flWebContent,
          ivWebLoading, llContent, tvAnalysis, tvCorrectAnswer, tvYourAnswer, webCover);
    }
    // Example: if ivWebLoading is absent, the nine lookups before it succeed, id is
    // R.id.ivWebLoading, and the message names it. Missing views surface as NullPointerException,
    // so callers cannot tell them apart from other null failures by exception type alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
