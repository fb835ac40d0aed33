/*
 * Binds the views of the activity_web layout to final fields: two LoadingView fields, a
 * FrameLayout, a ChallengeGuideView and a WebView from the imported SDK package rather than
 * android.webkit. The inflate overloads inflate the layout detached and pass its root to bind.
 * bind looks up the five children in order, casts the root to ConstraintLayout and builds the
 * instance, or throws a NullPointerException naming the first view not found.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.ChallengeGuideView;
import com.renvirix.thinkbigworld.app.widget.LoadingView;
import com.tencent.smtt.sdk.WebView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingView dataSvg;

  @NonNull
  public final FrameLayout flDataSvgParent;

  @NonNull
  public final ChallengeGuideView guideView;

  @NonNull
  public final LoadingView loadView;

  /**
   * This is the imported SDK WebView type, not android.webkit.WebView, so code using this field
   * works with that type's API.
   */
  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingView dataSvg,
      @NonNull FrameLayout flDataSvgParent, @NonNull ChallengeGuideView guideView,
      @NonNull LoadingView loadView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.dataSvg = dataSvg;
    this.flDataSvgParent = flDataSvgParent;
    this.guideView = guideView;
    this.loadView = loadView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the inflater returns the layout root itself;
    // attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup. If webView is absent, the first four lookups pass, and id
    // holds R.id.webView when the break lands below.
    missingId: {
      id = R.id.dataSvg;
      LoadingView dataSvg = ViewBindings.findChildViewById(rootView, id);
      if (dataSvg == null) {
        break missingId;
      }

      id = R.id.flDataSvgParent;
      FrameLayout flDataSvgParent = ViewBindings.findChildViewById(rootView, id);
      if (flDataSvgParent == null) {
        break missingId;
      }

      id = R.id.guideView;
      ChallengeGuideView guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.loadView;
      LoadingView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every lookup succeeded.
      return new ActivityWebBinding((ConstraintLayout) rootView, dataSvg, flDataSvgParent,
          guideView, loadView, webView);
    }
    // The resource name goes into the message; an id without a name makes getResourceName throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
