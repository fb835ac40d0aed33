/*
 * Binds the fragment_home_v1_2 layout, whose root is a FrameLayout, to typed view references.
 * inflate builds the tree and passes its root to bind. bind resolves twelve children by ID, reuses
 * the root itself for the home container, and hands all of them to the private constructor. Any
 * absent child makes bind throw a NullPointerException naming the first missing ID; otherwise the
 * returned binding holds only final, non-null references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.LoadingView;

public final class FragmentHomeV12Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clUser;

  /**
   * Never looked up by ID, so it can never cause the missing-view error; it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final FrameLayout flHomeContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivErrorQuestionRecord;

  @NonNull
  public final ImageView ivHomeContainer;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final LoadingView ivTopLeftActivitySvg;

  @NonNull
  public final LoadingView ivVip;

  @NonNull
  public final LinearLayout llHomeUIParent;

  @NonNull
  public final LinearLayout llRightMenu;

  @NonNull
  public final LoadingView loadView;

  @NonNull
  public final AppCompatTextView tvDiamondCount;

  @NonNull
  public final TextView tvUserName;

  private FragmentHomeV12Binding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clUser,
      @NonNull FrameLayout flHomeContainer, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivErrorQuestionRecord, @NonNull ImageView ivHomeContainer,
      @NonNull ImageView ivLogin, @NonNull LoadingView ivTopLeftActivitySvg,
      @NonNull LoadingView ivVip, @NonNull LinearLayout llHomeUIParent,
      @NonNull LinearLayout llRightMenu, @NonNull LoadingView loadView,
      @NonNull AppCompatTextView tvDiamondCount, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clUser = clUser;
    this.flHomeContainer = flHomeContainer;
    this.ivAvatar = ivAvatar;
    this.ivErrorQuestionRecord = ivErrorQuestionRecord;
    this.ivHomeContainer = ivHomeContainer;
    this.ivLogin = ivLogin;
    this.ivTopLeftActivitySvg = ivTopLeftActivitySvg;
    this.ivVip = ivVip;
    this.llHomeUIParent = llHomeUIParent;
    this.llRightMenu = llRightMenu;
    this.loadView = loadView;
    this.tvDiamondCount = tvDiamondCount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeV12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeV12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, inflation never attaches the root; addView does that afterwards,
    // and attachToParent true needs a non-null parent or addView is called on null.
    View root = inflater.inflate(R.layout.fragment_home_v1_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout: the cast for the home container runs right after the cl_user
   * check, so a wrong root type throws ClassCastException there, before any of the remaining
   * lookups.
   */
  @NonNull
  public static FragmentHomeV12Binding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error path after the block can name it.
    int id;
    missingId: {
      id = R.id.cl_user;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      // The root view itself serves as the home container.
      FrameLayout flHomeContainer = (FrameLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivErrorQuestionRecord;
      ImageView ivErrorQuestionRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorQuestionRecord == null) {
        break missingId;
      }

      id = R.id.ivHomeContainer;
      ImageView ivHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeContainer == null) {
        break missingId;
      }

      id = R.id.iv_login;
      ImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.ivTopLeftActivitySvg;
      LoadingView ivTopLeftActivitySvg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLeftActivitySvg == null) {
        break missingId;
      }

      id = R.id.ivVip;
      LoadingView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.llHomeUIParent;
      LinearLayout llHomeUIParent = ViewBindings.findChildViewById(rootView, id);
      if (llHomeUIParent == null) {
        break missingId;
      }

      id = R.id.llRightMenu;
      LinearLayout llRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (llRightMenu == null) {
        break missingId;
      }

      // Lookup order only decides which ID gets reported when several views are missing; every
      // view is still required.
      id = R.id.loadView;
      LoadingView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.tv_diamond_count;
      AppCompatTextView tvDiamondCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondCount == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is passed twice, as the binding's root and as flHomeContainer, both being the
      // same reference cast earlier.
      return new FragmentHomeV12Binding((FrameLayout) rootView, clUser, flHomeContainer, ivAvatar,
          ivErrorQuestionRecord, ivHomeContainer, ivLogin, ivTopLeftActivitySvg, ivVip,
          llHomeUIParent, llRightMenu, loadView, tvDiamondCount, tvUserName);
    }
    // Example: with cl_user present but iv_avatar absent, id remains R.id.iv_avatar and the
    // message ends with that view's resource name; a missing cl_user is reported before the
    // FrameLayout cast, even if the root has another type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
