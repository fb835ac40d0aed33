/*
 * Holds the views of the item_home_image_chanllenge_anim_layout layout under a ConstraintLayout
 * root: an image view named as a button, a LoadingView, a label image and one more image. inflate
 * builds the tree and hands it to bind, which finds each child by ID and stores it in a final
 * field, so callers can use the views without searching the tree. Any missing child makes bind
 * throw with the resource name of the first one not found.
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
import com.renvirix.thinkbigworld.app.widget.LoadingView;

public final class ItemHomeImageChanllengeAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeAnimButton;

  @NonNull
  public final LoadingView homeSvgSingle;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivLand;

  private ItemHomeImageChanllengeAnimLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeAnimButton, @NonNull LoadingView homeSvgSingle,
      @NonNull ImageView ivLabel, @NonNull ImageView ivLand) {
    this.rootView = rootView;
    this.homeAnimButton = homeAnimButton;
    this.homeSvgSingle = homeSvgSingle;
    this.ivLabel = ivLabel;
    this.ivLand = ivLand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeImageChanllengeAnimLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeImageChanllengeAnimLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's LayoutParams but left unattached, then added only when
    // attachToParent is true. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_home_image_chanllenge_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeImageChanllengeAnimLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order homeAnimButton, homeSvgSingle, ivLabel, ivLand. findChildViewById
    // is generic and returns whatever type the local expects, so a view with the right ID but the
    // wrong class throws ClassCastException instead of the missing-view error.
    missingId: {
      id = R.id.homeAnimButton;
      ImageView homeAnimButton = ViewBindings.findChildViewById(rootView, id);
      if (homeAnimButton == null) {
        break missingId;
      }

      id = R.id.homeSvgSingle;
      LoadingView homeSvgSingle = ViewBindings.findChildViewById(rootView, id);
      if (homeSvgSingle == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivLand;
      ImageView ivLand = ViewBindings.findChildViewById(rootView, id);
      if (ivLand == null) {
        break missingId;
      }

      return new ItemHomeImageChanllengeAnimLayoutBinding((ConstraintLayout) rootView,
          homeAnimButton, homeSvgSingle, ivLabel, ivLand);
    }
    // This is reached only through a break, with id left at the lookup that failed, for example
    // R.id.homeSvgSingle if the LoadingView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
