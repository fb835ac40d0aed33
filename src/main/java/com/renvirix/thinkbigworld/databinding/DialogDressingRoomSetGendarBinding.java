/*
 * Gives typed access to the views of the dialog_dressing_room_set_gendar layout, so callers never
 * look them up by ID. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds eleven child views by ID and hands them to the private constructor, or throws as soon as
 * one is absent. On success every public field is non-null, and getRoot returns the
 * ConstraintLayout at the top of the tree.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate. Every
 * instance has therefore passed the presence check for all eleven views.
 */
public final class DialogDressingRoomSetGendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGenderParent;

  @NonNull
  public final FrameLayout flSexBoy;

  @NonNull
  public final FrameLayout flSexGirl;

  @NonNull
  public final ImageView ivBgGender;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSexBoy;

  @NonNull
  public final ImageView ivSexGirl;

  @NonNull
  public final ImageView ivTagSelectBoy;

  @NonNull
  public final ImageView ivTagSelectGirl;

  @NonNull
  public final LinearLayout lv;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Stores the references unchanged and checks nothing itself; the non-null guarantee on the
   * fields rests on bind having rejected any missing view first.
   */
  private DialogDressingRoomSetGendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGenderParent, @NonNull FrameLayout flSexBoy,
      @NonNull FrameLayout flSexGirl, @NonNull ImageView ivBgGender, @NonNull ImageView ivClose,
      @NonNull ImageView ivSexBoy, @NonNull ImageView ivSexGirl, @NonNull ImageView ivTagSelectBoy,
      @NonNull ImageView ivTagSelectGirl, @NonNull LinearLayout lv, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.flGenderParent = flGenderParent;
    this.flSexBoy = flSexBoy;
    this.flSexGirl = flSexGirl;
    this.ivBgGender = ivBgGender;
    this.ivClose = ivClose;
    this.ivSexBoy = ivSexBoy;
    this.ivSexGirl = ivSexGirl;
    this.ivTagSelectBoy = ivTagSelectBoy;
    this.ivTagSelectGirl = ivTagSelectGirl;
    this.lv = lv;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDressingRoomSetGendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDressingRoomSetGendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with attachToRoot true
    // returns the parent instead of the new root, and bind needs the new root; the parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_dressing_room_set_gendar, parent, false);
    // When attachToParent is true the parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDressingRoomSetGendarBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so after a break this still holds the ID of
    // the view that was not found.
    int id;
    // A failed lookup jumps past the return to the exception below. Lookups run in field order and
    // the first gap ends the search, so if flSexBoy and tvConfirm were both absent, only flSexBoy
    // would be named.
    missingId: {
      id = R.id.flGenderParent;
      FrameLayout flGenderParent = ViewBindings.findChildViewById(rootView, id);
      if (flGenderParent == null) {
        break missingId;
      }

      id = R.id.flSexBoy;
      FrameLayout flSexBoy = ViewBindings.findChildViewById(rootView, id);
      if (flSexBoy == null) {
        break missingId;
      }

      id = R.id.flSexGirl;
      FrameLayout flSexGirl = ViewBindings.findChildViewById(rootView, id);
      if (flSexGirl == null) {
        break missingId;
      }

      id = R.id.ivBgGender;
      ImageView ivBgGender = ViewBindings.findChildViewById(rootView, id);
      if (ivBgGender == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSexBoy;
      ImageView ivSexBoy = ViewBindings.findChildViewById(rootView, id);
      if (ivSexBoy == null) {
        break missingId;
      }

      id = R.id.ivSexGirl;
      ImageView ivSexGirl = ViewBindings.findChildViewById(rootView, id);
      if (ivSexGirl == null) {
        break missingId;
      }

      id = R.id.ivTagSelectBoy;
      ImageView ivTagSelectBoy = ViewBindings.findChildViewById(rootView, id);
      if (ivTagSelectBoy == null) {
        break missingId;
      }

      id = R.id.ivTagSelectGirl;
      ImageView ivTagSelectGirl = ViewBindings.findChildViewById(rootView, id);
      if (ivTagSelectGirl == null) {
        break missingId;
      }

      id = R.id.lv;
      LinearLayout lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new DialogDressingRoomSetGendarBinding((ConstraintLayout) rootView, flGenderParent,
          flSexBoy, flSexGirl, ivBgGender, ivClose, ivSexBoy, ivSexGirl, ivTagSelectBoy,
          ivTagSelectGirl, lv, tvConfirm);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
