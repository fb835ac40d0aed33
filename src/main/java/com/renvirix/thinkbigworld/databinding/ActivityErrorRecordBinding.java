/*
 * Binds the error-record layout, which has a menu view, a RecyclerView, page controls and image
 * buttons, to typed final fields. inflate creates the tree from R.layout.activity_error_record and
 * calls bind. bind checks eight required children in a fixed order and throws a
 * NullPointerException naming the first absent one. Otherwise it builds the binding through the
 * private constructor. Unlike the other layouts here, the root ConstraintLayout has no public
 * field of its own and is reachable only through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.ErrorRecordMenuView;

public final class ActivityErrorRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoWrongQuestion;

  @NonNull
  public final ImageView ivRemoveAll;

  @NonNull
  public final ImageView ivSwitchLeft;

  @NonNull
  public final ImageView ivSwitchRight;

  /**
   * Typed as the project's ErrorRecordMenuView, so the view under R.id.ll_menu must be that class
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ErrorRecordMenuView llMenu;

  @NonNull
  public final LinearLayout llPage;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvPage;

  private ActivityErrorRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoWrongQuestion, @NonNull ImageView ivRemoveAll,
      @NonNull ImageView ivSwitchLeft, @NonNull ImageView ivSwitchRight,
      @NonNull ErrorRecordMenuView llMenu, @NonNull LinearLayout llPage,
      @NonNull RecyclerView rvContent, @NonNull TextView tvPage) {
    this.rootView = rootView;
    this.ivNoWrongQuestion = ivNoWrongQuestion;
    this.ivRemoveAll = ivRemoveAll;
    this.ivSwitchLeft = ivSwitchLeft;
    this.ivSwitchRight = ivSwitchRight;
    this.llMenu = llMenu;
    this.llPage = llPage;
    this.rvContent = rvContent;
    this.tvPage = tvPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the call returns the layout's root even when
    // a parent is given.
    View root = inflater.inflate(R.layout.activity_error_record, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // The ID is set before each lookup, so a break reports the first missing view. For example, if
    // ll_page is absent, id is R.id.ll_page and rv_content and tv_page are never checked.
    missingId: {
      // Resource IDs here are snake_case while the fields are camelCase, for example
      // R.id.iv_removeAll is stored in ivRemoveAll. Renaming an ID in the layout therefore means
      // updating the matching R.id reference here.
      id = R.id.iv_no_wrong_question;
      ImageView ivNoWrongQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivNoWrongQuestion == null) {
        break missingId;
      }

      id = R.id.iv_removeAll;
      ImageView ivRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAll == null) {
        break missingId;
      }

      id = R.id.iv_switch_left;
      ImageView ivSwitchLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchLeft == null) {
        break missingId;
      }

      id = R.id.iv_switch_right;
      ImageView ivSwitchRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchRight == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      ErrorRecordMenuView llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_page;
      LinearLayout llPage = ViewBindings.findChildViewById(rootView, id);
      if (llPage == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityErrorRecordBinding((ConstraintLayout) rootView, ivNoWrongQuestion,
          ivRemoveAll, ivSwitchLeft, ivSwitchRight, llMenu, llPage, rvContent, tvPage);
    }
    // getResourceName gives the full package:type/entry name of the failing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
