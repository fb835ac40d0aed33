/*
 * Resolves the children of the dialog_study_target layout once and keeps them as typed final
 * fields. Both inflate overloads end in bind. bind finds eight required ids in order, then builds
 * the binding around the root cast to ConstraintLayout. If any id is missing it throws instead of
 * returning.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class DialogStudyTargetBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout despite the fl prefix, so the view with id flContent must be a
   * ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout flContent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivCloseAlert;

  @NonNull
  public final ImageView ivCloseArc;

  @NonNull
  public final ImageView ivStudyStart;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTargetContent;

  /**
   * Private so that bind, which rejects missing views, is the only way to build one.
   */
  private DialogStudyTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flContent, @NonNull ImageView ivBg, @NonNull ImageView ivCalender,
      @NonNull ImageView ivCloseAlert, @NonNull ImageView ivCloseArc,
      @NonNull ImageView ivStudyStart, @NonNull TextView tvTarget,
      @NonNull TextView tvTargetContent) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBg = ivBg;
    this.ivCalender = ivCalender;
    this.ivCloseAlert = ivCloseAlert;
    this.ivCloseArc = ivCloseArc;
    this.ivStudyStart = ivStudyStart;
    this.tvTarget = tvTarget;
    this.tvTargetContent = tvTargetContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudyTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudyTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches manually, so root is the layout's own root; a true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_study_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudyTargetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from inside this block skips the return, leaving id set to the first id that was not
    // found.
    missingId: {
      id = R.id.flContent;
      // A null from findChildViewById means the id is absent; a view of the wrong class fails the
      // implicit cast with ClassCastException.
      ConstraintLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCalender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.ivCloseAlert;
      ImageView ivCloseAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAlert == null) {
        break missingId;
      }

      id = R.id.ivCloseArc;
      ImageView ivCloseArc = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseArc == null) {
        break missingId;
      }

      id = R.id.ivStudyStart;
      ImageView ivStudyStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyStart == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvTargetContent;
      TextView tvTargetContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetContent == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new DialogStudyTargetBinding((ConstraintLayout) rootView, flContent, ivBg, ivCalender,
          ivCloseAlert, ivCloseArc, ivStudyStart, tvTarget, tvTargetContent);
    }
    // getResourceName gives the full name of the failing id, so the message points to the exact
    // missing view, e.g. one ending in id/ivCloseArc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
