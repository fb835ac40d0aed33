/*
 * Wraps the dressing-room layout in one object with a typed, final field for each required view.
 * Both inflate methods build the view tree from R.layout.activity_dressing_room and pass it to
 * bind. bind looks up each required child by ID in a fixed order and throws at the first one that
 * is absent. If every view is found, bind hands them all to the private constructor. Each call
 * returns a new instance, and no static state is kept between calls, so the caller owns the
 * returned binding and its views.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.ui.view.scroll.RecyclerViewVerticalScrollBar;
import com.tencent.smtt.sdk.WebView;

public final class ActivityDressingRoomBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field uses the com.tencent.smtt.sdk WebView class, not android.webkit.WebView. If the
   * layout declares another class under this ID, bind fails with a ClassCastException instead of
   * the missing-view exception.
   */
  @NonNull
  public final WebView childWebView;

  @NonNull
  public final ConstraintLayout clDressingParent;

  /**
   * This is the same object as rootView. bind takes it by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clDressingRoomRoot;

  @NonNull
  public final FrameLayout flTopUserInfoParent;

  @NonNull
  public final FrameLayout flUserCoin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivFootMat;

  @NonNull
  public final ImageView ivMineIndicator;

  @NonNull
  public final ImageView ivShopIndicator;

  @NonNull
  public final LinearLayout llTabMine;

  @NonNull
  public final LinearLayout llTabParent;

  @NonNull
  public final LinearLayout llTabShop;

  @NonNull
  public final RecyclerView rvDressCard;

  @NonNull
  public final RecyclerView rvDressType;

  /**
   * The field is typed as the project's RecyclerViewVerticalScrollBar, so the view under
   * R.id.scrollBar must be that class or the assignment in bind fails.
   */
  @NonNull
  public final RecyclerViewVerticalScrollBar scrollBar;

  @NonNull
  public final TextView tvEditGender;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvUserCoin;

  @NonNull
  public final View viewDressType;

  private ActivityDressingRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView childWebView, @NonNull ConstraintLayout clDressingParent,
      @NonNull ConstraintLayout clDressingRoomRoot, @NonNull FrameLayout flTopUserInfoParent,
      @NonNull FrameLayout flUserCoin, @NonNull ImageView ivBack, @NonNull ImageView ivCoin,
      @NonNull ImageView ivFootMat, @NonNull ImageView ivMineIndicator,
      @NonNull ImageView ivShopIndicator, @NonNull LinearLayout llTabMine,
      @NonNull LinearLayout llTabParent, @NonNull LinearLayout llTabShop,
      @NonNull RecyclerView rvDressCard, @NonNull RecyclerView rvDressType,
      @NonNull RecyclerViewVerticalScrollBar scrollBar, @NonNull TextView tvEditGender,
      @NonNull TextView tvMine, @NonNull TextView tvShop, @NonNull TextView tvUserCoin,
      @NonNull View viewDressType) {
    this.rootView = rootView;
    this.childWebView = childWebView;
    this.clDressingParent = clDressingParent;
    this.clDressingRoomRoot = clDressingRoomRoot;
    this.flTopUserInfoParent = flTopUserInfoParent;
    this.flUserCoin = flUserCoin;
    this.ivBack = ivBack;
    this.ivCoin = ivCoin;
    this.ivFootMat = ivFootMat;
    this.ivMineIndicator = ivMineIndicator;
    this.ivShopIndicator = ivShopIndicator;
    this.llTabMine = llTabMine;
    this.llTabParent = llTabParent;
    this.llTabShop = llTabShop;
    this.rvDressCard = rvDressCard;
    this.rvDressType = rvDressType;
    this.scrollBar = scrollBar;
    this.tvEditGender = tvEditGender;
    this.tvMine = tvMine;
    this.tvShop = tvShop;
    this.tvUserCoin = tvUserCoin;
    this.viewDressType = viewDressType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDressingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the root is inflated with no parent
    // LayoutParams and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDressingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its LayoutParams, but attachToParent is always false here. That
    // makes inflate return the layout's own root instead of the parent, and the attach step is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_dressing_room, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this line throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDressingRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id still holds the
    // ID that failed. Example: if ivCoin is absent, the checks from childWebView through
    // flUserCoin pass, id becomes R.id.ivCoin, the break fires, and no later view is checked. Only
    // the first missing view is ever reported.
    missingId: {
      id = R.id.childWebView;
      // findChildViewById searches below rootView and returns null when no descendant has the ID.
      WebView childWebView = ViewBindings.findChildViewById(rootView, id);
      if (childWebView == null) {
        break missingId;
      }

      id = R.id.clDressingParent;
      ConstraintLayout clDressingParent = ViewBindings.findChildViewById(rootView, id);
      if (clDressingParent == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, because that search starts below the
      // root, so its field comes from a direct cast. A root that is not a ConstraintLayout throws
      // a ClassCastException here.
      ConstraintLayout clDressingRoomRoot = (ConstraintLayout) rootView;

      id = R.id.flTopUserInfoParent;
      FrameLayout flTopUserInfoParent = ViewBindings.findChildViewById(rootView, id);
      if (flTopUserInfoParent == null) {
        break missingId;
      }

      id = R.id.flUserCoin;
      FrameLayout flUserCoin = ViewBindings.findChildViewById(rootView, id);
      if (flUserCoin == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivFootMat;
      ImageView ivFootMat = ViewBindings.findChildViewById(rootView, id);
      if (ivFootMat == null) {
        break missingId;
      }

      id = R.id.ivMineIndicator;
      ImageView ivMineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivMineIndicator == null) {
        break missingId;
      }

      id = R.id.ivShopIndicator;
      ImageView ivShopIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivShopIndicator == null) {
        break missingId;
      }

      id = R.id.llTabMine;
      LinearLayout llTabMine = ViewBindings.findChildViewById(rootView, id);
      if (llTabMine == null) {
        break missingId;
      }

      id = R.id.llTabParent;
      LinearLayout llTabParent = ViewBindings.findChildViewById(rootView, id);
      if (llTabParent == null) {
        break missingId;
      }

      id = R.id.llTabShop;
      LinearLayout llTabShop = ViewBindings.findChildViewById(rootView, id);
      if (llTabShop == null) {
        break missingId;
      }

      id = R.id.rvDressCard;
      RecyclerView rvDressCard = ViewBindings.findChildViewById(rootView, id);
      if (rvDressCard == null) {
        break missingId;
      }

      id = R.id.rvDressType;
      RecyclerView rvDressType = ViewBindings.findChildViewById(rootView, id);
      if (rvDressType == null) {
        break missingId;
      }

      id = R.id.scrollBar;
      RecyclerViewVerticalScrollBar scrollBar = ViewBindings.findChildViewById(rootView, id);
      if (scrollBar == null) {
        break missingId;
      }

      id = R.id.tvEditGender;
      TextView tvEditGender = ViewBindings.findChildViewById(rootView, id);
      if (tvEditGender == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tvUserCoin;
      TextView tvUserCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCoin == null) {
        break missingId;
      }

      id = R.id.viewDressType;
      View viewDressType = ViewBindings.findChildViewById(rootView, id);
      if (viewDressType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The first argument is the same root object as
      // clDressingRoomRoot.
      return new ActivityDressingRoomBinding((ConstraintLayout) rootView, childWebView,
          clDressingParent, clDressingRoomRoot, flTopUserInfoParent, flUserCoin, ivBack, ivCoin,
          ivFootMat, ivMineIndicator, ivShopIndicator, llTabMine, llTabParent, llTabShop, rvDressCard,
          rvDressType, scrollBar, tvEditGender, tvMine, tvShop, tvUserCoin, viewDressType);
    }
    // Turns the integer ID into its full resource name, in the form package:type/entry, so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so a caller must catch that type to handle
    // a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
