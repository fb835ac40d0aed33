/*
 * Binds the item_wrong_question_v3_test layout, with a card container, two images and two text
 * views. inflate creates the tree and delegates to bind. bind resolves five children by id in
 * order, failing fast with a NullPointerException naming the first absent one. A returned binding
 * therefore always has every field non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class ItemWrongQuestionV3TestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCardParent;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvGroupName;

  private ItemWrongQuestionV3TestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardParent, @NonNull ImageView ivCard,
      @NonNull ImageView ivIndicator, @NonNull TextView tvCardName,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.clCardParent = clCardParent;
    this.ivCard = ivCard;
    this.ivIndicator = ivIndicator;
    this.tvCardName = tvCardName;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWrongQuestionV3TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrongQuestionV3TestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the result as the layout root for bind. A parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_wrong_question_v3_test, parent, false);
    if (attachToParent) {
      // Manual attach; a true flag needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWrongQuestionV3TestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out with id holding its id. Views after it are not checked.
    missingId: {
      id = R.id.clCardParent;
      ConstraintLayout clCardParent = ViewBindings.findChildViewById(rootView, id);
      if (clCardParent == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivIndicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      // Checked last, so a missing tvGroupName is reported only when the four views before it
      // exist.
      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemWrongQuestionV3TestBinding((ConstraintLayout) rootView, clCardParent, ivCard,
          ivIndicator, tvCardName, tvGroupName);
    }
    // Runs only after a break. For example, with ivCard missing, the message names ivCard, because
    // clCardParent was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
