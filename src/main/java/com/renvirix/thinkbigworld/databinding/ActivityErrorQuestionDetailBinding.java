/*
 * Wraps the error-question detail layout, R.layout.activity_error_question_detail, in an object
 * with one typed, final field per required view. The inflate methods build the tree and delegate
 * to bind. bind finds every view in a fixed order, or throws naming the first ID it could not
 * find. The fields cover two WebViews, two RoundedImageViews, several containers, and cover and
 * loading views. The root ConstraintLayout appears twice: as the private rootView and as the
 * public container.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.smtt.sdk.WebView;

public final class ActivityErrorQuestionDetailBinding implements ViewBinding {
  /**
   * Private field, exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView answerFullScreenImage;

  @NonNull
  public final WebView answerFullScreenWebView;

  @NonNull
  public final RoundedImageView answerImage;

  @NonNull
  public final WebView answerWebView;

  @NonNull
  public final ConstraintLayout clWebContent;

  /**
   * This is the same object as rootView. It is taken by casting the root in bind, not by an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout fImageContent;

  @NonNull
  public final FrameLayout flFullScreenCoverParentView;

  /**
   * Typed as plain View, so any view class under this ID satisfies the lookup; only a missing ID
   * fails. webCover below follows the same rule.
   */
  @NonNull
  public final View flFullScreenCoverView;

  @NonNull
  public final CardView flWebContent;

  @NonNull
  public final ImageView ivErrorReview;

  @NonNull
  public final ImageView ivGoExcise;

  @NonNull
  public final ImageView ivWebLoading;

  @NonNull
  public final TextView tvQuestionLevel;

  @NonNull
  public final TextView tvQuestionName;

  @NonNull
  public final View webCover;

  /**
   * Called only from bind once all sixteen child lookups have returned non-null views.
   */
  private ActivityErrorQuestionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView answerFullScreenImage, @NonNull WebView answerFullScreenWebView,
      @NonNull RoundedImageView answerImage, @NonNull WebView answerWebView,
      @NonNull ConstraintLayout clWebContent, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout fImageContent,
      @NonNull FrameLayout flFullScreenCoverParentView, @NonNull View flFullScreenCoverView,
      @NonNull CardView flWebContent, @NonNull ImageView ivErrorReview,
      @NonNull ImageView ivGoExcise, @NonNull ImageView ivWebLoading,
      @NonNull TextView tvQuestionLevel, @NonNull TextView tvQuestionName,
      @NonNull View webCover) {
    this.rootView = rootView;
    this.answerFullScreenImage = answerFullScreenImage;
    this.answerFullScreenWebView = answerFullScreenWebView;
    this.answerImage = answerImage;
    this.answerWebView = answerWebView;
    this.clWebContent = clWebContent;
    this.container = container;
    this.fImageContent = fImageContent;
    this.flFullScreenCoverParentView = flFullScreenCoverParentView;
    this.flFullScreenCoverView = flFullScreenCoverView;
    this.flWebContent = flWebContent;
    this.ivErrorReview = ivErrorReview;
    this.ivGoExcise = ivGoExcise;
    this.ivWebLoading = ivWebLoading;
    this.tvQuestionLevel = tvQuestionLevel;
    this.tvQuestionName = tvQuestionName;
    this.webCover = webCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root while still taking
    // LayoutParams from a non-null parent.
    View root = inflater.inflate(R.layout.activity_error_question_detail, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorQuestionDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the view that is missing.
    // Example: if clWebContent is absent, the four answer views pass, id is R.id.clWebContent, and
    // every view after it goes unchecked.
    missingId: {
      id = R.id.answerFullScreenImage;
      RoundedImageView answerFullScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (answerFullScreenImage == null) {
        break missingId;
      }

      id = R.id.answerFullScreenWebView;
      WebView answerFullScreenWebView = ViewBindings.findChildViewById(rootView, id);
      if (answerFullScreenWebView == null) {
        break missingId;
      }

      id = R.id.answerImage;
      RoundedImageView answerImage = ViewBindings.findChildViewById(rootView, id);
      if (answerImage == null) {
        break missingId;
      }

      id = R.id.answerWebView;
      WebView answerWebView = ViewBindings.findChildViewById(rootView, id);
      if (answerWebView == null) {
        break missingId;
      }

      id = R.id.clWebContent;
      ConstraintLayout clWebContent = ViewBindings.findChildViewById(rootView, id);
      if (clWebContent == null) {
        break missingId;
      }

      // The root's own ID is not visible to findChildViewById, which only searches below the root,
      // so a cast is used instead. A root that is not a ConstraintLayout throws a
      // ClassCastException.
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
      CardView flWebContent = ViewBindings.findChildViewById(rootView, id);
      if (flWebContent == null) {
        break missingId;
      }

      id = R.id.ivErrorReview;
      ImageView ivErrorReview = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorReview == null) {
        break missingId;
      }

      id = R.id.ivGoExcise;
      ImageView ivGoExcise = ViewBindings.findChildViewById(rootView, id);
      if (ivGoExcise == null) {
        break missingId;
      }

      id = R.id.ivWebLoading;
      ImageView ivWebLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivWebLoading == null) {
        break missingId;
      }

      id = R.id.tvQuestionLevel;
      TextView tvQuestionLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionLevel == null) {
        break missingId;
      }

      id = R.id.tvQuestionName;
      TextView tvQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionName == null) {
        break missingId;
      }

      id = R.id.webCover;
      View webCover = ViewBindings.findChildViewById(rootView, id);
      if (webCover == null) {
        break missingId;
      }

      // rootView and container receive the same object.
      return new ActivityErrorQuestionDetailBinding((ConstraintLayout) rootView,
          answerFullScreenImage, answerFullScreenWebView, answerImage, answerWebView, clWebContent,
          container, fImageContent, flFullScreenCoverParentView, flFullScreenCoverView, flWebContent,
          ivErrorReview, ivGoExcise, ivWebLoading, tvQuestionLevel, tvQuestionName, webCover);
    }
    // Resolves the failing ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
