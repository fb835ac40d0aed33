/*
 * Gives the dialog_tips layout a typed handle for each of its three required children and its
 * root. inflate inflates the layout and calls bind. bind looks up each id in turn and throws with
 * the id's resource name when one is missing.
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

public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTipsBg;

  @NonNull
  public final ImageView ivTipsClose;

  @NonNull
  public final TextView tvTipsDesc;

  /**
   * Private, so instances only come from bind, after every view has been found.
   */
  private DialogTipsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTipsBg,
      @NonNull ImageView ivTipsClose, @NonNull TextView tvTipsDesc) {
    this.rootView = rootView;
    this.ivTipsBg = ivTipsBg;
    this.ivTipsClose = ivTipsClose;
    this.tvTipsDesc = tvTipsDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and attached by hand, so bind receives the layout root and never
    // the parent; a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out of this block, skipping the return, with id naming the
    // missing view.
    missingId: {
      id = R.id.ivTipsBg;
      // findChildViewById returns null for an absent id; a view of another class fails the
      // implicit cast with ClassCastException.
      ImageView ivTipsBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsBg == null) {
        break missingId;
      }

      id = R.id.ivTipsClose;
      ImageView ivTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsClose == null) {
        break missingId;
      }

      id = R.id.tvTipsDesc;
      TextView tvTipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsDesc == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogTipsBinding((ConstraintLayout) rootView, ivTipsBg, ivTipsClose, tvTipsDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
