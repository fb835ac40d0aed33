/*
 * Binds the view_vip_card layout to nineteen fields: a ConstraintLayout root and three
 * ConstraintLayout views named for season, year and two-year. For each of those three prefixes
 * there are also buy, days, desc and original-price TextViews, plus a price view of type
 * ExcludeFontPaddingTextView. inflate builds the tree and hands it to bind, which resolves all
 * eighteen children in a fixed order and only then calls the private constructor. The first absent
 * child stops the lookup, and its resource name is thrown in a NullPointerException. Callers
 * therefore receive either a fully populated binding or an exception.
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
import com.renvirix.thinkbigworld.app.widget.ExcludeFontPaddingTextView;

public final class ViewVipCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clSeason, clTwoYear and clYear are looked up exactly like the text views. findChildViewById
   * searches the subtrees under the root, so binding works whether or not the text views sit
   * inside these containers.
   */
  @NonNull
  public final ConstraintLayout clSeason;

  @NonNull
  public final ConstraintLayout clTwoYear;

  @NonNull
  public final ConstraintLayout clYear;

  @NonNull
  public final TextView tvSeasonBuy;

  @NonNull
  public final TextView tvSeasonDays;

  @NonNull
  public final TextView tvSeasonDesc;

  @NonNull
  public final TextView tvSeasonOriginalPrice;

  /**
   * The three price fields are typed ExcludeFontPaddingTextView, while every other text field is a
   * plain TextView.
   */
  @NonNull
  public final ExcludeFontPaddingTextView tvSeasonPrice;

  @NonNull
  public final TextView tvTwoYearBuy;

  @NonNull
  public final TextView tvTwoYearDays;

  @NonNull
  public final TextView tvTwoYearDesc;

  @NonNull
  public final TextView tvTwoYearOriginalPrice;

  @NonNull
  public final ExcludeFontPaddingTextView tvTwoYearPrice;

  @NonNull
  public final TextView tvYearBuy;

  @NonNull
  public final TextView tvYearDays;

  @NonNull
  public final TextView tvYearDesc;

  @NonNull
  public final TextView tvYearOriginalPrice;

  @NonNull
  public final ExcludeFontPaddingTextView tvYearPrice;

  private ViewVipCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSeason,
      @NonNull ConstraintLayout clTwoYear, @NonNull ConstraintLayout clYear,
      @NonNull TextView tvSeasonBuy, @NonNull TextView tvSeasonDays, @NonNull TextView tvSeasonDesc,
      @NonNull TextView tvSeasonOriginalPrice, @NonNull ExcludeFontPaddingTextView tvSeasonPrice,
      @NonNull TextView tvTwoYearBuy, @NonNull TextView tvTwoYearDays,
      @NonNull TextView tvTwoYearDesc, @NonNull TextView tvTwoYearOriginalPrice,
      @NonNull ExcludeFontPaddingTextView tvTwoYearPrice, @NonNull TextView tvYearBuy,
      @NonNull TextView tvYearDays, @NonNull TextView tvYearDesc,
      @NonNull TextView tvYearOriginalPrice, @NonNull ExcludeFontPaddingTextView tvYearPrice) {
    this.rootView = rootView;
    this.clSeason = clSeason;
    this.clTwoYear = clTwoYear;
    this.clYear = clYear;
    this.tvSeasonBuy = tvSeasonBuy;
    this.tvSeasonDays = tvSeasonDays;
    this.tvSeasonDesc = tvSeasonDesc;
    this.tvSeasonOriginalPrice = tvSeasonOriginalPrice;
    this.tvSeasonPrice = tvSeasonPrice;
    this.tvTwoYearBuy = tvTwoYearBuy;
    this.tvTwoYearDays = tvTwoYearDays;
    this.tvTwoYearDesc = tvTwoYearDesc;
    this.tvTwoYearOriginalPrice = tvTwoYearOriginalPrice;
    this.tvTwoYearPrice = tvTwoYearPrice;
    this.tvYearBuy = tvYearBuy;
    this.tvYearDays = tvYearDays;
    this.tvYearDesc = tvYearDesc;
    this.tvYearOriginalPrice = tvYearOriginalPrice;
    this.tvYearPrice = tvYearPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters; attaching is done by addView below. That
    // call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_vip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipCardBinding bind(@NonNull View rootView) {
    // The first required child view that is missing ends the lookup; its ID is reported below.
    int id;
    missingId: {
      // Lookups check the containers first, then the season, two-year and year text views. If
      // tv_season_days and tv_year_price were both missing, the message would name tv_season_days,
      // because the search stops at the first null.
      id = R.id.cl_season;
      ConstraintLayout clSeason = ViewBindings.findChildViewById(rootView, id);
      if (clSeason == null) {
        break missingId;
      }

      id = R.id.cl_two_year;
      ConstraintLayout clTwoYear = ViewBindings.findChildViewById(rootView, id);
      if (clTwoYear == null) {
        break missingId;
      }

      id = R.id.cl_year;
      ConstraintLayout clYear = ViewBindings.findChildViewById(rootView, id);
      if (clYear == null) {
        break missingId;
      }

      id = R.id.tv_season_buy;
      TextView tvSeasonBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonBuy == null) {
        break missingId;
      }

      id = R.id.tv_season_days;
      TextView tvSeasonDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonDays == null) {
        break missingId;
      }

      id = R.id.tv_season_desc;
      TextView tvSeasonDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonDesc == null) {
        break missingId;
      }

      id = R.id.tv_season_original_price;
      TextView tvSeasonOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_season_price;
      // findChildViewById is generic, so the view is cast to the type of the variable it is
      // assigned to. If the layout has a plain TextView under this ID, this assignment throws
      // ClassCastException rather than the missing-view error.
      ExcludeFontPaddingTextView tvSeasonPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonPrice == null) {
        break missingId;
      }

      id = R.id.tv_two_year_buy;
      TextView tvTwoYearBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoYearBuy == null) {
        break missingId;
      }

      id = R.id.tv_two_year_days;
      TextView tvTwoYearDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoYearDays == null) {
        break missingId;
      }

      id = R.id.tv_two_year_desc;
      TextView tvTwoYearDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoYearDesc == null) {
        break missingId;
      }

      id = R.id.tv_two_year_original_price;
      TextView tvTwoYearOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoYearOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_two_year_price;
      ExcludeFontPaddingTextView tvTwoYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoYearPrice == null) {
        break missingId;
      }

      id = R.id.tv_year_buy;
      TextView tvYearBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvYearBuy == null) {
        break missingId;
      }

      id = R.id.tv_year_days;
      TextView tvYearDays = ViewBindings.findChildViewById(rootView, id);
      if (tvYearDays == null) {
        break missingId;
      }

      id = R.id.tv_year_desc;
      TextView tvYearDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvYearDesc == null) {
        break missingId;
      }

      id = R.id.tv_year_original_price;
      TextView tvYearOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_year_price;
      ExcludeFontPaddingTextView tvYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPrice == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many share the type TextView,
      // so swapping two would still compile but bind fields to the wrong views.
      return new ViewVipCardBinding((ConstraintLayout) rootView, clSeason, clTwoYear, clYear,
          tvSeasonBuy, tvSeasonDays, tvSeasonDesc, tvSeasonOriginalPrice, tvSeasonPrice,
          tvTwoYearBuy, tvTwoYearDays, tvTwoYearDesc, tvTwoYearOriginalPrice, tvTwoYearPrice,
          tvYearBuy, tvYearDays, tvYearDesc, tvYearOriginalPrice, tvYearPrice);
    }
    // getResourceName returns the package:type/entry form of the ID, so the message pinpoints the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
