/*
 * Binds the item_wrong_question_group_time_line layout: a nested RecyclerView, a date text view
 * and a plain line view. inflate builds the tree and always passes its root to bind. bind collects
 * the three children, or throws a NullPointerException naming the first one it could not find.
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

public final class ItemWrongQuestionGroupTimeLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View viewLine;

  private ItemWrongQuestionGroupTimeLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCard, @NonNull TextView tvDate, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rvCard = rvCard;
    this.tvDate = tvDate;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWrongQuestionGroupTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrongQuestionGroupTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attach stays false so that the result is the
    // layout root.
    View root = inflater.inflate(R.layout.item_wrong_question_group_time_line, parent, false);
    if (attachToParent) {
      // Manual attach; a true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWrongQuestionGroupTimeLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run rvCard, tvDate, viewLine. The first miss breaks out with id pointing at it.
    missingId: {
      id = R.id.rvCard;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Returned only once all three are found. The root cast throws ClassCastException if the
      // root is a different layout class.
      return new ItemWrongQuestionGroupTimeLineBinding((ConstraintLayout) rootView, rvCard, tvDate,
          viewLine);
    }
    // Reached only by a break. For example, when only viewLine is missing, the message names
    // viewLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
