/*
 * Holds direct references to the views of the activity_daily_excise_share_wrap_pad layout, so
 * callers read fields instead of looking views up by id. A caller either calls inflate, which
 * builds the layout and hands its root to bind, or calls bind on a view tree it already has. bind
 * looks up all 23 child ids in a fixed order. It then either returns a binding holding every one
 * of them, or throws an exception naming the first id it could not find. The binding keeps no
 * state beyond these final references.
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

public final class ActivityDailyExciseShareWrapPadBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. bind fills it by
   * casting the view it was given, so it is the same object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once by the constructor to a view that bind has
   * already found, so none of them is null on a returned binding.
   */
  @NonNull
  public final ConstraintLayout clShareContent;

  @NonNull
  public final ImageView cvUserAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgDateBorder;

  @NonNull
  public final ImageView ivBgNote;

  @NonNull
  public final ImageView ivChild;

  @NonNull
  public final ImageView ivDailySignState;

  @NonNull
  public final ImageView ivDays;

  @NonNull
  public final ImageView ivIam;

  @NonNull
  public final ImageView ivRootBg;

  @NonNull
  public final ImageView ivSingDays;

  /**
   * Field names here match the ids bind looks up, so the layout can be searched by the field name
   * itself.
   */
  @NonNull
  public final LinearLayout llExciseShareWidget;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llShareToWechat;

  @NonNull
  public final LinearLayout llShareToWechatMoment;

  /**
   * Declared as ConstraintLayout although its name begins like the LinearLayout fields. The layout
   * element with this id must be a ConstraintLayout, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llSingClocking;

  /**
   * Typed as the app's own LoadingView, so the layout element with this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final LoadingView posterLoadingSvg;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSignDays;

  @NonNull
  public final TextView tvWeChat;

  @NonNull
  public final TextView tvWeChatMoment;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The arguments follow the same order in which bind looks them up.
   */
  private ActivityDailyExciseShareWrapPadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShareContent, @NonNull ImageView cvUserAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivBgDateBorder, @NonNull ImageView ivBgNote,
      @NonNull ImageView ivChild, @NonNull ImageView ivDailySignState, @NonNull ImageView ivDays,
      @NonNull ImageView ivIam, @NonNull ImageView ivRootBg, @NonNull ImageView ivSingDays,
      @NonNull LinearLayout llExciseShareWidget, @NonNull LinearLayout llNickName,
      @NonNull LinearLayout llShareToWechat, @NonNull LinearLayout llShareToWechatMoment,
      @NonNull ConstraintLayout llSingClocking, @NonNull LoadingView posterLoadingSvg,
      @NonNull TextView shareTitle, @NonNull TextView tvCurrentDate, @NonNull TextView tvNickName,
      @NonNull TextView tvSignDays, @NonNull TextView tvWeChat, @NonNull TextView tvWeChatMoment) {
    this.rootView = rootView;
    this.clShareContent = clShareContent;
    this.cvUserAvatar = cvUserAvatar;
    this.ivBack = ivBack;
    this.ivBgDateBorder = ivBgDateBorder;
    this.ivBgNote = ivBgNote;
    this.ivChild = ivChild;
    this.ivDailySignState = ivDailySignState;
    this.ivDays = ivDays;
    this.ivIam = ivIam;
    this.ivRootBg = ivRootBg;
    this.ivSingDays = ivSingDays;
    this.llExciseShareWidget = llExciseShareWidget;
    this.llNickName = llNickName;
    this.llShareToWechat = llShareToWechat;
    this.llShareToWechatMoment = llShareToWechatMoment;
    this.llSingClocking = llSingClocking;
    this.posterLoadingSvg = posterLoadingSvg;
    this.shareTitle = shareTitle;
    this.tvCurrentDate = tvCurrentDate;
    this.tvNickName = tvNickName;
    this.tvSignDays = tvSignDays;
    this.tvWeChat = tvWeChat;
    this.tvWeChatMoment = tvWeChatMoment;
  }

  /**
   * Returns the view bind was given, typed as ConstraintLayout. No new view is created on each
   * call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the inflated root gets no layout params from a parent and is left
   * detached for the caller to place.
   */
  @NonNull
  public static ActivityDailyExciseShareWrapPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree from the layout resource and binds it. parent may be null only when
   * attachToParent is false, since the attach step calls parent.addView.
   */
  @NonNull
  public static ActivityDailyExciseShareWrapPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the tree by itself. parent is still used to
    // create layout params for the root, and the returned value is the new root rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_daily_excise_share_wrap_pad, parent, false);
    // Attaching here, after inflation, keeps root pointing at the inflated view. With
    // attachToParent true and a null parent, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks all 23 child ids under rootView before building anything, so a caller gets either a
   * complete binding or an exception, never a binding with some fields unset.
   */
  @NonNull
  public static ActivityDailyExciseShareWrapPadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id in id before the lookup and breaks out on null. Reaching the return
    // means every id was found.
    missingId: {
      id = R.id.clShareContent;
      ConstraintLayout clShareContent = ViewBindings.findChildViewById(rootView, id);
      if (clShareContent == null) {
        break missingId;
      }

      // Example: if clShareContent is found but cvUserAvatar is not, id already holds
      // R.id.cvUserAvatar when the break runs. The message below then names cvUserAvatar, and no
      // later id is looked up.
      id = R.id.cvUserAvatar;
      ImageView cvUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBgDateBorder;
      ImageView ivBgDateBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBgDateBorder == null) {
        break missingId;
      }

      id = R.id.ivBgNote;
      ImageView ivBgNote = ViewBindings.findChildViewById(rootView, id);
      if (ivBgNote == null) {
        break missingId;
      }

      id = R.id.ivChild;
      ImageView ivChild = ViewBindings.findChildViewById(rootView, id);
      if (ivChild == null) {
        break missingId;
      }

      id = R.id.ivDailySignState;
      ImageView ivDailySignState = ViewBindings.findChildViewById(rootView, id);
      if (ivDailySignState == null) {
        break missingId;
      }

      id = R.id.ivDays;
      ImageView ivDays = ViewBindings.findChildViewById(rootView, id);
      if (ivDays == null) {
        break missingId;
      }

      id = R.id.ivIam;
      ImageView ivIam = ViewBindings.findChildViewById(rootView, id);
      if (ivIam == null) {
        break missingId;
      }

      id = R.id.ivRootBg;
      ImageView ivRootBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRootBg == null) {
        break missingId;
      }

      id = R.id.ivSingDays;
      ImageView ivSingDays = ViewBindings.findChildViewById(rootView, id);
      if (ivSingDays == null) {
        break missingId;
      }

      id = R.id.llExciseShareWidget;
      LinearLayout llExciseShareWidget = ViewBindings.findChildViewById(rootView, id);
      if (llExciseShareWidget == null) {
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
      ConstraintLayout llSingClocking = ViewBindings.findChildViewById(rootView, id);
      if (llSingClocking == null) {
        break missingId;
      }

      id = R.id.posterLoadingSvg;
      LoadingView posterLoadingSvg = ViewBindings.findChildViewById(rootView, id);
      if (posterLoadingSvg == null) {
        break missingId;
      }

      id = R.id.shareTitle;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentDate;
      TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSignDays;
      TextView tvSignDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDays == null) {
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

      // The cast requires rootView to be a ConstraintLayout. It runs only after every child lookup
      // succeeded, so a wrong root type surfaces as ClassCastException rather than as the
      // missing-view message.
      return new ActivityDailyExciseShareWrapPadBinding((ConstraintLayout) rootView, clShareContent,
          cvUserAvatar, ivBack, ivBgDateBorder, ivBgNote, ivChild, ivDailySignState, ivDays, ivIam,
          ivRootBg, ivSingDays, llExciseShareWidget, llNickName, llShareToWechat,
          llShareToWechatMoment, llSingClocking, posterLoadingSvg, shareTitle, tvCurrentDate,
          tvNickName, tvSignDays, tvWeChat, tvWeChatMoment);
    }
    // Reached only through a break. It turns the failing numeric id into its full resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the name. For example, a missing ivBack gives "Missing
    // required view with ID: " followed by that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
