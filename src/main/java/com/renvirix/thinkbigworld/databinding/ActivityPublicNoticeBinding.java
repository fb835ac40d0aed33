/*
 * Binds the activity_public_notice layout to typed fields. Both inflate overloads build the view
 * tree and pass its root to bind, which looks up nine child ids in a fixed order and hands them to
 * the private constructor. A binding exists only when all nine lookups succeed. The first id that
 * is not found ends bind with a NullPointerException that names it, so a partly filled binding
 * never escapes.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

/**
 * The fields are final, so a binding stays tied to the tree it was built from, and each inflate or
 * bind call creates a new instance.
 */
public final class ActivityPublicNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNoticeButton;

  @NonNull
  public final RelativeLayout flNoticeParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBtnSip;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final TextView tvBtnSkip;

  @NonNull
  public final TextView tvPublicNotice;

  private ActivityPublicNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNoticeButton, @NonNull RelativeLayout flNoticeParent,
      @NonNull ImageView ivBack, @NonNull ImageView ivBtnSip, @NonNull ImageView ivNotice,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvNotice, @NonNull TextView tvBtnSkip,
      @NonNull TextView tvPublicNotice) {
    this.rootView = rootView;
    this.flNoticeButton = flNoticeButton;
    this.flNoticeParent = flNoticeParent;
    this.ivBack = ivBack;
    this.ivBtnSip = ivBtnSip;
    this.ivNotice = ivNotice;
    this.llTitle = llTitle;
    this.rvNotice = rvNotice;
    this.tvBtnSkip = tvBtnSkip;
    this.tvPublicNotice = tvPublicNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, cast to ConstraintLayout; each public field is a
    // descendant of it.
    return rootView;
  }

  @NonNull
  public static ActivityPublicNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params for the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout params here, but attaching is done by hand below, so
    // bind always gets the layout root and not the parent that inflate would return when
    // attaching.
    View root = inflater.inflate(R.layout.activity_public_notice, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicNoticeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if flNoticeButton
    // is found but flNoticeParent is not, id holds R.id.flNoticeParent when the block is left, and
    // the seven later ids are never searched.
    missingId: {
      id = R.id.flNoticeButton;
      // findChildViewById searches the root's descendants, never the root itself, and gives null
      // when no view carries the id.
      FrameLayout flNoticeButton = ViewBindings.findChildViewById(rootView, id);
      if (flNoticeButton == null) {
        break missingId;
      }

      id = R.id.flNoticeParent;
      RelativeLayout flNoticeParent = ViewBindings.findChildViewById(rootView, id);
      if (flNoticeParent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBtnSip;
      ImageView ivBtnSip = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSip == null) {
        break missingId;
      }

      id = R.id.ivNotice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rvNotice;
      RecyclerView rvNotice = ViewBindings.findChildViewById(rootView, id);
      if (rvNotice == null) {
        break missingId;
      }

      id = R.id.tvBtnSkip;
      TextView tvBtnSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSkip == null) {
        break missingId;
      }

      id = R.id.tvPublicNotice;
      TextView tvPublicNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicNotice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityPublicNoticeBinding((ConstraintLayout) rootView, flNoticeButton,
          flNoticeParent, ivBack, ivBtnSip, ivNotice, llTitle, rvNotice, tvBtnSkip,
          tvPublicNotice);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message ends in
    // something like id/flNoticeParent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
