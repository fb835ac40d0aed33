/*
 * Holds typed references to the views of the fragment_account_center layout, so callers need no
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * Bind looks up twenty-two required child views by id in a fixed order, then passes them, with the
 * root cast to FrameLayout, to the private constructor. Every field is final and set only in that
 * constructor. If any required id is absent, bind throws instead of returning a partial binding,
 * so a layout edit that drops or renames one of these ids fails at bind time.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class FragmentAccountCenterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot; bind casts it to
   * FrameLayout, so a layout whose root is another type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field below is non-null, because bind reaches the constructor only after
   * every lookup has succeeded; each points at a view inside the tree held by rootView.
   */
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ConstraintLayout clNoLogin;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivUserDefaultAccount;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final LinearLayout llAccountOperate;

  @NonNull
  public final TextView personInfo;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvChildrenPolicy;

  @NonNull
  public final TextView tvEditUserInfo;

  @NonNull
  public final TextView tvLoginInfo;

  @NonNull
  public final TextView tvLoginRegister;

  @NonNull
  public final TextView tvLoginToSave;

  @NonNull
  public final TextView tvLogout;

  /**
   * The only field typed AppCompatTextView; the view with id tv_phone must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRenewal;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * argument order must match the call at the end of bind.
   */
  private FragmentAccountCenterBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout clContent, @NonNull ConstraintLayout clNoLogin,
      @NonNull Guideline guideline, @NonNull ImageView ivAvatar, @NonNull ImageView ivSex,
      @NonNull ImageView ivUserDefaultAccount, @NonNull ImageView ivVipLogo,
      @NonNull LinearLayout llAccountOperate, @NonNull TextView personInfo,
      @NonNull TextView tvAge, @NonNull TextView tvChildrenPolicy,
      @NonNull TextView tvEditUserInfo, @NonNull TextView tvLoginInfo,
      @NonNull TextView tvLoginRegister, @NonNull TextView tvLoginToSave,
      @NonNull TextView tvLogout, @NonNull AppCompatTextView tvPhone,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRenewal, @NonNull TextView tvSignOut,
      @NonNull TextView tvUserAgreement, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clNoLogin = clNoLogin;
    this.guideline = guideline;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.ivUserDefaultAccount = ivUserDefaultAccount;
    this.ivVipLogo = ivVipLogo;
    this.llAccountOperate = llAccountOperate;
    this.personInfo = personInfo;
    this.tvAge = tvAge;
    this.tvChildrenPolicy = tvChildrenPolicy;
    this.tvEditUserInfo = tvEditUserInfo;
    this.tvLoginInfo = tvLoginInfo;
    this.tvLoginRegister = tvLoginRegister;
    this.tvLoginToSave = tvLoginToSave;
    this.tvLogout = tvLogout;
    this.tvPhone = tvPhone;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRenewal = tvRenewal;
    this.tvSignOut = tvSignOut;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the same view that was passed to bind, typed as FrameLayout through a covariant
   * return.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build LayoutParams from, so the root's XML
   * layout_width and layout_height take effect only once something attaches it with its own
   * params.
   */
  @NonNull
  public static FragmentAccountCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent only to create the root's
    // LayoutParams and returns the layout's own root; with true it would return the parent, and
    // bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_account_center, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as it holds every required id; for example,
   * if clContent is found but cl_noLogin is not, the block breaks with id still equal to
   * R.id.cl_noLogin and the message names that view.
   */
  @NonNull
  public static FragmentAccountCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return, so reaching the
    // code after it means id holds the first missing id in lookup order.
    missingId: {
      id = R.id.clContent;
      // findChildViewById searches the root's descendants, not the root itself, so an id set on
      // the root view would not satisfy this check.
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_noLogin;
      ConstraintLayout clNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (clNoLogin == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_user_default_account;
      ImageView ivUserDefaultAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivUserDefaultAccount == null) {
        break missingId;
      }

      id = R.id.iv_vip_logo;
      ImageView ivVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.llAccountOperate;
      LinearLayout llAccountOperate = ViewBindings.findChildViewById(rootView, id);
      if (llAccountOperate == null) {
        break missingId;
      }

      id = R.id.personInfo;
      TextView personInfo = ViewBindings.findChildViewById(rootView, id);
      if (personInfo == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvChildrenPolicy;
      TextView tvChildrenPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenPolicy == null) {
        break missingId;
      }

      id = R.id.tvEditUserInfo;
      TextView tvEditUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditUserInfo == null) {
        break missingId;
      }

      id = R.id.tvLoginInfo;
      TextView tvLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginInfo == null) {
        break missingId;
      }

      id = R.id.tv_login_register;
      TextView tvLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRegister == null) {
        break missingId;
      }

      id = R.id.tv_login_to_save;
      TextView tvLoginToSave = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginToSave == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_renewal;
      TextView tvRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewal == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      TextView tvSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The lookups do not check the root's type; a root that is not a FrameLayout throws
      // ClassCastException here even though every child was found.
      return new FragmentAccountCenterBinding((FrameLayout) rootView, clContent, clNoLogin,
          guideline, ivAvatar, ivSex, ivUserDefaultAccount, ivVipLogo, llAccountOperate, personInfo,
          tvAge, tvChildrenPolicy, tvEditUserInfo, tvLoginInfo, tvLoginRegister, tvLoginToSave,
          tvLogout, tvPhone, tvPrivacyPolicy, tvRenewal, tvSignOut, tvUserAgreement, tvUserName);
    }
    // Reached only through a break, so id is always assigned; getResourceName turns the numeric id
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported per call, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
