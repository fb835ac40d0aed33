/*
 * Holds direct references to the 26 child views of the activity_daily_report layout plus its root,
 * so callers use fields instead of id lookups. inflate builds the layout without letting the
 * inflater attach it, optionally adds it to a parent, and passes the root to bind. bind resolves
 * each id in a fixed order and either returns a binding holding every view or throws naming the
 * first id that was not found. The binding stores only these final references and sets no
 * listeners, adapters or data on them.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.LoadingView;

public final class ActivityDailyReportBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot. It is the same object bind received, after a cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camel-case forms of the ids bind looks up. For example, cL_user becomes cLUser
   * and tv_userName becomes tvUserName, so searching the layout needs the id form used in bind.
   */
  @NonNull
  public final ConstraintLayout cLUser;

  @NonNull
  public final ConstraintLayout clChallenge;

  @NonNull
  public final ConstraintLayout clExercises;

  @NonNull
  public final ConstraintLayout clJungle;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clQuestions;

  @NonNull
  public final ConstraintLayout clStudyDays;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDailyReport;

  @NonNull
  public final ImageView ivDone;

  /**
   * Typed as the app's own LoadingView, so the element with id loadView must be that class or a
   * subclass. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LoadingView loadView;

  @NonNull
  public final RelativeLayout rlAvatar;

  /**
   * bind only finds this RecyclerView. It sets no adapter or layout manager, so those remain for
   * the code that uses the binding.
   */
  @NonNull
  public final RecyclerView rvExercises;

  /**
   * Held as NestedScrollView, so the element with id sv_content must be one. Its children are
   * still reached through their own fields, since bind searches the whole tree under the root.
   */
  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvCorrectQuestions;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginDesc;

  @NonNull
  public final TextView tvNumberExercises;

  @NonNull
  public final TextView tvStudyDays;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvWrongQuestions;

  /**
   * Typed as plain View, so an element of any view class with id view_line satisfies bind. Only
   * View methods are available through it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so a binding can only come from bind with all 26 views already checked. The parameter
   * order mirrors the lookup order in bind.
   */
  private ActivityDailyReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLUser, @NonNull ConstraintLayout clChallenge,
      @NonNull ConstraintLayout clExercises, @NonNull ConstraintLayout clJungle,
      @NonNull ConstraintLayout clLogin, @NonNull ConstraintLayout clQuestions,
      @NonNull ConstraintLayout clStudyDays, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivDailyReport, @NonNull ImageView ivDone, @NonNull LoadingView loadView,
      @NonNull RelativeLayout rlAvatar, @NonNull RecyclerView rvExercises,
      @NonNull NestedScrollView svContent, @NonNull TextView tvCorrectQuestions,
      @NonNull TextView tvCurrentLevel, @NonNull TextView tvDone, @NonNull TextView tvExpired,
      @NonNull TextView tvLogin, @NonNull TextView tvLoginDesc,
      @NonNull TextView tvNumberExercises, @NonNull TextView tvStudyDays,
      @NonNull TextView tvUserName, @NonNull TextView tvVip, @NonNull TextView tvWrongQuestions,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cLUser = cLUser;
    this.clChallenge = clChallenge;
    this.clExercises = clExercises;
    this.clJungle = clJungle;
    this.clLogin = clLogin;
    this.clQuestions = clQuestions;
    this.clStudyDays = clStudyDays;
    this.ivAvatar = ivAvatar;
    this.ivDailyReport = ivDailyReport;
    this.ivDone = ivDone;
    this.loadView = loadView;
    this.rlAvatar = rlAvatar;
    this.rvExercises = rvExercises;
    this.svContent = svContent;
    this.tvCorrectQuestions = tvCorrectQuestions;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvDone = tvDone;
    this.tvExpired = tvExpired;
    this.tvLogin = tvLogin;
    this.tvLoginDesc = tvLoginDesc;
    this.tvNumberExercises = tvNumberExercises;
    this.tvStudyDays = tvStudyDays;
    this.tvUserName = tvUserName;
    this.tvVip = tvVip;
    this.tvWrongQuestions = tvWrongQuestions;
    this.viewLine = viewLine;
  }

  /**
   * Returns the stored root rather than creating or finding a view on each call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and null, the addView call
   * below throws NullPointerException.
   */
  @NonNull
  public static ActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the tree, so the call returns the inflated root,
    // which bind needs, instead of parent. parent, if given, still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_daily_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the exception for a missing view is thrown even when
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up every child id under rootView, in the order of the constructor parameters, and builds
   * the binding only when none is missing.
   */
  @NonNull
  public static ActivityDailyReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id holding the id that failed. For example, if cl_login is absent after the
    // first four lookups succeed, id equals R.id.cl_login and the lookups from cl_questions onward
    // never run.
    missingId: {
      id = R.id.cL_user;
      ConstraintLayout cLUser = ViewBindings.findChildViewById(rootView, id);
      if (cLUser == null) {
        break missingId;
      }

      id = R.id.cl_challenge;
      ConstraintLayout clChallenge = ViewBindings.findChildViewById(rootView, id);
      if (clChallenge == null) {
        break missingId;
      }

      id = R.id.cl_exercises;
      ConstraintLayout clExercises = ViewBindings.findChildViewById(rootView, id);
      if (clExercises == null) {
        break missingId;
      }

      id = R.id.cl_jungle;
      ConstraintLayout clJungle = ViewBindings.findChildViewById(rootView, id);
      if (clJungle == null) {
        break missingId;
      }

      id = R.id.cl_login;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.cl_questions;
      ConstraintLayout clQuestions = ViewBindings.findChildViewById(rootView, id);
      if (clQuestions == null) {
        break missingId;
      }

      id = R.id.cl_study_days;
      ConstraintLayout clStudyDays = ViewBindings.findChildViewById(rootView, id);
      if (clStudyDays == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_daily_report;
      ImageView ivDailyReport = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyReport == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.loadView;
      LoadingView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rv_exercises;
      RecyclerView rvExercises = ViewBindings.findChildViewById(rootView, id);
      if (rvExercises == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_correct_questions;
      TextView tvCorrectQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectQuestions == null) {
        break missingId;
      }

      id = R.id.tv_current_level;
      TextView tvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_desc;
      TextView tvLoginDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDesc == null) {
        break missingId;
      }

      id = R.id.tv_number_exercises;
      TextView tvNumberExercises = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberExercises == null) {
        break missingId;
      }

      id = R.id.tv_study_days;
      TextView tvStudyDays = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyDays == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_wrong_questions;
      TextView tvWrongQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongQuestions == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only when all 26 lookups returned non-null views. The cast fails with
      // ClassCastException if the root itself is not a ConstraintLayout.
      return new ActivityDailyReportBinding((ConstraintLayout) rootView, cLUser, clChallenge,
          clExercises, clJungle, clLogin, clQuestions, clStudyDays, ivAvatar, ivDailyReport, ivDone,
          loadView, rlAvatar, rvExercises, svContent, tvCorrectQuestions, tvCurrentLevel, tvDone,
          tvExpired, tvLogin, tvLoginDesc, tvNumberExercises, tvStudyDays, tvUserName, tvVip,
          tvWrongQuestions, viewLine);
    }
    // Converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException. For example, an absent tv_vip yields
    // "Missing required view with ID: " followed by the resource name of tv_vip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
