/*
 * Binds a home-screen item layout rooted in a RelativeLayout: an image button, a loading view, a
 * label image and a plain base-line view. inflate creates the item from its layout resource and
 * hands it to bind. bind finds the four children in order and returns a holder, or throws naming
 * the first id it could not find. The references are final, and getRoot returns the
 * RelativeLayout.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.LoadingView;

public final class ItemHomeImageAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeAnimButton;

  @NonNull
  public final LoadingView homeSvgSingle;

  @NonNull
  public final ImageView ivLabel;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View viewBaseLine;

  private ItemHomeImageAnimLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeAnimButton, @NonNull LoadingView homeSvgSingle,
      @NonNull ImageView ivLabel, @NonNull View viewBaseLine) {
    this.rootView = rootView;
    this.homeAnimButton = homeAnimButton;
    this.homeSvgSingle = homeSvgSingle;
    this.ivLabel = ivLabel;
    this.viewBaseLine = viewBaseLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeImageAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeImageAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if any, only sets layout params; addView then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_image_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeImageAnimLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If homeSvgSingle and ivLabel are both absent, only homeSvgSingle is reported because it is
    // checked first.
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

      id = R.id.viewBaseLine;
      View viewBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseLine == null) {
        break missingId;
      }

      // Only reached with all four children found; the cast requires a RelativeLayout root.
      return new ItemHomeImageAnimLayoutBinding((RelativeLayout) rootView, homeAnimButton,
          homeSvgSingle, ivLabel, viewBaseLine);
    }
    // id still holds the id whose lookup failed, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
