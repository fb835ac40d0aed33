/*
 * Binds the fragment_account_center_study_target layout to typed fields. Either inflate overload
 * creates the tree and passes its root to bind. Bind looks up sixteen required child views in a
 * fixed order and hands them, with the root cast to FrameLayout, to the private constructor. All
 * fields are final and set once. A missing id makes bind throw a NullPointerException naming the
 * first absent view, rather than return a binding with null fields.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class FragmentAccountCenterStudyTargetBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind casts it to FrameLayout, so a
   * layout with a different root type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is non-null, because the constructor runs only after all sixteen
   * lookups succeed.
   */
  @NonNull
  public final ConstraintLayout clNoLogin;

  /**
   * Typed ConstraintLayout, so the view with id flTargetSetting must be a ConstraintLayout or
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout flTargetSetting;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivUserDefaultAccount;

  @NonNull
  public final LinearLayout llTaskList;

  @NonNull
  public final RelativeLayout rlTask;

  /**
   * This binding only holds references to the three RecyclerViews; nothing here sets an adapter or
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView rvDailyTask;

  @NonNull
  public final RecyclerView rvDailyTaskFunDesc;

  @NonNull
  public final RecyclerView rvTaskTarget;

  @NonNull
  public final TextView tvChildrenPolicy;

  @NonNull
  public final TextView tvLoginRegister;

  @NonNull
  public final TextView tvLoginToSave;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTargetSelect;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private, so every instance comes from bind with all arguments already null-checked; the
   * parameter order must match the call at the end of bind.
   */
  private FragmentAccountCenterStudyTargetBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clNoLogin, @NonNull ConstraintLayout flTargetSetting,
      @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2,
      @NonNull ImageView ivUserDefaultAccount, @NonNull LinearLayout llTaskList,
      @NonNull RelativeLayout rlTask, @NonNull RecyclerView rvDailyTask,
      @NonNull RecyclerView rvDailyTaskFunDesc, @NonNull RecyclerView rvTaskTarget,
      @NonNull TextView tvChildrenPolicy, @NonNull TextView tvLoginRegister,
      @NonNull TextView tvLoginToSave, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTargetSelect, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.clNoLogin = clNoLogin;
    this.flTargetSetting = flTargetSetting;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivUserDefaultAccount = ivUserDefaultAccount;
    this.llTaskList = llTaskList;
    this.rlTask = rlTask;
    this.rvDailyTask = rvDailyTask;
    this.rvDailyTaskFunDesc = rvDailyTaskFunDesc;
    this.rvTaskTarget = rvTaskTarget;
    this.tvChildrenPolicy = tvChildrenPolicy;
    this.tvLoginRegister = tvLoginRegister;
    this.tvLoginToSave = tvLoginToSave;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTargetSelect = tvTargetSelect;
    this.tvUserAgreement = tvUserAgreement;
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
   * With a null parent no LayoutParams are generated for the root, so its XML layout size
   * attributes take effect only when it is attached later.
   */
  @NonNull
  public static FragmentAccountCenterStudyTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountCenterStudyTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the inflater returns the layout's own root and uses parent
    // only for LayoutParams; with true it would return the parent, and bind would search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_account_center_study_target, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the first five lookups succeed but llTaskList is absent, id equals R.id.llTaskList
   * when the block breaks, and the exception names that view.
   */
  @NonNull
  public static FragmentAccountCenterStudyTargetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block past the return, leaving id set to the
    // missing view's id.
    missingId: {
      id = R.id.cl_noLogin;
      // findChildViewById searches only the root's descendants, so an id placed on the root view
      // itself would count as missing.
      ConstraintLayout clNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (clNoLogin == null) {
        break missingId;
      }

      id = R.id.flTargetSetting;
      ConstraintLayout flTargetSetting = ViewBindings.findChildViewById(rootView, id);
      if (flTargetSetting == null) {
        break missingId;
      }

      id = R.id.ivArrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_user_default_account;
      ImageView ivUserDefaultAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivUserDefaultAccount == null) {
        break missingId;
      }

      id = R.id.llTaskList;
      LinearLayout llTaskList = ViewBindings.findChildViewById(rootView, id);
      if (llTaskList == null) {
        break missingId;
      }

      id = R.id.rlTask;
      RelativeLayout rlTask = ViewBindings.findChildViewById(rootView, id);
      if (rlTask == null) {
        break missingId;
      }

      id = R.id.rvDailyTask;
      RecyclerView rvDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyTask == null) {
        break missingId;
      }

      id = R.id.rvDailyTaskFunDesc;
      RecyclerView rvDailyTaskFunDesc = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyTaskFunDesc == null) {
        break missingId;
      }

      id = R.id.rvTaskTarget;
      RecyclerView rvTaskTarget = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskTarget == null) {
        break missingId;
      }

      id = R.id.tvChildrenPolicy;
      TextView tvChildrenPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenPolicy == null) {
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

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTargetSelect;
      TextView tvTargetSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetSelect == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The root's type is not checked earlier; a non-FrameLayout root throws ClassCastException
      // here after all children were found.
      return new FragmentAccountCenterStudyTargetBinding((FrameLayout) rootView, clNoLogin,
          flTargetSetting, ivArrow1, ivArrow2, ivUserDefaultAccount, llTaskList, rlTask, rvDailyTask,
          rvDailyTaskFunDesc, rvTaskTarget, tvChildrenPolicy, tvLoginRegister, tvLoginToSave,
          tvPrivacyPolicy, tvTargetSelect, tvUserAgreement);
    }
    // Runs only after a break, so id is always assigned; getResourceName gives the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
