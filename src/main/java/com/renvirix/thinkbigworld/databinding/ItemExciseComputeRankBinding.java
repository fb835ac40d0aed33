/*
 * Binds a row layout rooted at a LinearLayout, holding a circular avatar and two TextViews as
 * final fields. inflate builds the tree from R.layout.item_excise_compute_rank and passes it to
 * bind. bind looks up the three ids in order and constructs the binding only when all are found;
 * otherwise it throws naming the missing id.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemExciseComputeRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final TextView tvFinishQuestionCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * tvFinishQuestionCount and tvUserName are both TextView, so swapping them in bind's call would
   * compile; the parameter order alone keeps them apart.
   */
  private ItemExciseComputeRankBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserAvatar, @NonNull TextView tvFinishQuestionCount,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.tvFinishQuestionCount = tvFinishQuestionCount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExciseComputeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExciseComputeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root suitable layout params, and the
    // returned view remains the row's own root.
    View root = inflater.inflate(R.layout.item_excise_compute_rank, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExciseComputeRankBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // The avatar is checked first, then the two texts. With the avatar and tvUserName both absent,
    // the message names only ivUserAvatar.
    missingId: {
      id = R.id.ivUserAvatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvFinishQuestionCount;
      TextView tvFinishQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishQuestionCount == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ItemExciseComputeRankBinding((LinearLayout) rootView, ivUserAvatar,
          tvFinishQuestionCount, tvUserName);
    }
    // Reached only after a break; id holds the failed lookup's id, which getResourceName turns
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
