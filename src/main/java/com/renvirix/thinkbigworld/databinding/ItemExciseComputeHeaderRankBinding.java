/*
 * Binds a layout rooted at a FrameLayout and exposes six child views as final fields: three image
 * views, two TextViews and a plain View. inflate builds the tree from
 * R.layout.item_excise_compute_header_rank and hands it to bind, and bind may also be called on a
 * tree inflated elsewhere. bind finds each id in a fixed order and constructs the binding only
 * when all six are present; otherwise it throws naming the first absent id.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemExciseComputeHeaderRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivRankLabel;

  /**
   * Typed as CircleImageView, so the layout must declare that class or a subclass of it for this
   * id.
   */
  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final TextView tvFinishQuestionCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed only as View, so any view class in the layout satisfies this id, and callers can use
   * only View methods on it without a cast.
   */
  @NonNull
  public final View viewBaseLine;

  /**
   * Called only from bind, with non-null arguments. ivCrown and ivRankLabel share a type, as do
   * the two TextViews, so their order here must match bind's call.
   */
  private ItemExciseComputeHeaderRankBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCrown, @NonNull ImageView ivRankLabel,
      @NonNull CircleImageView ivUserAvatar, @NonNull TextView tvFinishQuestionCount,
      @NonNull TextView tvUserName, @NonNull View viewBaseLine) {
    this.rootView = rootView;
    this.ivCrown = ivCrown;
    this.ivRankLabel = ivRankLabel;
    this.ivUserAvatar = ivUserAvatar;
    this.tvFinishQuestionCount = tvFinishQuestionCount;
    this.tvUserName = tvUserName;
    this.viewBaseLine = viewBaseLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExciseComputeHeaderRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExciseComputeHeaderRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_excise_compute_header_rank, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExciseComputeHeaderRankBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // A failed lookup breaks out with id still set to the id searched. For example, if only
    // tvUserName is absent, the first four lookups pass and the error names tvUserName.
    missingId: {
      id = R.id.ivCrown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.ivRankLabel;
      ImageView ivRankLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivRankLabel == null) {
        break missingId;
      }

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

      id = R.id.viewBaseLine;
      View viewBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseLine == null) {
        break missingId;
      }

      // The FrameLayout cast runs after all six lookups, so a wrong root type throws
      // ClassCastException here.
      return new ItemExciseComputeHeaderRankBinding((FrameLayout) rootView, ivCrown, ivRankLabel,
          ivUserAvatar, tvFinishQuestionCount, tvUserName, viewBaseLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
