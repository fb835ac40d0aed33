/*
 * Binds the dialog_challenge_reward layout: a root ConstraintLayout with six image views, two
 * LinearLayouts and three text views. inflate builds the tree and passes it to bind, and bind can
 * also wrap a view inflated elsewhere. bind fetches the eleven children in declaration order and
 * returns a binding only when each one is present; otherwise it throws a NullPointerException
 * naming the first one missing. The class just holds references and sets no text, image or
 * listener itself.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class DialogChallengeRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivChallengeCup;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final ImageView ivRewardCoin;

  @NonNull
  public final ImageView ivRewardVip;

  @NonNull
  public final LinearLayout llRewardCoin;

  @NonNull
  public final LinearLayout llRewardVip;

  /**
   * The coin reward's text field is named tvRewardGold, not tvRewardCoin, and its ID is
   * R.id.tvRewardGold.
   */
  @NonNull
  public final TextView tvRewardGold;

  @NonNull
  public final TextView tvRewardVip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only reached from bind, which passes the root and then the children in the same order as the
   * fields.
   */
  private DialogChallengeRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivBorder, @NonNull ImageView ivChallengeCup, @NonNull ImageView ivReceive,
      @NonNull ImageView ivRewardCoin, @NonNull ImageView ivRewardVip,
      @NonNull LinearLayout llRewardCoin, @NonNull LinearLayout llRewardVip,
      @NonNull TextView tvRewardGold, @NonNull TextView tvRewardVip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBorder = ivBorder;
    this.ivChallengeCup = ivChallengeCup;
    this.ivReceive = ivReceive;
    this.ivRewardCoin = ivRewardCoin;
    this.ivRewardVip = ivRewardVip;
    this.llRewardCoin = llRewardCoin;
    this.llRewardVip = llRewardVip;
    this.tvRewardGold = tvRewardGold;
    this.tvRewardVip = tvRewardVip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-based layout params and is not attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout params. Passing false makes inflate return the
    // new root so it can be bound, and attaching is a separate addView step that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_challenge_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeRewardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block and is reported.
    int id;
    // The single id variable is reused so one throw path serves all eleven lookups; for example,
    // with ivBorder and ivChallengeCup found but ivReceive absent, the break leaves id at
    // R.id.ivReceive.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.ivChallengeCup;
      ImageView ivChallengeCup = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeCup == null) {
        break missingId;
      }

      id = R.id.ivReceive;
      ImageView ivReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.ivRewardCoin;
      ImageView ivRewardCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardCoin == null) {
        break missingId;
      }

      id = R.id.ivRewardVip;
      ImageView ivRewardVip = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardVip == null) {
        break missingId;
      }

      id = R.id.llRewardCoin;
      LinearLayout llRewardCoin = ViewBindings.findChildViewById(rootView, id);
      if (llRewardCoin == null) {
        break missingId;
      }

      id = R.id.llRewardVip;
      LinearLayout llRewardVip = ViewBindings.findChildViewById(rootView, id);
      if (llRewardVip == null) {
        break missingId;
      }

      id = R.id.tvRewardGold;
      TextView tvRewardGold = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardGold == null) {
        break missingId;
      }

      id = R.id.tvRewardVip;
      TextView tvRewardVip = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardVip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast then requires the root view itself to
      // be a ConstraintLayout.
      return new DialogChallengeRewardBinding((ConstraintLayout) rootView, iv, ivBorder,
          ivChallengeCup, ivReceive, ivRewardCoin, ivRewardVip, llRewardCoin, llRewardVip,
          tvRewardGold, tvRewardVip, tvTitle);
    }
    // getResourceName turns the int ID into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
