/*
 * Binds the views of the activity_share_poster_compute layout to typed final fields, so callers
 * reach each child without id lookups of their own. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up eighteen children by id in a fixed order and hands
 * them, with the root, to the private constructor. An instance only holds these references and
 * does nothing after construction. When any child is absent bind throws rather than return a
 * partial object, so every public field of an existing instance is non-null.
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
import com.renvirix.thinkbigworld.app.widget.LoadingView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySharePosterComputeBinding implements ViewBinding {
  /**
   * Top of the layout as bind received it, cast to ConstraintLayout; getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDataWidget;

  @NonNull
  public final ConstraintLayout clShareContent;

  @NonNull
  public final ConstraintLayout flBottomQrCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivComputeFinishState;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivShareBg;

  @NonNull
  public final ImageView ivShareScoreBg;

  /**
   * Declared as CircleImageView; if the layout put a different view class at this id, the implicit
   * cast on assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llComputeShareWidget;

  @NonNull
  public final LinearLayout llComputeUi;

  @NonNull
  public final LinearLayout llShareToWechat;

  @NonNull
  public final LinearLayout llShareToWechatMoment;

  @NonNull
  public final LoadingView posterLoadingSvg;

  @NonNull
  public final TextView tvComputeProgress;

  @NonNull
  public final TextView tvFinishState;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final TextView tvUserName;

  private ActivitySharePosterComputeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDataWidget, @NonNull ConstraintLayout clShareContent,
      @NonNull ConstraintLayout flBottomQrCode, @NonNull ImageView ivBack,
      @NonNull ImageView ivComputeFinishState, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivShareBg, @NonNull ImageView ivShareScoreBg,
      @NonNull CircleImageView ivUserAvatar, @NonNull LinearLayout llComputeShareWidget,
      @NonNull LinearLayout llComputeUi, @NonNull LinearLayout llShareToWechat,
      @NonNull LinearLayout llShareToWechatMoment, @NonNull LoadingView posterLoadingSvg,
      @NonNull TextView tvComputeProgress, @NonNull TextView tvFinishState,
      @NonNull TextView tvUnitName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clDataWidget = clDataWidget;
    this.clShareContent = clShareContent;
    this.flBottomQrCode = flBottomQrCode;
    this.ivBack = ivBack;
    this.ivComputeFinishState = ivComputeFinishState;
    this.ivQrCode = ivQrCode;
    this.ivShareBg = ivShareBg;
    this.ivShareScoreBg = ivShareScoreBg;
    this.ivUserAvatar = ivUserAvatar;
    this.llComputeShareWidget = llComputeShareWidget;
    this.llComputeUi = llComputeUi;
    this.llShareToWechat = llShareToWechat;
    this.llShareToWechatMoment = llShareToWechatMoment;
    this.posterLoadingSvg = posterLoadingSvg;
    this.tvComputeProgress = tvComputeProgress;
    this.tvFinishState = tvFinishState;
    this.tvUnitName = tvUnitName;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the outermost view, the one a caller displays or adds to a container; every child
   * field points inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent the inflater has no container to
   * build layout params for the root, so whoever adds the root later supplies them.
   */
  @NonNull
  public static ActivitySharePosterComputeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharePosterComputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the new root rather than parent,
    // which is what bind needs; parent is passed only for layout params.
    View root = inflater.inflate(R.layout.activity_share_poster_compute, parent, false);
    // A true attachToParent requires a non-null parent, or parent.addView throws
    // NullPointerException; the root is added before bind, so if bind then throws, the view is
    // already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-built tree, not only one from inflate, as long as the root is a
   * ConstraintLayout and all eighteen ids sit below it with the expected view classes.
   */
  @NonNull
  public static ActivitySharePosterComputeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; success returns from inside, so the lines after the block run only on failure.
    missingId: {
      // The lookup order decides which id is reported: if ivQrCode and tvUserName were both
      // absent, ivQrCode is checked first, so only it is named.
      id = R.id.clDataWidget;
      // findChildViewById searches rootView's descendants, and its generic result is cast to the
      // variable's declared type.
      ConstraintLayout clDataWidget = ViewBindings.findChildViewById(rootView, id);
      if (clDataWidget == null) {
        break missingId;
      }

      id = R.id.clShareContent;
      ConstraintLayout clShareContent = ViewBindings.findChildViewById(rootView, id);
      if (clShareContent == null) {
        break missingId;
      }

      id = R.id.flBottomQrCode;
      ConstraintLayout flBottomQrCode = ViewBindings.findChildViewById(rootView, id);
      if (flBottomQrCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivComputeFinishState;
      ImageView ivComputeFinishState = ViewBindings.findChildViewById(rootView, id);
      if (ivComputeFinishState == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivShareBg;
      ImageView ivShareBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBg == null) {
        break missingId;
      }

      id = R.id.ivShareScoreBg;
      ImageView ivShareScoreBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareScoreBg == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llComputeShareWidget;
      LinearLayout llComputeShareWidget = ViewBindings.findChildViewById(rootView, id);
      if (llComputeShareWidget == null) {
        break missingId;
      }

      id = R.id.llComputeUi;
      LinearLayout llComputeUi = ViewBindings.findChildViewById(rootView, id);
      if (llComputeUi == null) {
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

      id = R.id.posterLoadingSvg;
      LoadingView posterLoadingSvg = ViewBindings.findChildViewById(rootView, id);
      if (posterLoadingSvg == null) {
        break missingId;
      }

      id = R.id.tvComputeProgress;
      TextView tvComputeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvComputeProgress == null) {
        break missingId;
      }

      id = R.id.tvFinishState;
      TextView tvFinishState = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishState == null) {
        break missingId;
      }

      id = R.id.tvUnitName;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast of rootView comes only after all lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException here even when every child was found.
      return new ActivitySharePosterComputeBinding((ConstraintLayout) rootView, clDataWidget,
          clShareContent, flBottomQrCode, ivBack, ivComputeFinishState, ivQrCode, ivShareBg,
          ivShareScoreBg, ivUserAvatar, llComputeShareWidget, llComputeUi, llShareToWechat,
          llShareToWechatMoment, posterLoadingSvg, tvComputeProgress, tvFinishState, tvUnitName,
          tvUserName);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view, ending in id/ivQrCode for example, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
