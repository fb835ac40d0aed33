/*
 * Binds the dialog_limit_treasure_level layout: a RelativeLayout root with a content
 * ConstraintLayout, a close image and the images ivL1, ivL2, ivS0, ivS1 and ivS2. The inflate
 * overloads create the tree and hand its root to bind. bind searches for all seven children in a
 * fixed order, stops at the first one absent and reports it by resource name. Otherwise it builds
 * a binding whose public fields are all non-null.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class DialogLimitTreasureLevelBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting, so a root that is not
   * a RelativeLayout fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivL1;

  @NonNull
  public final ImageView ivL2;

  @NonNull
  public final ImageView ivS0;

  @NonNull
  public final ImageView ivS1;

  @NonNull
  public final ImageView ivS2;

  /**
   * Private, so bind is the only way to make an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private DialogLimitTreasureLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose, @NonNull ImageView ivL1,
      @NonNull ImageView ivL2, @NonNull ImageView ivS0, @NonNull ImageView ivS1,
      @NonNull ImageView ivS2) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivL1 = ivL1;
    this.ivL2 = ivL2;
    this.ivS0 = ivS0;
    this.ivS1 = ivS1;
    this.ivS2 = ivS2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLimitTreasureLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLimitTreasureLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when attachToParent is true;
    // that case needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_limit_treasure_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLimitTreasureLevelBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups run in the order written, and each one first sets id; if iv_L2 and iv_S2 are both
    // missing, the loop breaks at iv_L2 and only that name appears in the message.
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

      id = R.id.iv_L1;
      ImageView ivL1 = ViewBindings.findChildViewById(rootView, id);
      if (ivL1 == null) {
        break missingId;
      }

      id = R.id.iv_L2;
      ImageView ivL2 = ViewBindings.findChildViewById(rootView, id);
      if (ivL2 == null) {
        break missingId;
      }

      // Each field is filled from the R.id constant written just above it, so a view id renamed in
      // the layout must be renamed in the matching constant here too.
      id = R.id.ivS0;
      ImageView ivS0 = ViewBindings.findChildViewById(rootView, id);
      if (ivS0 == null) {
        break missingId;
      }

      id = R.id.iv_S1;
      ImageView ivS1 = ViewBindings.findChildViewById(rootView, id);
      if (ivS1 == null) {
        break missingId;
      }

      id = R.id.iv_S2;
      ImageView ivS2 = ViewBindings.findChildViewById(rootView, id);
      if (ivS2 == null) {
        break missingId;
      }

      return new DialogLimitTreasureLevelBinding((RelativeLayout) rootView, clContent, ivClose,
          ivL1, ivL2, ivS0, ivS1, ivS2);
    }
    // Turns the id of the failed lookup into its full resource name, package:id/name, so the
    // message points at the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
