/*
 * Holds typed references to the views of the activity_compute_excise_detail layout, whose root is
 * a ConstraintLayout. inflate builds the tree and hands it to bind; bind can also wrap a tree that
 * already exists. bind resolves all eleven child views by id in a fixed order, and if any is
 * absent it throws instead of returning, so a binding never holds a null field. The caller owns
 * the root from getRoot and decides where it is attached.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.azhon.appupdate.view.ZzHorizontalProgressBar;
import com.renvirix.thinkbigworld.R;

public final class ActivityComputeExciseDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts the view it receives
   * to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBoardParent;

  @NonNull
  public final ConstraintLayout clDrawingBoard;

  @NonNull
  public final RecyclerView inputKeyBoardRv;

  @NonNull
  public final LinearLayout llKeyboard;

  @NonNull
  public final RelativeLayout rlTimeProgress;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvCalculateQuestion;

  @NonNull
  public final TextView tvInputResult;

  @NonNull
  public final TextView tvRemainCount;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final ZzHorizontalProgressBar zHorizontalProgressBar;

  /**
   * Private, so bind is the only source of instances and runs every lookup before this constructor
   * is reached.
   */
  private ActivityComputeExciseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBoardParent, @NonNull ConstraintLayout clDrawingBoard,
      @NonNull RecyclerView inputKeyBoardRv, @NonNull LinearLayout llKeyboard,
      @NonNull RelativeLayout rlTimeProgress, @NonNull TextView tvAnswer,
      @NonNull TextView tvCalculateQuestion, @NonNull TextView tvInputResult,
      @NonNull TextView tvRemainCount, @NonNull TextView tvRemainTime,
      @NonNull ZzHorizontalProgressBar zHorizontalProgressBar) {
    this.rootView = rootView;
    this.clBoardParent = clBoardParent;
    this.clDrawingBoard = clDrawingBoard;
    this.inputKeyBoardRv = inputKeyBoardRv;
    this.llKeyboard = llKeyboard;
    this.rlTimeProgress = rlTimeProgress;
    this.tvAnswer = tvAnswer;
    this.tvCalculateQuestion = tvCalculateQuestion;
    this.tvInputResult = tvInputResult;
    this.tvRemainCount = tvRemainCount;
    this.tvRemainTime = tvRemainTime;
    this.zHorizontalProgressBar = zHorizontalProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComputeExciseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place getRoot() itself, for example
    // with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComputeExciseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only provides layout params and addView below does the
    // attaching; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_compute_excise_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the inflated layout makes this call throw, not a later access to a
    // field.
    return bind(root);
  }

  @NonNull
  public static ActivityComputeExciseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup so that, when a lookup returns null and breaks out, the
    // code after the block knows which view was not found. The order matters: if both llKeyboard
    // and tvAnswer were absent, only llKeyboard would be reported, because it is checked first.
    missingId: {
      id = R.id.clBoardParent;
      ConstraintLayout clBoardParent = ViewBindings.findChildViewById(rootView, id);
      if (clBoardParent == null) {
        break missingId;
      }

      id = R.id.clDrawingBoard;
      ConstraintLayout clDrawingBoard = ViewBindings.findChildViewById(rootView, id);
      if (clDrawingBoard == null) {
        break missingId;
      }

      id = R.id.inputKeyBoardRv;
      RecyclerView inputKeyBoardRv = ViewBindings.findChildViewById(rootView, id);
      if (inputKeyBoardRv == null) {
        break missingId;
      }

      id = R.id.llKeyboard;
      LinearLayout llKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboard == null) {
        break missingId;
      }

      id = R.id.rlTimeProgress;
      RelativeLayout rlTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeProgress == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvCalculateQuestion;
      TextView tvCalculateQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculateQuestion == null) {
        break missingId;
      }

      id = R.id.tvInputResult;
      TextView tvInputResult = ViewBindings.findChildViewById(rootView, id);
      if (tvInputResult == null) {
        break missingId;
      }

      id = R.id.tvRemainCount;
      TextView tvRemainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainCount == null) {
        break missingId;
      }

      id = R.id.tvRemainTime;
      TextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      // The field name keeps a single z while its type is ZzHorizontalProgressBar; both are used
      // as they stand.
      id = R.id.zHorizontalProgressBar;
      ZzHorizontalProgressBar zHorizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (zHorizontalProgressBar == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a missing child is reported
      // before a root of the wrong type, which fails here with ClassCastException.
      return new ActivityComputeExciseDetailBinding((ConstraintLayout) rootView, clBoardParent,
          clDrawingBoard, inputKeyBoardRv, llKeyboard, rlTimeProgress, tvAnswer, tvCalculateQuestion,
          tvInputResult, tvRemainCount, tvRemainTime, zHorizontalProgressBar);
    }
    // Turns the numeric id into its package:type/entry name, so for example a missing tvRemainTime
    // is reported as the app package followed by :id/tvRemainTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
