/*
 * Wraps the dialog_dressing_room_common_tips layout, exposing a coin-price container, background
 * and close images, a LinearLayout, confirm text, and the tips description and title texts as
 * typed fields. The inflate overloads create the tree and pass it to bind. bind resolves the seven
 * children one by one and builds the holder only when all are present; otherwise it throws with
 * the first missing id.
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

public final class DialogDressingRoomCommonTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCoinPrice;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCloseAlert;

  /**
   * Bound by the id lv as a LinearLayout; bind fails if that id is absent from the layout.
   */
  @NonNull
  public final LinearLayout lv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTipsDesc;

  @NonNull
  public final TextView tvTipsTitle;

  private DialogDressingRoomCommonTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCoinPrice, @NonNull ImageView ivBg, @NonNull ImageView ivCloseAlert,
      @NonNull LinearLayout lv, @NonNull TextView tvConfirm, @NonNull TextView tvTipsDesc,
      @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.flCoinPrice = flCoinPrice;
    this.ivBg = ivBg;
    this.ivCloseAlert = ivCloseAlert;
    this.lv = lv;
    this.tvConfirm = tvConfirm;
    this.tvTipsDesc = tvTipsDesc;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDressingRoomCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDressingRoomCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the optional manual addView follows, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_dressing_room_common_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDressingRoomCommonTipsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block with its id set.
    int id;
    // Lookups follow declaration order, flCoinPrice first and tvTipsTitle last. If only
    // tvTipsTitle is missing, six lookups succeed and id is left at R.id.tvTipsTitle for the
    // message.
    missingId: {
      id = R.id.flCoinPrice;
      FrameLayout flCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (flCoinPrice == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCloseAlert;
      ImageView ivCloseAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAlert == null) {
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

      id = R.id.tvTipsDesc;
      TextView tvTipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsDesc == null) {
        break missingId;
      }

      id = R.id.tvTipsTitle;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, consistent with the return type of getRoot.
      return new DialogDressingRoomCommonTipsBinding((ConstraintLayout) rootView, flCoinPrice, ivBg,
          ivCloseAlert, lv, tvConfirm, tvTipsDesc, tvTipsTitle);
    }
    // The readable resource name replaces the integer id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
