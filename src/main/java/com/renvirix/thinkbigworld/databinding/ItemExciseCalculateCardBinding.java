/*
 * Gives typed access to the item_excise_calculate_card hierarchy: the ConstraintLayout root, which
 * is also exposed as clCardParent, plus two layout children, three image children and three text
 * children. inflate creates the views and may attach them, then bind walks the required IDs in a
 * fixed order. The binding is built only when every ID resolves. The first missing child stops the
 * walk and is reported by its resource name through a NullPointerException, so a layout edit that
 * drops or renames an ID fails when the card is bound.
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

public final class ItemExciseCalculateCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCardParent;

  @NonNull
  public final ConstraintLayout clCorrectRate;

  @NonNull
  public final ImageView ivCalculateRateStar;

  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final ImageView ivFileDownload;

  @NonNull
  public final TextView tvCalculateQuestionContent;

  @NonNull
  public final TextView tvCorrectRate;

  @NonNull
  public final TextView tvUnitName;

  private ItemExciseCalculateCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardParent, @NonNull ConstraintLayout clCorrectRate,
      @NonNull ImageView ivCalculateRateStar, @NonNull ImageView ivCardBg,
      @NonNull ImageView ivFileDownload, @NonNull TextView tvCalculateQuestionContent,
      @NonNull TextView tvCorrectRate, @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.clCardParent = clCardParent;
    this.clCorrectRate = clCorrectRate;
    this.ivCalculateRateStar = ivCalculateRateStar;
    this.ivCardBg = ivCardBg;
    this.ivFileDownload = ivFileDownload;
    this.tvCalculateQuestionContent = tvCalculateQuestionContent;
    this.tvCorrectRate = tvCorrectRate;
    this.tvUnitName = tvUnitName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExciseCalculateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExciseCalculateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_excise_calculate_card, parent, false);
    // The root is inflated against parent without attaching, so it gets parent's layout params,
    // and is then added here. A true flag with a null parent cannot work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExciseCalculateCardBinding bind(@NonNull View rootView) {
    // 按 ID 逐个查找子控件，缺少时跳出并报告缺失的 ID
    int id;
    // The labeled block acts as a single exit: each failed lookup breaks out with id still holding
    // the ID just searched, and the code after the block turns that ID into the error.
    missingId: {
      // clCardParent is not looked up because it is the root itself, and the cast fails if the
      // root is not a ConstraintLayout.
      ConstraintLayout clCardParent = (ConstraintLayout) rootView;

      // id is set before each lookup because the error path reads it; swapping these two lines
      // would report the wrong ID.
      id = R.id.clCorrectRate;
      ConstraintLayout clCorrectRate = ViewBindings.findChildViewById(rootView, id);
      if (clCorrectRate == null) {
        break missingId;
      }

      id = R.id.ivCalculateRateStar;
      ImageView ivCalculateRateStar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalculateRateStar == null) {
        break missingId;
      }

      id = R.id.ivCardBg;
      ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.ivFileDownload;
      ImageView ivFileDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivFileDownload == null) {
        break missingId;
      }

      id = R.id.tvCalculateQuestionContent;
      TextView tvCalculateQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculateQuestionContent == null) {
        break missingId;
      }

      id = R.id.tvCorrectRate;
      TextView tvCorrectRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectRate == null) {
        break missingId;
      }

      id = R.id.tvUnitName;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      return new ItemExciseCalculateCardBinding((ConstraintLayout) rootView, clCardParent,
          clCorrectRate, ivCalculateRateStar, ivCardBg, ivFileDownload, tvCalculateQuestionContent,
          tvCorrectRate, tvUnitName);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
