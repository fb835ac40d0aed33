/*
 * Gives typed access to the views of the dialog_excise_challenge_times_up layout, whose root is a
 * FrameLayout rather than a ConstraintLayout. The inflate overloads build the tree and pass its
 * root to bind. bind finds two LinearLayouts and three TextViews by ID and throws
 * NullPointerException on the first one absent. Otherwise it fixes them in a new instance.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class DialogExciseChallengeTimesUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Although named like text fields, tvChallengeContinue and tvChallengeFinish are typed
   * LinearLayout, so callers get containers with no setText; changing the type means changing both
   * the layout element and the lookup in bind.
   */
  @NonNull
  public final LinearLayout tvChallengeContinue;

  @NonNull
  public final LinearLayout tvChallengeFinish;

  @NonNull
  public final TextView tvChallengeTotalCount;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvTimeDesc;

  private DialogExciseChallengeTimesUpBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout tvChallengeContinue, @NonNull LinearLayout tvChallengeFinish,
      @NonNull TextView tvChallengeTotalCount, @NonNull TextView tvCoins,
      @NonNull TextView tvTimeDesc) {
    this.rootView = rootView;
    this.tvChallengeContinue = tvChallengeContinue;
    this.tvChallengeFinish = tvChallengeFinish;
    this.tvChallengeTotalCount = tvChallengeTotalCount;
    this.tvCoins = tvCoins;
    this.tvTimeDesc = tvTimeDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExciseChallengeTimesUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExciseChallengeTimesUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent; when
    // attachToParent is true the addView call requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_excise_challenge_times_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExciseChallengeTimesUpBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id set to that view's ID; the two LinearLayouts are
    // checked before the three TextViews.
    missingId: {
      id = R.id.tvChallengeContinue;
      LinearLayout tvChallengeContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeContinue == null) {
        break missingId;
      }

      id = R.id.tvChallengeFinish;
      LinearLayout tvChallengeFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeFinish == null) {
        break missingId;
      }

      id = R.id.tvChallengeTotalCount;
      TextView tvChallengeTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeTotalCount == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvTimeDesc;
      TextView tvTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, matching the field type; a layout whose top element is
      // not a FrameLayout throws ClassCastException here.
      return new DialogExciseChallengeTimesUpBinding((FrameLayout) rootView, tvChallengeContinue,
          tvChallengeFinish, tvChallengeTotalCount, tvCoins, tvTimeDesc);
    }
    // Converts the failing numeric ID to its resource name so the exception message identifies
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
