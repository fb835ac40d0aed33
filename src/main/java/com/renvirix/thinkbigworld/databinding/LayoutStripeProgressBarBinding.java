/*
 * Binds the layout_stripe_progress_bar layout: a RelativeLayout root holding an ImageView and the
 * app's RoundCornerImageView, found by the ids p_bot_iv and p_cover_iv. inflate builds the tree,
 * and bind checks both children in that order. It returns the holder, or throws
 * NullPointerException for the first missing id.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.ui.view.stripeprogressbar.RoundCornerImageView;

public final class LayoutStripeProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pBotIv;

  /**
   * The lookup casts to RoundCornerImageView, so a plain ImageView under p_cover_iv fails with
   * ClassCastException.
   */
  @NonNull
  public final RoundCornerImageView pCoverIv;

  private LayoutStripeProgressBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pBotIv, @NonNull RoundCornerImageView pCoverIv) {
    this.rootView = rootView;
    this.pBotIv = pBotIv;
    this.pCoverIv = pCoverIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStripeProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStripeProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. A true attachToParent adds the root afterwards and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_stripe_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStripeProgressBarBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.p_bot_iv;
      ImageView pBotIv = ViewBindings.findChildViewById(rootView, id);
      if (pBotIv == null) {
        break missingId;
      }

      id = R.id.p_cover_iv;
      RoundCornerImageView pCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (pCoverIv == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check: a root of another type throws
      // ClassCastException after both children are found.
      return new LayoutStripeProgressBarBinding((RelativeLayout) rootView, pBotIv, pCoverIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
