/*
 * Maps the item_wrong_questions_card_child layout onto typed view fields. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds the four required children by id in
 * a fixed order and builds the holder, or throws naming the first id it did not find. The root
 * must be a ConstraintLayout. All fields are set once by the private constructor, so bind is the
 * only way to get an instance.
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

public final class ItemWrongQuestionsCardChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCardParent;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivLabelRemove;

  @NonNull
  public final TextView tvCardName;

  private ItemWrongQuestionsCardChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardParent, @NonNull ImageView ivCard,
      @NonNull ImageView ivLabelRemove, @NonNull TextView tvCardName) {
    this.rootView = rootView;
    this.clCardParent = clCardParent;
    this.ivCard = ivCard;
    this.ivLabelRemove = ivLabelRemove;
    this.tvCardName = tvCardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWrongQuestionsCardChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrongQuestionsCardChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater fit the root with parent's layout params
    // without adding it. Adding happens below only on request, and then parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_wrong_questions_card_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWrongQuestionsCardChildBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // A null lookup breaks to the throw below with id still set, and later ids are never checked.
    // For example, if ivCard is absent, the message names the resource name of R.id.ivCard.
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

      id = R.id.ivLabelRemove;
      ImageView ivLabelRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelRemove == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child was
      // found.
      return new ItemWrongQuestionsCardChildBinding((ConstraintLayout) rootView, clCardParent,
          ivCard, ivLabelRemove, tvCardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
