/*
 * Binds the item_wrong_question_group layout, which holds an indicator image, a group name and a
 * nested RecyclerView. inflate builds the tree and delegates to bind. bind finds the three
 * children in order and either returns them together or throws a NullPointerException naming the
 * first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class ItemWrongQuestionGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final TextView tvGroupName;

  private ItemWrongQuestionGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIndicator, @NonNull RecyclerView rvCard,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.rvCard = rvCard;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWrongQuestionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrongQuestionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root, which bind casts. A
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_wrong_question_group, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWrongQuestionGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id naming the first missing view. With ivIndicator missing, rvCard and
    // tvGroupName are never looked up.
    missingId: {
      id = R.id.ivIndicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.rvCard;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast fails with ClassCastException
      // for a non-ConstraintLayout root.
      return new ItemWrongQuestionGroupBinding((ConstraintLayout) rootView, ivIndicator, rvCard,
          tvGroupName);
    }
    // Runs only after a break, and reports the resource name of whichever id was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
