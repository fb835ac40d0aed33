/*
 * Wraps the dialog_stamina_setting_layout view tree in an object whose public final fields point
 * straight at its required children. Either inflate overload inflates the layout and passes it to
 * bind, and bind can also wrap a tree inflated elsewhere. bind looks up the ids in a fixed order
 * and builds the binding only when all of them resolve. The first id that is missing produces an
 * exception naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class DialogStaminaSettingLayoutBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot; it is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgSetting;

  @NonNull
  public final ImageView ivItemFirst;

  @NonNull
  public final ImageView ivItemSecond;

  @NonNull
  public final ImageView ivItemThree;

  @NonNull
  public final LinearLayout llDescFirst;

  @NonNull
  public final LinearLayout llDescSecond;

  @NonNull
  public final LinearLayout llDescThree;

  @NonNull
  public final LinearLayout llStaminaTitleLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDescFirst;

  /**
   * Despite its tv prefix this field is an ImageView, and bind requires the view with id
   * tvDescNoLimit to be one.
   */
  @NonNull
  public final ImageView tvDescNoLimit;

  @NonNull
  public final TextView tvDescSecond;

  /**
   * Typed as plain View, so any view class with this id is accepted, without the narrower cast the
   * other fields need.
   */
  @NonNull
  public final View viewPipe;

  /**
   * Private, so only bind creates instances, after every argument has been found non-null.
   */
  private DialogStaminaSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBgSetting, @NonNull ImageView ivItemFirst,
      @NonNull ImageView ivItemSecond, @NonNull ImageView ivItemThree,
      @NonNull LinearLayout llDescFirst, @NonNull LinearLayout llDescSecond,
      @NonNull LinearLayout llDescThree, @NonNull LinearLayout llStaminaTitleLayout,
      @NonNull TextView tv, @NonNull TextView tvConfirm, @NonNull TextView tvDescFirst,
      @NonNull ImageView tvDescNoLimit, @NonNull TextView tvDescSecond, @NonNull View viewPipe) {
    this.rootView = rootView;
    this.ivBgSetting = ivBgSetting;
    this.ivItemFirst = ivItemFirst;
    this.ivItemSecond = ivItemSecond;
    this.ivItemThree = ivItemThree;
    this.llDescFirst = llDescFirst;
    this.llDescSecond = llDescSecond;
    this.llDescThree = llDescThree;
    this.llStaminaTitleLayout = llStaminaTitleLayout;
    this.tv = tv;
    this.tvConfirm = tvConfirm;
    this.tvDescFirst = tvDescFirst;
    this.tvDescNoLimit = tvDescNoLimit;
    this.tvDescSecond = tvDescSecond;
    this.viewPipe = viewPipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStaminaSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching; the root gets no parent-built layout parameters until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStaminaSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handed to the inflater as false and applied by hand below, so the value
    // passed to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.dialog_stamina_setting_layout, parent, false);
    // Requesting attachment with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStaminaSettingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that fails leaves this labelled block early, skipping the return, with id set to
    // the id that failed.
    missingId: {
      id = R.id.ivBgSetting;
      // findChildViewById gives null for an absent id; the implicit cast to the declared type
      // throws ClassCastException if the view is of another class.
      ImageView ivBgSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivBgSetting == null) {
        break missingId;
      }

      id = R.id.ivItemFirst;
      ImageView ivItemFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFirst == null) {
        break missingId;
      }

      id = R.id.ivItemSecond;
      ImageView ivItemSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSecond == null) {
        break missingId;
      }

      id = R.id.ivItemThree;
      ImageView ivItemThree = ViewBindings.findChildViewById(rootView, id);
      if (ivItemThree == null) {
        break missingId;
      }

      id = R.id.llDescFirst;
      LinearLayout llDescFirst = ViewBindings.findChildViewById(rootView, id);
      if (llDescFirst == null) {
        break missingId;
      }

      id = R.id.llDescSecond;
      LinearLayout llDescSecond = ViewBindings.findChildViewById(rootView, id);
      if (llDescSecond == null) {
        break missingId;
      }

      id = R.id.llDescThree;
      LinearLayout llDescThree = ViewBindings.findChildViewById(rootView, id);
      if (llDescThree == null) {
        break missingId;
      }

      id = R.id.llStaminaTitleLayout;
      LinearLayout llStaminaTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llStaminaTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDescFirst;
      TextView tvDescFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvDescFirst == null) {
        break missingId;
      }

      id = R.id.tvDescNoLimit;
      ImageView tvDescNoLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDescNoLimit == null) {
        break missingId;
      }

      id = R.id.tvDescSecond;
      TextView tvDescSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvDescSecond == null) {
        break missingId;
      }

      id = R.id.viewPipe;
      View viewPipe = ViewBindings.findChildViewById(rootView, id);
      if (viewPipe == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new DialogStaminaSettingLayoutBinding((ConstraintLayout) rootView, ivBgSetting,
          ivItemFirst, ivItemSecond, ivItemThree, llDescFirst, llDescSecond, llDescThree,
          llStaminaTitleLayout, tv, tvConfirm, tvDescFirst, tvDescNoLimit, tvDescSecond, viewPipe);
    }
    // Only a break reaches this point; getResourceName turns the numeric id into its full resource
    // name, so a missing tvConfirm yields a name ending in id/tvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
