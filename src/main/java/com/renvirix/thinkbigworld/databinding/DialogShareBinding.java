/*
 * Exposes the views of the dialog_share layout as typed fields. Under a RelativeLayout root sit a
 * ConstraintLayout, an ImageView, a Guideline, a TextView and two AppCompatTextViews. Both inflate
 * overloads end in bind, which looks up the six children by id in order. It builds the binding
 * only if all are found. On the first missing id it stops and throws a NullPointerException with
 * that id's resource name.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * The Guideline is a required member like the other views, so removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final TextView tvShareTo;

  @NonNull
  public final AppCompatTextView tvWxCircle;

  @NonNull
  public final AppCompatTextView tvWxFriend;

  private DialogShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose, @NonNull Guideline line,
      @NonNull TextView tvShareTo, @NonNull AppCompatTextView tvWxCircle,
      @NonNull AppCompatTextView tvWxFriend) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.line = line;
    this.tvShareTo = tvShareTo;
    this.tvWxCircle = tvWxCircle;
    this.tvWxFriend = tvWxFriend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment happens inside inflate, so the view returned is the layout root. parent only
    // provides layout params when non-null.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its id can be reported.
    int id;
    // Each id is set before its lookup, so a break leaves the failing one in id. With tv_share_to
    // missing, id is R.id.tv_share_to and the two tv_wx lookups never run.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_share_to;
      TextView tvShareTo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTo == null) {
        break missingId;
      }

      id = R.id.tv_wx_circle;
      AppCompatTextView tvWxCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvWxCircle == null) {
        break missingId;
      }

      id = R.id.tv_wx_friend;
      AppCompatTextView tvWxFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvWxFriend == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new DialogShareBinding((RelativeLayout) rootView, clContent, ivClose, line, tvShareTo,
          tvWxCircle, tvWxFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
