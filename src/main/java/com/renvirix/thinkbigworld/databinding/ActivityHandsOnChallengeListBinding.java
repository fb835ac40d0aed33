/*
 * Binds the activity_hands_on_challenge_list layout, keeping the root ConstraintLayout and nine
 * child views in final fields: two containers, three images, a LoadingView, two RecyclerViews and
 * a TextView. The inflate overloads create the view tree and pass it to bind; bind can also be
 * used on its own with a tree that is already inflated. bind looks up the ids one after another,
 * gives up at the first one that is missing, and calls the private constructor only when all nine
 * were found, so a returned binding never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.LoadingView;

public final class ActivityHandsOnChallengeListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; this is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStaminaLayout;

  /**
   * Declared as a ConstraintLayout, so the view under flLeftTab must be a ConstraintLayout or a
   * subclass, whatever its id suggests.
   */
  @NonNull
  public final ConstraintLayout flLeftTab;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivRootParent;

  @NonNull
  public final ImageView ivStamina;

  /**
   * Uses the app's LoadingView type, so the layout must declare that class for the loadingView id,
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rvLeftTab;

  @NonNull
  public final RecyclerView rvRightContent;

  @NonNull
  public final TextView tvStamina;

  /**
   * Private and reached only from bind, which passes only views it has already found, in the same
   * order as the fields.
   */
  private ActivityHandsOnChallengeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStaminaLayout, @NonNull ConstraintLayout flLeftTab,
      @NonNull ImageView ivArrowDown, @NonNull ImageView ivRootParent, @NonNull ImageView ivStamina,
      @NonNull LoadingView loadingView, @NonNull RecyclerView rvLeftTab,
      @NonNull RecyclerView rvRightContent, @NonNull TextView tvStamina) {
    this.rootView = rootView;
    this.clStaminaLayout = clStaminaLayout;
    this.flLeftTab = flLeftTab;
    this.ivArrowDown = ivArrowDown;
    this.ivRootParent = ivRootParent;
    this.ivStamina = ivStamina;
    this.loadingView = loadingView;
    this.rvLeftTab = rvLeftTab;
    this.rvRightContent = rvRightContent;
    this.tvStamina = tvStamina;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandsOnChallengeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container LayoutParams until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandsOnChallengeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent to build LayoutParams; the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_hands_on_challenge_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, because addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandsOnChallengeListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Checks run in field order; if ivStamina and tvStamina were both missing, ivStamina's break
    // runs first and only that id is reported.
    missingId: {
      id = R.id.clStaminaLayout;
      // findChildViewById looks below rootView and yields null when the id is not present; the
      // value is cast to ConstraintLayout as it is assigned.
      ConstraintLayout clStaminaLayout = ViewBindings.findChildViewById(rootView, id);
      if (clStaminaLayout == null) {
        break missingId;
      }

      id = R.id.flLeftTab;
      ConstraintLayout flLeftTab = ViewBindings.findChildViewById(rootView, id);
      if (flLeftTab == null) {
        break missingId;
      }

      id = R.id.ivArrowDown;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.ivRootParent;
      ImageView ivRootParent = ViewBindings.findChildViewById(rootView, id);
      if (ivRootParent == null) {
        break missingId;
      }

      id = R.id.ivStamina;
      ImageView ivStamina = ViewBindings.findChildViewById(rootView, id);
      if (ivStamina == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rvLeftTab;
      RecyclerView rvLeftTab = ViewBindings.findChildViewById(rootView, id);
      if (rvLeftTab == null) {
        break missingId;
      }

      id = R.id.rvRightContent;
      RecyclerView rvRightContent = ViewBindings.findChildViewById(rootView, id);
      if (rvRightContent == null) {
        break missingId;
      }

      id = R.id.tvStamina;
      TextView tvStamina = ViewBindings.findChildViewById(rootView, id);
      if (tvStamina == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded; the root itself must be a ConstraintLayout, or
      // this cast throws a ClassCastException.
      return new ActivityHandsOnChallengeListBinding((ConstraintLayout) rootView, clStaminaLayout,
          flLeftTab, ivArrowDown, ivRootParent, ivStamina, loadingView, rvLeftTab, rvRightContent,
          tvStamina);
    }
    // Reached only by a break, so id is the first id that was not found; getResourceName converts
    // it to package:id/name form, for example ending in id/rvLeftTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
