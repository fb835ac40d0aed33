/*
 * Wraps the dialog_difficulty_select layout, exposing its content container, close and cover
 * images, level radio group with its three radio buttons, cover container and description text as
 * typed fields. The inflate overloads build the tree and call bind. bind resolves all nine
 * children in a fixed order and constructs the holder only after every lookup succeeds. The first
 * absent id ends binding with an exception naming that id.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class DialogDifficultySelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Child container of the root layout; the root itself is kept in the private rootView.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RadioButton rbAdvanced;

  @NonNull
  public final RadioButton rbBase;

  @NonNull
  public final RadioButton rbExplore;

  /**
   * The three radio-button fields are bound separately from this group, so callers can read or set
   * a level through the group or through each button.
   */
  @NonNull
  public final RadioGroup rgLevel;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView tvDesc;

  private DialogDifficultySelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose, @NonNull ImageView ivCover,
      @NonNull RadioButton rbAdvanced, @NonNull RadioButton rbBase, @NonNull RadioButton rbExplore,
      @NonNull RadioGroup rgLevel, @NonNull RelativeLayout rlCover, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.rbAdvanced = rbAdvanced;
    this.rbBase = rbBase;
    this.rbExplore = rbExplore;
    this.rgLevel = rgLevel;
    this.rlCover = rlCover;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDifficultySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDifficultySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; addView below does the attaching, which
    // makes attachToParent true depend on a non-null parent.
    View root = inflater.inflate(R.layout.dialog_difficulty_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDifficultySelectBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block with its id set.
    int id;
    // Nine lookups run in the order written; for example, if cl_content, iv_close and iv_cover are
    // found but rb_advanced is not, id stops at R.id.rb_advanced and the later six are never
    // searched.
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

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The radio buttons are found by searching the root's descendants, so they resolve wherever
      // they sit in the tree, not just as direct children of the root.
      id = R.id.rb_advanced;
      RadioButton rbAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (rbAdvanced == null) {
        break missingId;
      }

      id = R.id.rb_base;
      RadioButton rbBase = ViewBindings.findChildViewById(rootView, id);
      if (rbBase == null) {
        break missingId;
      }

      id = R.id.rb_explore;
      RadioButton rbExplore = ViewBindings.findChildViewById(rootView, id);
      if (rbExplore == null) {
        break missingId;
      }

      id = R.id.rg_level;
      RadioGroup rgLevel = ViewBindings.findChildViewById(rootView, id);
      if (rgLevel == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogDifficultySelectBinding((RelativeLayout) rootView, clContent, ivClose,
          ivCover, rbAdvanced, rbBase, rbExplore, rgLevel, rlCover, tvDesc);
    }
    // Converts the integer id into its resource name so the message identifies which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
