/*
 * Wraps the item_hands_on_challenge_card_title layout, a ConstraintLayout root with one bound
 * title text view. inflate builds the tree and calls bind, which fetches tvChallengeTitle by ID
 * and, if it is absent, throws an exception naming that ID.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class ItemHandsOnChallengeCardTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChallengeTitle;

  private ItemHandsOnChallengeCardTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChallengeTitle) {
    this.rootView = rootView;
    this.tvChallengeTitle = tvChallengeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandsOnChallengeCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandsOnChallengeCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so bind wraps the root and not parent. When
    // attachToParent is true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_hands_on_challenge_card_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandsOnChallengeCardTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one child, the only way to leave this block without returning is a missing
    // tvChallengeTitle, so the error always names that ID.
    missingId: {
      id = R.id.tvChallengeTitle;
      TextView tvChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeTitle == null) {
        break missingId;
      }

      return new ItemHandsOnChallengeCardTitleBinding((ConstraintLayout) rootView, tvChallengeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
