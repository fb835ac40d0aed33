/*
 * Gives typed, non-null handles to the views of the dialog_share_excise_result layout, so callers
 * avoid repeated findViewById calls. Both inflate overloads build the view tree and pass it to
 * bind. bind resolves each required child by id, checks its type and hands all of them to the
 * private constructor. A binding exists only when every listed id is found; otherwise bind throws
 * and no partial object is returned.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogShareExciseResultBinding implements ViewBinding {
  /**
   * The top-level layout, reachable only through getRoot; bind sets it to the same object as
   * clPatent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExciseResult;

  /**
   * Not found by id: bind fills it with the root view itself, so clPatent and getRoot() always
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clPatent;

  @NonNull
  public final FrameLayout flFinishPercent;

  @NonNull
  public final FrameLayout flModelName;

  @NonNull
  public final FrameLayout flQrcode;

  @NonNull
  public final ImageView ivBg;

  /**
   * Declared as the third-party CircleImageView, so the element with id ivUserAvatar must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llResultDetail;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareToWechat;

  @NonNull
  public final LinearLayout llShareToWechatMoment;

  @NonNull
  public final TextView tvAccumulateCount;

  @NonNull
  public final TextView tvFinishPercent;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalQuestion;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present.
   */
  private DialogShareExciseResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExciseResult, @NonNull ConstraintLayout clPatent,
      @NonNull FrameLayout flFinishPercent, @NonNull FrameLayout flModelName,
      @NonNull FrameLayout flQrcode, @NonNull ImageView ivBg,
      @NonNull CircleImageView ivUserAvatar, @NonNull LinearLayout llResultDetail,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llShareToWechat,
      @NonNull LinearLayout llShareToWechatMoment, @NonNull TextView tvAccumulateCount,
      @NonNull TextView tvFinishPercent, @NonNull TextView tvModelName,
      @NonNull TextView tvNickName, @NonNull TextView tvTime, @NonNull TextView tvTotalQuestion) {
    this.rootView = rootView;
    this.clExciseResult = clExciseResult;
    this.clPatent = clPatent;
    this.flFinishPercent = flFinishPercent;
    this.flModelName = flModelName;
    this.flQrcode = flQrcode;
    this.ivBg = ivBg;
    this.ivUserAvatar = ivUserAvatar;
    this.llResultDetail = llResultDetail;
    this.llShare = llShare;
    this.llShareToWechat = llShareToWechat;
    this.llShareToWechatMoment = llShareToWechatMoment;
    this.tvAccumulateCount = tvAccumulateCount;
    this.tvFinishPercent = tvFinishPercent;
    this.tvModelName = tvModelName;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
    this.tvTotalQuestion = tvTotalQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build the root's layout parameters
   * for; the caller places getRoot() in its dialog or window itself.
   */
  @NonNull
  public static DialogShareExciseResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareExciseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand below, so root is the layout's own root and
    // not the parent; a non-null parent still lets the inflater create matching LayoutParams.
    View root = inflater.inflate(R.layout.dialog_share_excise_result, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a ConstraintLayout; any other root class makes the
   * casts before the return throw ClassCastException.
   */
  @NonNull
  public static DialogShareExciseResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return, and id still holds
    // the id that was not found.
    missingId: {
      id = R.id.clExciseResult;
      // findChildViewById returns null when no view has the id; assigning to the declared type
      // casts the result, so a view of another class throws ClassCastException.
      ConstraintLayout clExciseResult = ViewBindings.findChildViewById(rootView, id);
      if (clExciseResult == null) {
        break missingId;
      }

      id = R.id.flFinishPercent;
      FrameLayout flFinishPercent = ViewBindings.findChildViewById(rootView, id);
      if (flFinishPercent == null) {
        break missingId;
      }

      id = R.id.flModelName;
      FrameLayout flModelName = ViewBindings.findChildViewById(rootView, id);
      if (flModelName == null) {
        break missingId;
      }

      id = R.id.flQrcode;
      FrameLayout flQrcode = ViewBindings.findChildViewById(rootView, id);
      if (flQrcode == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llResultDetail;
      LinearLayout llResultDetail = ViewBindings.findChildViewById(rootView, id);
      if (llResultDetail == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llShareToWechat;
      LinearLayout llShareToWechat = ViewBindings.findChildViewById(rootView, id);
      if (llShareToWechat == null) {
        break missingId;
      }

      id = R.id.llShareToWechatMoment;
      LinearLayout llShareToWechatMoment = ViewBindings.findChildViewById(rootView, id);
      if (llShareToWechatMoment == null) {
        break missingId;
      }

      id = R.id.tvAccumulateCount;
      TextView tvAccumulateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulateCount == null) {
        break missingId;
      }

      id = R.id.tvFinishPercent;
      TextView tvFinishPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishPercent == null) {
        break missingId;
      }

      id = R.id.tvModelName;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotalQuestion;
      TextView tvTotalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuestion == null) {
        break missingId;
      }

      ConstraintLayout clPatent = (ConstraintLayout) rootView;

      return new DialogShareExciseResultBinding((ConstraintLayout) rootView, clExciseResult,
          clPatent, flFinishPercent, flModelName, flQrcode, ivBg, ivUserAvatar, llResultDetail,
          llShare, llShareToWechat, llShareToWechatMoment, tvAccumulateCount, tvFinishPercent,
          tvModelName, tvNickName, tvTime, tvTotalQuestion);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, e.g. one ending in id/tvTime, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means neither bind nor inflate ever returns a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
