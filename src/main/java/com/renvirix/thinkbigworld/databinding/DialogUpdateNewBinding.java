/*
 * Gives typed, final access to the eleven required child views of the dialog_update_new layout,
 * plus its ConstraintLayout root through getRoot. Callers can go through inflate, which always
 * inflates without attaching and then calls bind, or they can call bind on a root they already
 * hold. bind searches for each id in declaration order and stops at the first one it cannot find.
 * It then throws with that id's resource name instead of returning a partly filled holder.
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

import com.azhon.appupdate.view.ZzHorizontalProgressBar;
import com.renvirix.thinkbigworld.R;

public final class DialogUpdateNewBinding implements ViewBinding {
  /**
   * Private root kept for getRoot; the other fields are public and final, set once in the
   * constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUpdateBg;

  @NonNull
  public final LinearLayout llNewVersion;

  @NonNull
  public final LinearLayout llUpdateBottomInfo;

  @NonNull
  public final LinearLayout llUpdateButton;

  /**
   * Typed as the progress bar from the com.azhon.appupdate library, so the layout must place that
   * class under R.id.numProgressBar.
   */
  @NonNull
  public final ZzHorizontalProgressBar numProgressBar;

  @NonNull
  public final TextView tvTipsWifi;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateCancel;

  @NonNull
  public final TextView tvUpdateDesc;

  @NonNull
  public final TextView tvUpdateInterrupt;

  @NonNull
  public final TextView tvVersion;

  private DialogUpdateNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivUpdateBg,
      @NonNull LinearLayout llNewVersion, @NonNull LinearLayout llUpdateBottomInfo,
      @NonNull LinearLayout llUpdateButton, @NonNull ZzHorizontalProgressBar numProgressBar,
      @NonNull TextView tvTipsWifi, @NonNull TextView tvUpdate, @NonNull TextView tvUpdateCancel,
      @NonNull TextView tvUpdateDesc, @NonNull TextView tvUpdateInterrupt,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivUpdateBg = ivUpdateBg;
    this.llNewVersion = llNewVersion;
    this.llUpdateBottomInfo = llUpdateBottomInfo;
    this.llUpdateButton = llUpdateButton;
    this.numProgressBar = numProgressBar;
    this.tvTipsWifi = tvTipsWifi;
    this.tvUpdate = tvUpdate;
    this.tvUpdateCancel = tvUpdateCancel;
    this.tvUpdateDesc = tvUpdateDesc;
    this.tvUpdateInterrupt = tvUpdateInterrupt;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent is still passed so the layout
    // params match it. If attachToParent is true, parent must not be null, since addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.dialog_update_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    // Leaving this block by break skips the return, so control reaches the error path with id set
    // to the failed lookup.
    missingId: {
      // The first lookup sets the order of reporting: if both ivUpdateBg and tvVersion are
      // missing, only ivUpdateBg is named.
      id = R.id.ivUpdateBg;
      ImageView ivUpdateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateBg == null) {
        break missingId;
      }

      id = R.id.llNewVersion;
      LinearLayout llNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (llNewVersion == null) {
        break missingId;
      }

      id = R.id.llUpdateBottomInfo;
      LinearLayout llUpdateBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateBottomInfo == null) {
        break missingId;
      }

      id = R.id.llUpdateButton;
      LinearLayout llUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateButton == null) {
        break missingId;
      }

      id = R.id.numProgressBar;
      ZzHorizontalProgressBar numProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numProgressBar == null) {
        break missingId;
      }

      id = R.id.tvTipsWifi;
      TextView tvTipsWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsWifi == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvUpdateCancel;
      TextView tvUpdateCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCancel == null) {
        break missingId;
      }

      id = R.id.tvUpdateDesc;
      TextView tvUpdateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDesc == null) {
        break missingId;
      }

      id = R.id.tvUpdateInterrupt;
      TextView tvUpdateInterrupt = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateInterrupt == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the inflated layout is not a
      // ConstraintLayout.
      return new DialogUpdateNewBinding((ConstraintLayout) rootView, ivUpdateBg, llNewVersion,
          llUpdateBottomInfo, llUpdateButton, numProgressBar, tvTipsWifi, tvUpdate, tvUpdateCancel,
          tvUpdateDesc, tvUpdateInterrupt, tvVersion);
    }
    // Resolves the int id to its package:id/entry name so the message is readable. A
    // NullPointerException is thrown to mark a required view as absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
