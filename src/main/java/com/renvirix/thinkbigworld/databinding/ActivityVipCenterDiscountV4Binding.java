/*
 * Gives typed access to the views of the activity_vip_center_discount_v4 layout. Inflate creates
 * the layout and hands the new root to bind. Bind resolves 16 required child views one at a time
 * and either constructs the binding or throws a NullPointerException carrying the resource name of
 * the first id it could not find. Compared with the other binding, this one has no web view,
 * scroller layout or exchange text; instead it binds a zoomable image view, a LoadingView, an
 * exchange image and an agreement text. All references are final and fixed at construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.LoadingView;

/**
 * Implements ViewBinding, so getRoot gives generic code the inflated tree without it depending on
 * the individual fields.
 */
public final class ActivityVipCenterDiscountV4Binding implements ViewBinding {
  /**
   * The layout root, kept private and returned by getRoot; bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgVipDesc;

  /**
   * An ImageView here, whereas the other binding holds tvExchangeVip as a TextView; code shared
   * between the two layouts must use the matching type.
   */
  @NonNull
  public final ImageView ivExchangeVip;

  /**
   * A SubsamplingScaleImageView from the subscaleview library, which extends View rather than
   * ImageView, so ImageView methods are not available on it.
   */
  @NonNull
  public final SubsamplingScaleImageView ivLargeContent;

  @NonNull
  public final ImageView ivScrollTop;

  @NonNull
  public final ImageView ivVipRootBg;

  @NonNull
  public final ImageView ivVipTopLogo;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llVipCardContainer;

  @NonNull
  public final LinearLayout llVipCardRoot;

  /**
   * The scroll container, bound under the id nsContentView; the non-V4 binding uses slContent for
   * its NestedScrollView.
   */
  @NonNull
  public final NestedScrollView nsContentView;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final TextView tvVipStateDesc;

  @NonNull
  public final TextView tvVipTimeDesc;

  /**
   * The app's own LoadingView type; the layout must declare that class at waitingLoadingView, or
   * the typed assignment in bind fails.
   */
  @NonNull
  public final LoadingView waitingLoadingView;

  /**
   * Only bind calls this constructor, after confirming every view is non-null, so no argument is
   * checked here.
   */
  private ActivityVipCenterDiscountV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBgVipDesc, @NonNull ImageView ivExchangeVip,
      @NonNull SubsamplingScaleImageView ivLargeContent, @NonNull ImageView ivScrollTop,
      @NonNull ImageView ivVipRootBg, @NonNull ImageView ivVipTopLogo,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llVipCardContainer,
      @NonNull LinearLayout llVipCardRoot, @NonNull NestedScrollView nsContentView,
      @NonNull TextView tvOpenVip, @NonNull TextView tvVipAgreement, @NonNull TextView tvVipStateDesc,
      @NonNull TextView tvVipTimeDesc, @NonNull LoadingView waitingLoadingView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBgVipDesc = ivBgVipDesc;
    this.ivExchangeVip = ivExchangeVip;
    this.ivLargeContent = ivLargeContent;
    this.ivScrollTop = ivScrollTop;
    this.ivVipRootBg = ivVipRootBg;
    this.ivVipTopLogo = ivVipTopLogo;
    this.llHeader = llHeader;
    this.llVipCardContainer = llVipCardContainer;
    this.llVipCardRoot = llVipCardRoot;
    this.nsContentView = nsContentView;
    this.tvOpenVip = tvOpenVip;
    this.tvVipAgreement = tvVipAgreement;
    this.tvVipStateDesc = tvVipStateDesc;
    this.tvVipTimeDesc = tvVipTimeDesc;
    this.waitingLoadingView = waitingLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterDiscountV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterDiscountV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; attaching,
    // when requested, is done separately by addView.
    View root = inflater.inflate(R.layout.activity_vip_center_discount_v4, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterDiscountV4Binding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id for the error.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // was missing; for example, a layout lacking only tvVipAgreement reports that id even though
    // thirteen lookups before it succeeded.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBgVipDesc;
      ImageView ivBgVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivBgVipDesc == null) {
        break missingId;
      }

      id = R.id.ivExchangeVip;
      ImageView ivExchangeVip = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeVip == null) {
        break missingId;
      }

      id = R.id.ivLargeContent;
      // findChildViewById casts to the declared type, so a view at this id of another class causes
      // a ClassCastException rather than a break.
      SubsamplingScaleImageView ivLargeContent = ViewBindings.findChildViewById(rootView, id);
      if (ivLargeContent == null) {
        break missingId;
      }

      id = R.id.ivScrollTop;
      ImageView ivScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollTop == null) {
        break missingId;
      }

      id = R.id.ivVipRootBg;
      ImageView ivVipRootBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipRootBg == null) {
        break missingId;
      }

      id = R.id.ivVipTopLogo;
      ImageView ivVipTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTopLogo == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llVipCardContainer;
      LinearLayout llVipCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVipCardContainer == null) {
        break missingId;
      }

      id = R.id.llVipCardRoot;
      LinearLayout llVipCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (llVipCardRoot == null) {
        break missingId;
      }

      id = R.id.nsContentView;
      NestedScrollView nsContentView = ViewBindings.findChildViewById(rootView, id);
      if (nsContentView == null) {
        break missingId;
      }

      id = R.id.tvOpenVip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tvVipAgreement;
      TextView tvVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      id = R.id.tvVipStateDesc;
      TextView tvVipStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStateDesc == null) {
        break missingId;
      }

      id = R.id.tvVipTimeDesc;
      TextView tvVipTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTimeDesc == null) {
        break missingId;
      }

      // The last of the 16 lookups; no view is optional, and any null aborts the whole bind.
      id = R.id.waitingLoadingView;
      LoadingView waitingLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (waitingLoadingView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast to ConstraintLayout throws a
      // ClassCastException if the root has another type.
      return new ActivityVipCenterDiscountV4Binding((ConstraintLayout) rootView, ivBack, ivBgVipDesc,
          ivExchangeVip, ivLargeContent, ivScrollTop, ivVipRootBg, ivVipTopLogo, llHeader,
          llVipCardContainer, llVipCardRoot, nsContentView, tvOpenVip, tvVipAgreement, tvVipStateDesc,
          tvVipTimeDesc, waitingLoadingView);
    }
    // id still holds the value from the failed lookup, and getResourceName converts it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers either get a complete binding or an exception
    // naming the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
