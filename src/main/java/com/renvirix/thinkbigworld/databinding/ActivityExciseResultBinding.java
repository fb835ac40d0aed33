/*
 * Gives typed access to the seven views of activity_excise_result. inflate loads the layout
 * without attaching it, adds it to the parent only when asked, and hands the root to bind. bind
 * finds each view by id in a fixed order and builds the binding. If any view is absent, it throws
 * with that id's resource name.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

/**
 * Binding for the activity_excise_result layout: the right/wrong counts, the correct rate, the
 * module name, the list of answered questions and the share / try-again buttons.
 */
public final class ActivityExciseResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only view here that is not a TextView. Its rows come from whatever adapter and layout
   * manager the caller sets.
   */
  @NonNull
  public final RecyclerView rvExciseResult;

  @NonNull
  public final TextView tvCorrectPercent;

  @NonNull
  public final TextView tvCountRight;

  @NonNull
  public final TextView tvCountWrong;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvShareResult;

  @NonNull
  public final TextView tvTryAgain;

  /**
   * Private, so instances come only from bind, with every view already found.
   */
  private ActivityExciseResultBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvExciseResult, @NonNull TextView tvCorrectPercent, @NonNull TextView tvCountRight, @NonNull TextView tvCountWrong, @NonNull TextView tvModelName, @NonNull TextView tvShareResult, @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.rvExciseResult = rvExciseResult;
    this.tvCorrectPercent = tvCorrectPercent;
    this.tvCountRight = tvCountRight;
    this.tvCountWrong = tvCountWrong;
    this.tvModelName = tvModelName;
    this.tvShareResult = tvShareResult;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExciseResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExciseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take layout params from it. The
    // method still returns the root view, not the parent.
    View root = inflater.inflate(R.layout.activity_excise_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated root of this layout. Its descendants are searched for the seven
   * ids, and it is cast to ConstraintLayout.
   */
  @NonNull
  public static ActivityExciseResultBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the error path below, with id still set to the view that was
    // missing.
    missingId: {
      id = R.id.rvExciseResult;
      RecyclerView rvExciseResult = ViewBindings.findChildViewById(rootView, id);
      if (rvExciseResult == null) {
        break missingId;
      }

      id = R.id.tvCorrectPercent;
      TextView tvCorrectPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectPercent == null) {
        break missingId;
      }

      id = R.id.tvCountRight;
      TextView tvCountRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRight == null) {
        break missingId;
      }

      id = R.id.tvCountWrong;
      TextView tvCountWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvCountWrong == null) {
        break missingId;
      }

      id = R.id.tvModelName;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tvShareResult;
      TextView tvShareResult = ViewBindings.findChildViewById(rootView, id);
      if (tvShareResult == null) {
        break missingId;
      }

      id = R.id.tvTryAgain;
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityExciseResultBinding((ConstraintLayout) rootView, rvExciseResult, tvCorrectPercent, tvCountRight, tvCountWrong, tvModelName, tvShareResult, tvTryAgain);
    }
    // Turns the numeric id into its resource name. For example, a missing tvTryAgain yields a
    // message ending in "id/tvTryAgain".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
