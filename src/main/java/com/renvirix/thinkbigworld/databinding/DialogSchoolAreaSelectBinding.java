/*
 * Binds the dialog_school_area_select layout. Under a ConstraintLayout root it exposes two
 * ConstraintLayouts, a FrameLayout, three ImageViews, a RecyclerView and two TextViews. Both
 * inflate overloads route the inflated root into bind, which resolves the nine children by id in
 * declaration order. The binding is built only when every one is present. The first absent id ends
 * the search and is reported by resource name in a NullPointerException. The ids here are written
 * in camelCase and match the field names exactly.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class DialogSchoolAreaSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAreaSelect;

  @NonNull
  public final ConstraintLayout clBoarderParent;

  @NonNull
  public final FrameLayout flQrcode;

  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final ImageView ivAreaQrCode;

  @NonNull
  public final ImageView ivTipsBoard;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSaveQrcode;

  private DialogSchoolAreaSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAreaSelect, @NonNull ConstraintLayout clBoarderParent,
      @NonNull FrameLayout flQrcode, @NonNull ImageView ivAnchor, @NonNull ImageView ivAreaQrCode,
      @NonNull ImageView ivTipsBoard, @NonNull RecyclerView rvArea, @NonNull TextView tvConfirm,
      @NonNull TextView tvSaveQrcode) {
    this.rootView = rootView;
    this.clAreaSelect = clAreaSelect;
    this.clBoarderParent = clBoarderParent;
    this.flQrcode = flQrcode;
    this.ivAnchor = ivAnchor;
    this.ivAreaQrCode = ivAreaQrCode;
    this.ivTipsBoard = ivTipsBoard;
    this.rvArea = rvArea;
    this.tvConfirm = tvConfirm;
    this.tvSaveQrcode = tvSaveQrcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSchoolAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSchoolAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself, which bind needs. When
    // parent is non-null it only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_school_area_select, parent, false);
    // Callers passing true must also pass a parent; a null one throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSchoolAreaSelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its id can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it names the failing view. For
    // example, if clAreaSelect through ivAnchor are found and ivAreaQrCode is missing, id equals
    // R.id.ivAreaQrCode and the last four lookups are skipped.
    missingId: {
      id = R.id.clAreaSelect;
      ConstraintLayout clAreaSelect = ViewBindings.findChildViewById(rootView, id);
      if (clAreaSelect == null) {
        break missingId;
      }

      id = R.id.clBoarderParent;
      ConstraintLayout clBoarderParent = ViewBindings.findChildViewById(rootView, id);
      if (clBoarderParent == null) {
        break missingId;
      }

      id = R.id.flQrcode;
      FrameLayout flQrcode = ViewBindings.findChildViewById(rootView, id);
      if (flQrcode == null) {
        break missingId;
      }

      id = R.id.ivAnchor;
      ImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.ivAreaQrCode;
      ImageView ivAreaQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaQrCode == null) {
        break missingId;
      }

      id = R.id.ivTipsBoard;
      ImageView ivTipsBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsBoard == null) {
        break missingId;
      }

      id = R.id.rvArea;
      RecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSaveQrcode;
      TextView tvSaveQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveQrcode == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new DialogSchoolAreaSelectBinding((ConstraintLayout) rootView, clAreaSelect,
          clBoarderParent, flQrcode, ivAnchor, ivAreaQrCode, ivTipsBoard, rvArea, tvConfirm,
          tvSaveQrcode);
    }
    // getResourceName turns the int id back into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
