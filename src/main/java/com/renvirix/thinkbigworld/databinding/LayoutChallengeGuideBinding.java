/*
 * Maps the layout_challenge_guide layout onto thirteen typed child views plus its ConstraintLayout
 * root. inflate builds the tree and passes the root to bind. bind looks up every child by id from
 * top to bottom and builds the holder only when all thirteen are present. The first absent id
 * stops the search and is reported in a NullPointerException. Two of the fields are SVGAImageView
 * instances from the svgaplayer library, looked up and typed the same way as the plain views. Once
 * built, the fields never change.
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

import com.renvirix.thinkbigworld.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutChallengeGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgChallengeGuide;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clStaminaLayout;

  @NonNull
  public final ImageView ivBorderTitle;

  @NonNull
  public final ImageView ivStamina;

  @NonNull
  public final ImageView ivSvgBorder;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final SVGAImageView svgLoading;

  @NonNull
  public final SVGAImageView svgView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStrengthValue;

  @NonNull
  public final TextView tvValue;

  private LayoutChallengeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgChallengeGuide, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clStaminaLayout, @NonNull ImageView ivBorderTitle,
      @NonNull ImageView ivStamina, @NonNull ImageView ivSvgBorder, @NonNull LinearLayout llStart,
      @NonNull SVGAImageView svgLoading, @NonNull SVGAImageView svgView, @NonNull TextView tvName,
      @NonNull TextView tvStart, @NonNull TextView tvStrengthValue, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.bgChallengeGuide = bgChallengeGuide;
    this.clContent = clContent;
    this.clStaminaLayout = clStaminaLayout;
    this.ivBorderTitle = ivBorderTitle;
    this.ivStamina = ivStamina;
    this.ivSvgBorder = ivSvgBorder;
    this.llStart = llStart;
    this.svgLoading = svgLoading;
    this.svgView = svgView;
    this.tvName = tvName;
    this.tvStart = tvStart;
    this.tvStrengthValue = tvStrengthValue;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChallengeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from any parent, so the caller must place
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and attachment waits for the check below. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_challenge_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengeGuideBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run in field order and each null breaks straight to the throw, so only the first
    // missing view is reported. For example, with both tvName and tvValue absent, the message
    // names tvName's id.
    missingId: {
      id = R.id.bgChallengeGuide;
      // ViewBindings.findChildViewById searches below rootView for the id and returns null when
      // nothing matches. The typed assignment casts the result, so a view with the right id but
      // the wrong class fails with ClassCastException.
      ImageView bgChallengeGuide = ViewBindings.findChildViewById(rootView, id);
      if (bgChallengeGuide == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clStaminaLayout;
      ConstraintLayout clStaminaLayout = ViewBindings.findChildViewById(rootView, id);
      if (clStaminaLayout == null) {
        break missingId;
      }

      id = R.id.ivBorderTitle;
      ImageView ivBorderTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivBorderTitle == null) {
        break missingId;
      }

      id = R.id.ivStamina;
      ImageView ivStamina = ViewBindings.findChildViewById(rootView, id);
      if (ivStamina == null) {
        break missingId;
      }

      id = R.id.ivSvgBorder;
      ImageView ivSvgBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivSvgBorder == null) {
        break missingId;
      }

      id = R.id.llStart;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      // This field is found under the snake-case id R.id.svg_loading, while svgView uses
      // R.id.svgView. A rename in the layout must match the id used on each line.
      id = R.id.svg_loading;
      SVGAImageView svgLoading = ViewBindings.findChildViewById(rootView, id);
      if (svgLoading == null) {
        break missingId;
      }

      id = R.id.svgView;
      SVGAImageView svgView = ViewBindings.findChildViewById(rootView, id);
      if (svgView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvStrengthValue;
      TextView tvStrengthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStrengthValue == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast of rootView still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutChallengeGuideBinding((ConstraintLayout) rootView, bgChallengeGuide,
          clContent, clStaminaLayout, ivBorderTitle, ivStamina, ivSvgBorder, llStart, svgLoading,
          svgView, tvName, tvStart, tvStrengthValue, tvValue);
    }
    // getResourceName turns the int id into its package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
