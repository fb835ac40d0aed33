/*
 * Wraps one inflated item_card_home_image_static_layout tree, a ConstraintLayout root holding two
 * ImageViews, as a ViewBinding with direct fields for those children. Both inflate overloads end
 * in bind, which looks each child up once, so callers reach the views through fields instead of
 * repeated lookups.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class ItemCardHomeImageStaticLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImageStatic;

  @NonNull
  public final ImageView ivLabel;

  /**
   * Only bind calls this, and only after every child is found, so no field is ever null.
   */
  private ItemCardHomeImageStaticLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImageStatic, @NonNull ImageView ivLabel) {
    this.rootView = rootView;
    this.ivImageStatic = ivImageStatic;
    this.ivLabel = ivLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardHomeImageStaticLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardHomeImageStaticLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, so bind
    // receives the right view, while parent still supplies layout params. A true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_home_image_static_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardHomeImageStaticLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivImageStatic;
      ImageView ivImageStatic = ViewBindings.findChildViewById(rootView, id);
      if (ivImageStatic == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      return new ItemCardHomeImageStaticLayoutBinding((ConstraintLayout) rootView, ivImageStatic,
          ivLabel);
    }
    // getResourceName gives the package:type/entry form, so a missing ivLabel is reported with a
    // name ending in ":id/ivLabel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
