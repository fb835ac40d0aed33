/*
 * View binding for the activity_challenge_task_rank_info layout. inflate always inflates without
 * attaching the result, adds the root to the parent only when asked, and then hands the root to
 * bind. bind looks up each required child by id in a fixed order and throws on the first one it
 * cannot find. Only when every lookup succeeds does bind build the binding through the private
 * constructor. The found views are then exposed as public final fields, and getRoot returns the
 * layout's root ConstraintLayout.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.LoadingView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityChallengeTaskRankInfoBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so the layout's root element must be a
   * ConstraintLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCard;

  @NonNull
  public final CircleImageView civCurrentAvatar;

  @NonNull
  public final ConstraintLayout clRankSelf;

  @NonNull
  public final ConstraintLayout clRightWidget;

  @NonNull
  public final FrameLayout flLeftDateBoard;

  @NonNull
  public final CircleImageView ivAvatarSelf;

  @NonNull
  public final ImageView ivBottomCard;

  @NonNull
  public final ImageView ivDateBorder;

  /**
   * ivDotLeft and ivDotRight are typed as plain View, so any view class carrying these ids
   * satisfies the lookup.
   */
  @NonNull
  public final View ivDotLeft;

  @NonNull
  public final View ivDotRight;

  @NonNull
  public final ImageView ivLevelS1;

  @NonNull
  public final ImageView ivLevelS2;

  @NonNull
  public final ImageView ivTabGift;

  @NonNull
  public final ImageView ivTabRankTop;

  @NonNull
  public final ImageView ivTextS1;

  @NonNull
  public final ImageView ivTextS2;

  @NonNull
  public final ImageView ivtBgRight;

  @NonNull
  public final LinearLayout llLeftWidget;

  @NonNull
  public final ConstraintLayout llLevelSelect;

  @NonNull
  public final LoadingView loadView;

  @NonNull
  public final LinearLayout rgRankTab;

  /**
   * This and the next two RecyclerViews get no adapter or layout manager here; the code using the
   * binding must attach both before any rows show.
   */
  @NonNull
  public final RecyclerView rvGiftCommon;

  @NonNull
  public final RecyclerView rvGradeChallenge;

  @NonNull
  public final RecyclerView rvRankCommon;

  @NonNull
  public final WebView sVgaChildWeb;

  @NonNull
  public final TextView tvCurrentUserName;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRankTop;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUnitName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityChallengeTaskRankInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgCard, @NonNull CircleImageView civCurrentAvatar,
      @NonNull ConstraintLayout clRankSelf, @NonNull ConstraintLayout clRightWidget,
      @NonNull FrameLayout flLeftDateBoard, @NonNull CircleImageView ivAvatarSelf,
      @NonNull ImageView ivBottomCard, @NonNull ImageView ivDateBorder, @NonNull View ivDotLeft,
      @NonNull View ivDotRight, @NonNull ImageView ivLevelS1, @NonNull ImageView ivLevelS2,
      @NonNull ImageView ivTabGift, @NonNull ImageView ivTabRankTop, @NonNull ImageView ivTextS1,
      @NonNull ImageView ivTextS2, @NonNull ImageView ivtBgRight, @NonNull LinearLayout llLeftWidget,
      @NonNull ConstraintLayout llLevelSelect, @NonNull LoadingView loadView,
      @NonNull LinearLayout rgRankTab, @NonNull RecyclerView rvGiftCommon,
      @NonNull RecyclerView rvGradeChallenge, @NonNull RecyclerView rvRankCommon,
      @NonNull WebView sVgaChildWeb, @NonNull TextView tvCurrentUserName,
      @NonNull TextView tvEndDate, @NonNull TextView tvNickName, @NonNull TextView tvRankTop,
      @NonNull TextView tvScore, @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.bgCard = bgCard;
    this.civCurrentAvatar = civCurrentAvatar;
    this.clRankSelf = clRankSelf;
    this.clRightWidget = clRightWidget;
    this.flLeftDateBoard = flLeftDateBoard;
    this.ivAvatarSelf = ivAvatarSelf;
    this.ivBottomCard = ivBottomCard;
    this.ivDateBorder = ivDateBorder;
    this.ivDotLeft = ivDotLeft;
    this.ivDotRight = ivDotRight;
    this.ivLevelS1 = ivLevelS1;
    this.ivLevelS2 = ivLevelS2;
    this.ivTabGift = ivTabGift;
    this.ivTabRankTop = ivTabRankTop;
    this.ivTextS1 = ivTextS1;
    this.ivTextS2 = ivTextS2;
    this.ivtBgRight = ivtBgRight;
    this.llLeftWidget = llLeftWidget;
    this.llLevelSelect = llLevelSelect;
    this.loadView = loadView;
    this.rgRankTab = rgRankTab;
    this.rvGiftCommon = rvGiftCommon;
    this.rvGradeChallenge = rvGradeChallenge;
    this.rvRankCommon = rvRankCommon;
    this.sVgaChildWeb = sVgaChildWeb;
    this.tvCurrentUserName = tvCurrentUserName;
    this.tvEndDate = tvEndDate;
    this.tvNickName = tvNickName;
    this.tvRankTop = tvRankTop;
    this.tvScore = tvScore;
    this.tvUnitName = tvUnitName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeTaskRankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the three-argument form skips addView. Because there is
    // no parent, layout parameters declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeTaskRankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout parameters are generated from it, but
    // attachToParent is forced to false here. Attaching is done in the next step, so that inflate
    // always gets the layout's root back to pass to bind.
    View root = inflater.inflate(R.layout.activity_challenge_task_rank_info, parent, false);
    // When attachToParent is true, parent must not be null; a null parent with true makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeTaskRankInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Every failed lookup does break missingId, which skips the return statement and falls through
    // to the error code below. At that point id still holds the id that failed.
    missingId: {
      // The lookup order decides which id is reported. For example, if both bgCard and tvScore are
      // absent, bgCard is checked first, so its name is the one thrown.
      id = R.id.bgCard;
      // findChildViewById searches rootView's descendants for the id. If the view found has a
      // different class, assigning it to this typed local throws ClassCastException instead of the
      // missing-view error.
      ImageView bgCard = ViewBindings.findChildViewById(rootView, id);
      if (bgCard == null) {
        break missingId;
      }

      id = R.id.civCurrentAvatar;
      CircleImageView civCurrentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civCurrentAvatar == null) {
        break missingId;
      }

      id = R.id.clRankSelf;
      ConstraintLayout clRankSelf = ViewBindings.findChildViewById(rootView, id);
      if (clRankSelf == null) {
        break missingId;
      }

      id = R.id.clRightWidget;
      ConstraintLayout clRightWidget = ViewBindings.findChildViewById(rootView, id);
      if (clRightWidget == null) {
        break missingId;
      }

      id = R.id.flLeftDateBoard;
      FrameLayout flLeftDateBoard = ViewBindings.findChildViewById(rootView, id);
      if (flLeftDateBoard == null) {
        break missingId;
      }

      id = R.id.ivAvatarSelf;
      CircleImageView ivAvatarSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarSelf == null) {
        break missingId;
      }

      id = R.id.ivBottomCard;
      ImageView ivBottomCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomCard == null) {
        break missingId;
      }

      id = R.id.ivDateBorder;
      ImageView ivDateBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivDateBorder == null) {
        break missingId;
      }

      id = R.id.ivDotLeft;
      View ivDotLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDotLeft == null) {
        break missingId;
      }

      id = R.id.ivDotRight;
      View ivDotRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDotRight == null) {
        break missingId;
      }

      id = R.id.ivLevelS1;
      ImageView ivLevelS1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelS1 == null) {
        break missingId;
      }

      id = R.id.ivLevelS2;
      ImageView ivLevelS2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelS2 == null) {
        break missingId;
      }

      id = R.id.ivTabGift;
      ImageView ivTabGift = ViewBindings.findChildViewById(rootView, id);
      if (ivTabGift == null) {
        break missingId;
      }

      id = R.id.ivTabRankTop;
      ImageView ivTabRankTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTabRankTop == null) {
        break missingId;
      }

      id = R.id.ivTextS1;
      ImageView ivTextS1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTextS1 == null) {
        break missingId;
      }

      id = R.id.ivTextS2;
      ImageView ivTextS2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTextS2 == null) {
        break missingId;
      }

      id = R.id.ivtBgRight;
      ImageView ivtBgRight = ViewBindings.findChildViewById(rootView, id);
      if (ivtBgRight == null) {
        break missingId;
      }

      id = R.id.llLeftWidget;
      LinearLayout llLeftWidget = ViewBindings.findChildViewById(rootView, id);
      if (llLeftWidget == null) {
        break missingId;
      }

      id = R.id.llLevelSelect;
      ConstraintLayout llLevelSelect = ViewBindings.findChildViewById(rootView, id);
      if (llLevelSelect == null) {
        break missingId;
      }

      id = R.id.loadView;
      // LoadingView is the app's own widget class, so the view declared in the layout for this id
      // must be that class or a subclass of it.
      LoadingView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.rgRankTab;
      LinearLayout rgRankTab = ViewBindings.findChildViewById(rootView, id);
      if (rgRankTab == null) {
        break missingId;
      }

      id = R.id.rvGiftCommon;
      RecyclerView rvGiftCommon = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftCommon == null) {
        break missingId;
      }

      id = R.id.rvGradeChallenge;
      RecyclerView rvGradeChallenge = ViewBindings.findChildViewById(rootView, id);
      if (rvGradeChallenge == null) {
        break missingId;
      }

      id = R.id.rvRankCommon;
      RecyclerView rvRankCommon = ViewBindings.findChildViewById(rootView, id);
      if (rvRankCommon == null) {
        break missingId;
      }

      id = R.id.sVgaChildWeb;
      // Bound as a WebView, so the layout must declare a WebView or a subclass for this id.
      WebView sVgaChildWeb = ViewBindings.findChildViewById(rootView, id);
      if (sVgaChildWeb == null) {
        break missingId;
      }

      id = R.id.tvCurrentUserName;
      TextView tvCurrentUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentUserName == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvRankTop;
      TextView tvRankTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTop == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvUnitName;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      // Reached only after all 31 lookups return non-null. The ConstraintLayout cast still throws
      // ClassCastException if a root of another type was passed in.
      return new ActivityChallengeTaskRankInfoBinding((ConstraintLayout) rootView, bgCard,
          civCurrentAvatar, clRankSelf, clRightWidget, flLeftDateBoard, ivAvatarSelf, ivBottomCard,
          ivDateBorder, ivDotLeft, ivDotRight, ivLevelS1, ivLevelS2, ivTabGift, ivTabRankTop,
          ivTextS1, ivTextS2, ivtBgRight, llLeftWidget, llLevelSelect, loadView, rgRankTab,
          rvGiftCommon, rvGradeChallenge, rvRankCommon, sVgaChildWeb, tvCurrentUserName, tvEndDate,
          tvNickName, tvRankTop, tvScore, tvUnitName);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message names the missing view. If the id is not known to these resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a layout that lacks a required child at bind time, so it does not surface
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
