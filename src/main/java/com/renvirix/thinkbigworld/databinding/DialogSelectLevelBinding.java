/*
 * Holds typed references for the dialog_select_level layout: a RelativeLayout root containing a
 * ConstraintLayout, an ImageView, two RadioButtons and the RadioGroup rgLevel. inflate creates the
 * tree and passes its root to bind. bind finds the five children by id in order and throws a
 * NullPointerException naming the first one not found.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class DialogSelectLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rbL1;

  @NonNull
  public final RadioButton rbL2;

  @NonNull
  public final RadioGroup rgLevel;

  private DialogSelectLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose, @NonNull RadioButton rbL1,
      @NonNull RadioButton rbL2, @NonNull RadioGroup rgLevel) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.rbL1 = rbL1;
    this.rbL2 = rbL2;
    this.rgLevel = rgLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does that when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_select_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLevelBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run cl_content, iv_close, rb_l1, rb_l2, rg_level. If rb_l1 is absent, id stays
    // R.id.rb_l1 and neither rb_l2 nor rg_level is searched.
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

      id = R.id.rb_l1;
      RadioButton rbL1 = ViewBindings.findChildViewById(rootView, id);
      if (rbL1 == null) {
        break missingId;
      }

      id = R.id.rb_l2;
      RadioButton rbL2 = ViewBindings.findChildViewById(rootView, id);
      if (rbL2 == null) {
        break missingId;
      }

      id = R.id.rg_level;
      // rgLevel is looked up independently of the two buttons; the binding does not check that
      // rb_l1 and rb_l2 sit inside it.
      RadioGroup rgLevel = ViewBindings.findChildViewById(rootView, id);
      if (rgLevel == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, otherwise throws ClassCastException.
      return new DialogSelectLevelBinding((RelativeLayout) rootView, clContent, ivClose, rbL1,
          rbL2, rgLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
