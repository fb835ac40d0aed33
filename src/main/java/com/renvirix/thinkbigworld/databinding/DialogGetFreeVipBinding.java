/*
 * Gives typed access to the two TextViews of the dialog_get_free_vip layout and to its
 * ConstraintLayout root. inflate builds the tree and hands the root to bind. bind looks up both
 * text views by ID and throws NullPointerException naming the first one absent; otherwise it
 * returns the instance.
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

public final class DialogGetFreeVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDefine;

  @NonNull
  public final TextView tvDesc;

  private DialogGetFreeVipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDefine,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvDefine = tvDefine;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetFreeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetFreeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs; the addView that
    // follows requires a non-null parent when attaching.
    View root = inflater.inflate(R.layout.dialog_get_free_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetFreeVipBinding bind(@NonNull View rootView) {
    int id;
    // The layout IDs are snake_case (tv_define, tv_desc) while the fields are camelCase, so
    // renaming an ID in the layout means changing the R.id reference here, not the field name.
    missingId: {
      id = R.id.tv_define;
      TextView tvDefine = ViewBindings.findChildViewById(rootView, id);
      if (tvDefine == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new DialogGetFreeVipBinding((ConstraintLayout) rootView, tvDefine, tvDesc);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
