/*
 * Holds typed references to the views of the activity_compute_excise_detail_v1 layout, whose root
 * is a ConstraintLayout. A caller gets an instance from inflate, which builds the tree and passes
 * it to bind, or from bind on an existing tree. bind resolves all twenty-five child views by id,
 * one after another, and throws at the first one that is absent, so a returned binding has no null
 * field. Several ids, such as tvAnswer, tvCalculateQuestion and inputKeyBoardRv, also appear in
 * the other detail layout. Ids with the same name share one R.id constant, so each binding finds
 * them only because it searches its own tree.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.HandWritingBoardView;
import com.renvirix.thinkbigworld.app.widget.LoadingView;

public final class ActivityComputeExciseDetailV1Binding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the incoming view to ConstraintLayout to fill it, and
   * getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentParent;

  @NonNull
  public final ConstraintLayout clDrawingBoard;

  @NonNull
  public final ConstraintLayout clFinishCount;

  @NonNull
  public final ConstraintLayout clTopTimeWidget;

  @NonNull
  public final FrameLayout flInputAnswer;

  /**
   * Field name kept as it stands; its type is the app's HandWritingBoardView, not a platform
   * widget.
   */
  @NonNull
  public final HandWritingBoardView handWrightBoardView;

  @NonNull
  public final RecyclerView inputKeyBoardRv;

  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final ImageView ivBgCountFinish;

  @NonNull
  public final ImageView ivBottomLeftRadius;

  @NonNull
  public final ImageView ivBottomRightRadius;

  @NonNull
  public final ImageView ivHandWriteIcon;

  @NonNull
  public final ImageView ivTopLeftRadius;

  @NonNull
  public final ImageView ivTopRightRadius;

  /**
   * Despite its prefix, this field is a ConstraintLayout, so code that treats it as a LinearLayout
   * would not compile.
   */
  @NonNull
  public final ConstraintLayout llInputParent;

  @NonNull
  public final LinearLayout llTopTime;

  /**
   * sPb and sPbVirtual are two separate platform ProgressBars, each looked up by its own id.
   */
  @NonNull
  public final ProgressBar sPb;

  @NonNull
  public final ProgressBar sPbVirtual;

  @NonNull
  public final LoadingView svgReadyView;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvCalculateQuestion;

  @NonNull
  public final TextView tvCountFinish;

  @NonNull
  public final TextView tvInputResult;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance is built by bind after all twenty-five lookups have returned
   * non-null views.
   */
  private ActivityComputeExciseDetailV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentParent, @NonNull ConstraintLayout clDrawingBoard,
      @NonNull ConstraintLayout clFinishCount, @NonNull ConstraintLayout clTopTimeWidget,
      @NonNull FrameLayout flInputAnswer, @NonNull HandWritingBoardView handWrightBoardView,
      @NonNull RecyclerView inputKeyBoardRv, @NonNull ImageView ivAnchor,
      @NonNull ImageView ivBgCountFinish, @NonNull ImageView ivBottomLeftRadius,
      @NonNull ImageView ivBottomRightRadius, @NonNull ImageView ivHandWriteIcon,
      @NonNull ImageView ivTopLeftRadius, @NonNull ImageView ivTopRightRadius,
      @NonNull ConstraintLayout llInputParent, @NonNull LinearLayout llTopTime,
      @NonNull ProgressBar sPb, @NonNull ProgressBar sPbVirtual,
      @NonNull LoadingView svgReadyView, @NonNull TextView tvAnswer,
      @NonNull TextView tvCalculateQuestion, @NonNull TextView tvCountFinish,
      @NonNull TextView tvInputResult, @NonNull TextView tvRemainTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clContentParent = clContentParent;
    this.clDrawingBoard = clDrawingBoard;
    this.clFinishCount = clFinishCount;
    this.clTopTimeWidget = clTopTimeWidget;
    this.flInputAnswer = flInputAnswer;
    this.handWrightBoardView = handWrightBoardView;
    this.inputKeyBoardRv = inputKeyBoardRv;
    this.ivAnchor = ivAnchor;
    this.ivBgCountFinish = ivBgCountFinish;
    this.ivBottomLeftRadius = ivBottomLeftRadius;
    this.ivBottomRightRadius = ivBottomRightRadius;
    this.ivHandWriteIcon = ivHandWriteIcon;
    this.ivTopLeftRadius = ivTopLeftRadius;
    this.ivTopRightRadius = ivTopRightRadius;
    this.llInputParent = llInputParent;
    this.llTopTime = llTopTime;
    this.sPb = sPb;
    this.sPbVirtual = sPbVirtual;
    this.svgReadyView = svgReadyView;
    this.tvAnswer = tvAnswer;
    this.tvCalculateQuestion = tvCalculateQuestion;
    this.tvCountFinish = tvCountFinish;
    this.tvInputResult = tvInputResult;
    this.tvRemainTime = tvRemainTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComputeExciseDetailV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must place getRoot() itself, for example
    // with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComputeExciseDetailV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the parent only supplies layout params; the step
    // below adds the view when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_compute_excise_detail_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required id missing from the inflated layout makes this call throw, rather than a later
    // access to a field.
    return bind(root);
  }

  @NonNull
  public static ActivityComputeExciseDetailV1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    // Checks run in declaration order, so if both ivAnchor and tvTime were absent, only ivAnchor
    // would be reported.
    missingId: {
      id = R.id.clContentParent;
      ConstraintLayout clContentParent = ViewBindings.findChildViewById(rootView, id);
      if (clContentParent == null) {
        break missingId;
      }

      id = R.id.clDrawingBoard;
      ConstraintLayout clDrawingBoard = ViewBindings.findChildViewById(rootView, id);
      if (clDrawingBoard == null) {
        break missingId;
      }

      id = R.id.clFinishCount;
      ConstraintLayout clFinishCount = ViewBindings.findChildViewById(rootView, id);
      if (clFinishCount == null) {
        break missingId;
      }

      id = R.id.clTopTimeWidget;
      ConstraintLayout clTopTimeWidget = ViewBindings.findChildViewById(rootView, id);
      if (clTopTimeWidget == null) {
        break missingId;
      }

      id = R.id.flInputAnswer;
      FrameLayout flInputAnswer = ViewBindings.findChildViewById(rootView, id);
      if (flInputAnswer == null) {
        break missingId;
      }

      id = R.id.handWrightBoardView;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view that has this id but a different class throws ClassCastException here instead of
      // reaching the missing-view message.
      HandWritingBoardView handWrightBoardView = ViewBindings.findChildViewById(rootView, id);
      if (handWrightBoardView == null) {
        break missingId;
      }

      id = R.id.inputKeyBoardRv;
      RecyclerView inputKeyBoardRv = ViewBindings.findChildViewById(rootView, id);
      if (inputKeyBoardRv == null) {
        break missingId;
      }

      id = R.id.ivAnchor;
      ImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.ivBgCountFinish;
      ImageView ivBgCountFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCountFinish == null) {
        break missingId;
      }

      id = R.id.ivBottomLeftRadius;
      ImageView ivBottomLeftRadius = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLeftRadius == null) {
        break missingId;
      }

      id = R.id.ivBottomRightRadius;
      ImageView ivBottomRightRadius = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomRightRadius == null) {
        break missingId;
      }

      id = R.id.ivHandWriteIcon;
      ImageView ivHandWriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHandWriteIcon == null) {
        break missingId;
      }

      id = R.id.ivTopLeftRadius;
      ImageView ivTopLeftRadius = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLeftRadius == null) {
        break missingId;
      }

      id = R.id.ivTopRightRadius;
      ImageView ivTopRightRadius = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRightRadius == null) {
        break missingId;
      }

      // Looked up into a ConstraintLayout variable, so the view with this id must be a
      // ConstraintLayout or a subclass of it, whatever its name suggests.
      id = R.id.llInputParent;
      ConstraintLayout llInputParent = ViewBindings.findChildViewById(rootView, id);
      if (llInputParent == null) {
        break missingId;
      }

      id = R.id.llTopTime;
      LinearLayout llTopTime = ViewBindings.findChildViewById(rootView, id);
      if (llTopTime == null) {
        break missingId;
      }

      id = R.id.sPb;
      ProgressBar sPb = ViewBindings.findChildViewById(rootView, id);
      if (sPb == null) {
        break missingId;
      }

      id = R.id.sPbVirtual;
      ProgressBar sPbVirtual = ViewBindings.findChildViewById(rootView, id);
      if (sPbVirtual == null) {
        break missingId;
      }

      id = R.id.svgReadyView;
      LoadingView svgReadyView = ViewBindings.findChildViewById(rootView, id);
      if (svgReadyView == null) {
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

      id = R.id.tvCountFinish;
      TextView tvCountFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvCountFinish == null) {
        break missingId;
      }

      id = R.id.tvInputResult;
      TextView tvInputResult = ViewBindings.findChildViewById(rootView, id);
      if (tvInputResult == null) {
        break missingId;
      }

      id = R.id.tvRemainTime;
      TextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // root of the wrong class, which fails here with ClassCastException.
      return new ActivityComputeExciseDetailV1Binding((ConstraintLayout) rootView, clContentParent,
          clDrawingBoard, clFinishCount, clTopTimeWidget, flInputAnswer, handWrightBoardView,
          inputKeyBoardRv, ivAnchor, ivBgCountFinish, ivBottomLeftRadius, ivBottomRightRadius,
          ivHandWriteIcon, ivTopLeftRadius, ivTopRightRadius, llInputParent, llTopTime, sPb,
          sPbVirtual, svgReadyView, tvAnswer, tvCalculateQuestion, tvCountFinish, tvInputResult,
          tvRemainTime, tvTime);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so a
    // missing svgReadyView appears in the message as the app package followed by :id/svgReadyView.
    // The exception type is NullPointerException even though nothing has been dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
