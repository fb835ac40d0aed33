/*
 * Gives typed access to the views of the item_vip_center_select layout, so callers can skip their
 * own findViewById calls. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up every required child by id. If one is absent it throws a
 * NullPointerException naming that id; otherwise it returns one object holding all of them.
 * Because the references are final, a binding stays tied to the single tree it was built from.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class ItemVipCenterSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRecommend;

  @NonNull
  public final RelativeLayout rlDiscountPrice;

  @NonNull
  public final TextView tvBottomDesc;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvVipType;

  @NonNull
  public final TextView tvVipTypeDesc;

  @NonNull
  public final TextView tvVipTypeLabel;

  @NonNull
  public final TextView tvYuan;

  @NonNull
  public final ConstraintLayout vipSelectParent;

  private ItemVipCenterSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRecommend, @NonNull RelativeLayout rlDiscountPrice,
      @NonNull TextView tvBottomDesc, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvRealPrice, @NonNull TextView tvVipType, @NonNull TextView tvVipTypeDesc,
      @NonNull TextView tvVipTypeLabel, @NonNull TextView tvYuan,
      @NonNull ConstraintLayout vipSelectParent) {
    this.rootView = rootView;
    this.flRecommend = flRecommend;
    this.rlDiscountPrice = rlDiscountPrice;
    this.tvBottomDesc = tvBottomDesc;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvVipType = tvVipType;
    this.tvVipTypeDesc = tvVipTypeDesc;
    this.tvVipTypeLabel = tvVipTypeLabel;
    this.tvYuan = tvYuan;
    this.vipSelectParent = vipSelectParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCenterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCenterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, even when attaching is requested, so the returned view is the
    // layout root that bind needs. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_vip_center_select, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation. A true flag needs a non-null parent, or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCenterSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup breaks out of this labeled block on its first miss, with id still holding the
    // view that failed. The return is reached only when all nine lookups succeed, and no views are
    // checked after the first missing one.
    missingId: {
      id = R.id.flRecommend;
      FrameLayout flRecommend = ViewBindings.findChildViewById(rootView, id);
      if (flRecommend == null) {
        break missingId;
      }

      id = R.id.rlDiscountPrice;
      RelativeLayout rlDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvBottomDesc;
      TextView tvBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDesc == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvRealPrice;
      TextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tvVipType;
      TextView tvVipType = ViewBindings.findChildViewById(rootView, id);
      if (tvVipType == null) {
        break missingId;
      }

      id = R.id.tvVipTypeDesc;
      TextView tvVipTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTypeDesc == null) {
        break missingId;
      }

      id = R.id.tvVipTypeLabel;
      TextView tvVipTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvYuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a ConstraintLayout fails
      // here with ClassCastException, not with the missing-view message.
      ConstraintLayout vipSelectParent = (ConstraintLayout) rootView;

      return new ItemVipCenterSelectBinding((ConstraintLayout) rootView, flRecommend,
          rlDiscountPrice, tvBottomDesc, tvOriginalPrice, tvRealPrice, tvVipType, tvVipTypeDesc,
          tvVipTypeLabel, tvYuan, vipSelectParent);
    }
    // Reached only through a break. For example, if tvRealPrice is absent, the four lookups before
    // it have passed, and the message names the tvRealPrice id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
