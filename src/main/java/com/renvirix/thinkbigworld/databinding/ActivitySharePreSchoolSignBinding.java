/*
 * Binds the views of the activity_share_pre_school_sign layout to typed final fields, giving
 * callers direct references to twenty-one children. Either inflate overload creates the tree and
 * passes its root to bind. bind finds each child by id in a fixed order and, only when all are
 * present, builds the instance through the private constructor. The object keeps no state beyond
 * these references, and a missing child makes bind throw with that id's resource name, so every
 * public field of a created instance is non-null.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySharePreSchoolSignBinding implements ViewBinding {
  /**
   * Outer view of the layout, cast from the view bind received; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomShareWidget;

  @NonNull
  public final ConstraintLayout clShareContent;

  @NonNull
  public final ConstraintLayout clSignInfo;

  /**
   * Declared as CircleImageView, so the layout must use that class at cvUserAvatar; a different
   * class fails the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final CircleImageView cvUserAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIam;

  @NonNull
  public final ImageView ivShareBg;

  @NonNull
  public final ImageView ivShareBorder;

  @NonNull
  public final ImageView ivSingDays;

  @NonNull
  public final ImageView ivSingDaysTotal;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llShareToWechat;

  @NonNull
  public final LinearLayout llShareToWechatMoment;

  @NonNull
  public final LinearLayout llSingClocking;

  /**
   * Typed TextView; like every lookup, the view at this id must be a TextView or subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvSignDays;

  @NonNull
  public final TextView tvSignState;

  @NonNull
  public final TextView tvWeChat;

  @NonNull
  public final TextView tvWeChatMoment;

  private ActivitySharePreSchoolSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomShareWidget, @NonNull ConstraintLayout clShareContent,
      @NonNull ConstraintLayout clSignInfo, @NonNull CircleImageView cvUserAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivIam, @NonNull ImageView ivShareBg,
      @NonNull ImageView ivShareBorder, @NonNull ImageView ivSingDays,
      @NonNull ImageView ivSingDaysTotal, @NonNull LinearLayout llNickName,
      @NonNull LinearLayout llShareToWechat, @NonNull LinearLayout llShareToWechatMoment,
      @NonNull LinearLayout llSingClocking, @NonNull TextView shareTitle,
      @NonNull TextView tvNickName, @NonNull TextView tvSignDate, @NonNull TextView tvSignDays,
      @NonNull TextView tvSignState, @NonNull TextView tvWeChat,
      @NonNull TextView tvWeChatMoment) {
    this.rootView = rootView;
    this.clBottomShareWidget = clBottomShareWidget;
    this.clShareContent = clShareContent;
    this.clSignInfo = clSignInfo;
    this.cvUserAvatar = cvUserAvatar;
    this.ivBack = ivBack;
    this.ivIam = ivIam;
    this.ivShareBg = ivShareBg;
    this.ivShareBorder = ivShareBorder;
    this.ivSingDays = ivSingDays;
    this.ivSingDaysTotal = ivSingDaysTotal;
    this.llNickName = llNickName;
    this.llShareToWechat = llShareToWechat;
    this.llShareToWechatMoment = llShareToWechatMoment;
    this.llSingClocking = llSingClocking;
    this.shareTitle = shareTitle;
    this.tvNickName = tvNickName;
    this.tvSignDate = tvSignDate;
    this.tvSignDays = tvSignDays;
    this.tvSignState = tvSignState;
    this.tvWeChat = tvWeChat;
    this.tvWeChatMoment = tvWeChatMoment;
  }

  /**
   * Returns the outer ConstraintLayout that holds every bound child; this is the view a caller
   * shows or adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment; without a container the inflater builds no
   * layout params for the root, so the code that places the root later sets them.
   */
  @NonNull
  public static ActivitySharePreSchoolSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharePreSchoolSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the inflated root rather than
    // parent; parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.activity_share_pre_school_sign, parent, false);
    // A true attachToParent demands a non-null parent, since parent.addView would otherwise throw
    // NullPointerException; because attachment comes before bind, a bind failure leaves the root
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind any existing tree, not only one from inflate, provided its root is a ConstraintLayout
   * and all twenty-one ids are found beneath it.
   */
  @NonNull
  public static ActivitySharePreSchoolSignBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception below.
    int id;
    // A failed lookup breaks out of this labeled block with id left at the failing id; a complete
    // run returns from inside, so the code after the block is reached only on failure.
    missingId: {
      // Lookups run in this order and stop at the first miss; with both ivIam and tvWeChat absent,
      // only ivIam is reported because it is checked earlier.
      id = R.id.clBottomShareWidget;
      // findChildViewById looks among rootView's descendants; its generic result takes the
      // declared type of the variable.
      ConstraintLayout clBottomShareWidget = ViewBindings.findChildViewById(rootView, id);
      if (clBottomShareWidget == null) {
        break missingId;
      }

      id = R.id.clShareContent;
      ConstraintLayout clShareContent = ViewBindings.findChildViewById(rootView, id);
      if (clShareContent == null) {
        break missingId;
      }

      id = R.id.clSignInfo;
      ConstraintLayout clSignInfo = ViewBindings.findChildViewById(rootView, id);
      if (clSignInfo == null) {
        break missingId;
      }

      id = R.id.cvUserAvatar;
      CircleImageView cvUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIam;
      ImageView ivIam = ViewBindings.findChildViewById(rootView, id);
      if (ivIam == null) {
        break missingId;
      }

      id = R.id.ivShareBg;
      ImageView ivShareBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBg == null) {
        break missingId;
      }

      id = R.id.ivShareBorder;
      ImageView ivShareBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBorder == null) {
        break missingId;
      }

      id = R.id.ivSingDays;
      ImageView ivSingDays = ViewBindings.findChildViewById(rootView, id);
      if (ivSingDays == null) {
        break missingId;
      }

      id = R.id.ivSingDaysTotal;
      ImageView ivSingDaysTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivSingDaysTotal == null) {
        break missingId;
      }

      id = R.id.llNickName;
      LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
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

      id = R.id.llSingClocking;
      LinearLayout llSingClocking = ViewBindings.findChildViewById(rootView, id);
      if (llSingClocking == null) {
        break missingId;
      }

      id = R.id.shareTitle;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSignDate;
      TextView tvSignDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDate == null) {
        break missingId;
      }

      id = R.id.tvSignDays;
      TextView tvSignDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDays == null) {
        break missingId;
      }

      id = R.id.tvSignState;
      TextView tvSignState = ViewBindings.findChildViewById(rootView, id);
      if (tvSignState == null) {
        break missingId;
      }

      id = R.id.tvWeChat;
      TextView tvWeChat = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChat == null) {
        break missingId;
      }

      id = R.id.tvWeChatMoment;
      TextView tvWeChatMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChatMoment == null) {
        break missingId;
      }

      // rootView is cast only after every lookup passed, so a root that is not a ConstraintLayout
      // throws ClassCastException here even when all children exist.
      return new ActivitySharePreSchoolSignBinding((ConstraintLayout) rootView,
          clBottomShareWidget, clShareContent, clSignInfo, cvUserAvatar, ivBack, ivIam, ivShareBg,
          ivShareBorder, ivSingDays, ivSingDaysTotal, llNickName, llShareToWechat,
          llShareToWechatMoment, llSingClocking, shareTitle, tvNickName, tvSignDate, tvSignDays,
          tvSignState, tvWeChat, tvWeChatMoment);
    }
    // Converts the int id to its package:type/entry name, ending in id/ivIam for example, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries that name, and no partly bound object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
