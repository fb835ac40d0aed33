/*
 * Wraps the dialog_confirm_area_select layout, giving callers its re-select text, start-sign text
 * and tips-content text as typed fields. The inflate overloads build the tree from the layout
 * resource and pass it to bind. bind looks up the three TextViews in declaration order and builds
 * the holder only when every one exists. A missing child ends binding with a NullPointerException
 * that names its id.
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

public final class DialogConfirmAreaSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field, tvStartSign and tvTipsContent are all TextViews; bind requires each id to resolve
   * to a view of that type.
   */
  @NonNull
  public final TextView tvReSelect;

  @NonNull
  public final TextView tvStartSign;

  @NonNull
  public final TextView tvTipsContent;

  private DialogConfirmAreaSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvReSelect, @NonNull TextView tvStartSign, @NonNull TextView tvTipsContent) {
    this.rootView = rootView;
    this.tvReSelect = tvReSelect;
    this.tvStartSign = tvStartSign;
    this.tvTipsContent = tvTipsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand keeps the steps explicit;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_confirm_area_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmAreaSelectBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block with its id set.
    int id;
    // Order matters only for the error: with tvReSelect and tvStartSign present but tvTipsContent
    // absent, id ends as R.id.tvTipsContent and that name is reported.
    missingId: {
      id = R.id.tvReSelect;
      TextView tvReSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvReSelect == null) {
        break missingId;
      }

      id = R.id.tvStartSign;
      TextView tvStartSign = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSign == null) {
        break missingId;
      }

      id = R.id.tvTipsContent;
      TextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, matching the type getRoot returns.
      return new DialogConfirmAreaSelectBinding((ConstraintLayout) rootView, tvReSelect,
          tvStartSign, tvTipsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
