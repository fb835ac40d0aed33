/*
 * Binds the views of the activity_vip_exchange layout to typed final fields, so callers reach them
 * without their own lookups. Callers start with an inflate overload, which inflates the layout and
 * hands its root to bind, or they call bind directly on a view tree they already hold. bind looks
 * up twenty-five child views by id in a fixed order, casts the root to ConstraintLayout, and
 * passes everything to the private constructor. A lookup that returns null stops the walk and
 * raises a NullPointerException naming that view. An instance holds no state beyond the references
 * set once at construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.LoadingView;

/**
 * The constructor is private, so bind is the one way to get an instance, and every field has
 * passed its null check before being stored.
 */
public final class ActivityVipExchangeBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot; bind also stores this same object in
   * clVipParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInviteProgress;

  /**
   * Not found by id: bind fills this with the root cast to ConstraintLayout, so it and getRoot()
   * return the same view.
   */
  @NonNull
  public final ConstraintLayout clVipParent;

  @NonNull
  public final FrameLayout flInviteCount;

  @NonNull
  public final RecyclerView inviteProgressRv;

  @NonNull
  public final LoadingView inviteVipSvg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgGiftListHeader;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivExchangeVip;

  @NonNull
  public final ImageView ivGiftBox;

  @NonNull
  public final ImageView ivGoGift;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivHeaderLogo;

  @NonNull
  public final ImageView ivInviteLogoSmall;

  @NonNull
  public final ImageView ivUserCoin;

  @NonNull
  public final LinearLayout llGiftBox;

  @NonNull
  public final LinearLayout llInvitePhone;

  @NonNull
  public final FrameLayout llInviteSvg;

  @NonNull
  public final LoadingView loadingSvg;

  @NonNull
  public final NestedScrollView nsContentView;

  @NonNull
  public final RecyclerView phoneNumberRv;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvInviteCount;

  @NonNull
  public final TextView tvInviteCountDesc;

  @NonNull
  public final TextView tvUserCoin;

  /**
   * Only stores references and checks nothing; the non-null promise on the fields rests on bind
   * rejecting any missing view before it calls here.
   */
  private ActivityVipExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInviteProgress, @NonNull ConstraintLayout clVipParent,
      @NonNull FrameLayout flInviteCount, @NonNull RecyclerView inviteProgressRv,
      @NonNull LoadingView inviteVipSvg, @NonNull ImageView ivBack,
      @NonNull ImageView ivBgGiftListHeader, @NonNull ImageView ivContent,
      @NonNull ImageView ivExchangeVip, @NonNull ImageView ivGiftBox, @NonNull ImageView ivGoGift,
      @NonNull ImageView ivHeader, @NonNull ImageView ivHeaderBg, @NonNull ImageView ivHeaderLogo,
      @NonNull ImageView ivInviteLogoSmall, @NonNull ImageView ivUserCoin,
      @NonNull LinearLayout llGiftBox, @NonNull LinearLayout llInvitePhone,
      @NonNull FrameLayout llInviteSvg, @NonNull LoadingView loadingSvg,
      @NonNull NestedScrollView nsContentView, @NonNull RecyclerView phoneNumberRv,
      @NonNull RecyclerView rvGift, @NonNull TextView tvInviteCount,
      @NonNull TextView tvInviteCountDesc, @NonNull TextView tvUserCoin) {
    this.rootView = rootView;
    this.clInviteProgress = clInviteProgress;
    this.clVipParent = clVipParent;
    this.flInviteCount = flInviteCount;
    this.inviteProgressRv = inviteProgressRv;
    this.inviteVipSvg = inviteVipSvg;
    this.ivBack = ivBack;
    this.ivBgGiftListHeader = ivBgGiftListHeader;
    this.ivContent = ivContent;
    this.ivExchangeVip = ivExchangeVip;
    this.ivGiftBox = ivGiftBox;
    this.ivGoGift = ivGoGift;
    this.ivHeader = ivHeader;
    this.ivHeaderBg = ivHeaderBg;
    this.ivHeaderLogo = ivHeaderLogo;
    this.ivInviteLogoSmall = ivInviteLogoSmall;
    this.ivUserCoin = ivUserCoin;
    this.llGiftBox = llGiftBox;
    this.llInvitePhone = llInvitePhone;
    this.llInviteSvg = llInviteSvg;
    this.loadingSvg = loadingSvg;
    this.nsContentView = nsContentView;
    this.phoneNumberRv = phoneNumberRv;
    this.rvGift = rvGift;
    this.tvInviteCount = tvInviteCount;
    this.tvInviteCountDesc = tvInviteCountDesc;
    this.tvUserCoin = tvUserCoin;
  }

  /**
   * Returns the stored root with its narrower ConstraintLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // still returning the layout's own root, which bind needs; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_vip_exchange, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one made by inflate. If several views
   * are missing, only the earliest in the order below is reported. The root must be a
   * ConstraintLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityVipExchangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, not after, so a break leaves it holding the id that
      // failed. Example: if ivGoGift is absent, the checks through ivGiftBox pass, id becomes
      // R.id.ivGoGift, the lookup returns null, and the break carries that id to the message
      // below.
      id = R.id.clInviteProgress;
      ConstraintLayout clInviteProgress = ViewBindings.findChildViewById(rootView, id);
      if (clInviteProgress == null) {
        break missingId;
      }

      // clVipParent gets no lookup; it is the root itself. This cast runs after the
      // clInviteProgress check, so a missing clInviteProgress is reported before a wrong root
      // type.
      ConstraintLayout clVipParent = (ConstraintLayout) rootView;

      id = R.id.flInviteCount;
      FrameLayout flInviteCount = ViewBindings.findChildViewById(rootView, id);
      if (flInviteCount == null) {
        break missingId;
      }

      id = R.id.inviteProgressRv;
      RecyclerView inviteProgressRv = ViewBindings.findChildViewById(rootView, id);
      if (inviteProgressRv == null) {
        break missingId;
      }

      id = R.id.inviteVipSvg;
      LoadingView inviteVipSvg = ViewBindings.findChildViewById(rootView, id);
      if (inviteVipSvg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBgGiftListHeader;
      ImageView ivBgGiftListHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivBgGiftListHeader == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivExchangeVip;
      ImageView ivExchangeVip = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeVip == null) {
        break missingId;
      }

      id = R.id.ivGiftBox;
      ImageView ivGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBox == null) {
        break missingId;
      }

      id = R.id.ivGoGift;
      ImageView ivGoGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGoGift == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivHeaderBg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.ivHeaderLogo;
      ImageView ivHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderLogo == null) {
        break missingId;
      }

      id = R.id.ivInviteLogoSmall;
      ImageView ivInviteLogoSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteLogoSmall == null) {
        break missingId;
      }

      id = R.id.ivUserCoin;
      ImageView ivUserCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCoin == null) {
        break missingId;
      }

      id = R.id.llGiftBox;
      LinearLayout llGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (llGiftBox == null) {
        break missingId;
      }

      id = R.id.llInvitePhone;
      LinearLayout llInvitePhone = ViewBindings.findChildViewById(rootView, id);
      if (llInvitePhone == null) {
        break missingId;
      }

      id = R.id.llInviteSvg;
      FrameLayout llInviteSvg = ViewBindings.findChildViewById(rootView, id);
      if (llInviteSvg == null) {
        break missingId;
      }

      id = R.id.loadingSvg;
      LoadingView loadingSvg = ViewBindings.findChildViewById(rootView, id);
      if (loadingSvg == null) {
        break missingId;
      }

      id = R.id.nsContentView;
      NestedScrollView nsContentView = ViewBindings.findChildViewById(rootView, id);
      if (nsContentView == null) {
        break missingId;
      }

      id = R.id.phoneNumberRv;
      RecyclerView phoneNumberRv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberRv == null) {
        break missingId;
      }

      id = R.id.rvGift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tvInviteCount;
      TextView tvInviteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCount == null) {
        break missingId;
      }

      id = R.id.tvInviteCountDesc;
      TextView tvInviteCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCountDesc == null) {
        break missingId;
      }

      id = R.id.tvUserCoin;
      TextView tvUserCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCoin == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; the same object also fills clVipParent, so
      // both refer to one view.
      return new ActivityVipExchangeBinding((ConstraintLayout) rootView, clInviteProgress,
          clVipParent, flInviteCount, inviteProgressRv, inviteVipSvg, ivBack, ivBgGiftListHeader,
          ivContent, ivExchangeVip, ivGiftBox, ivGoGift, ivHeader, ivHeaderBg, ivHeaderLogo,
          ivInviteLogoSmall, ivUserCoin, llGiftBox, llInvitePhone, llInviteSvg, loadingSvg,
          nsContentView, phoneNumberRv, rvGift, tvInviteCount, tvInviteCountDesc, tvUserCoin);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message; an id
    // with no resource name would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
