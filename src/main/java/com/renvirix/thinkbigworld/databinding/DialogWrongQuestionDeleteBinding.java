/*
 * Binds the three text views of the dialog_wrong_question_delete layout to final fields and keeps
 * the ConstraintLayout root for getRoot. inflate inflates the layout detached, optionally adds it
 * to parent, then hands it to bind. bind returns a holder only when tv_cancel, tv_define and
 * tv_tips_content are all found; otherwise it throws, naming the first missing one.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class DialogWrongQuestionDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDefine;

  @NonNull
  public final TextView tvTipsContent;

  private DialogWrongQuestionDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvDefine, @NonNull TextView tvTipsContent) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDefine = tvDefine;
    this.tvTipsContent = tvTipsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWrongQuestionDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params; the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWrongQuestionDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; if attachToParent is true and parent is null, the call
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_wrong_question_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWrongQuestionDeleteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    // Lookups run tv_cancel, then tv_define, then tv_tips_content. If tv_define and
    // tv_tips_content are both missing, only tv_define is reported.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_define;
      TextView tvDefine = ViewBindings.findChildViewById(rootView, id);
      if (tvDefine == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout, or ClassCastException is thrown.
      return new DialogWrongQuestionDeleteBinding((ConstraintLayout) rootView, tvCancel, tvDefine,
          tvTipsContent);
    }
    // Builds the message from the full package:id/entry name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
