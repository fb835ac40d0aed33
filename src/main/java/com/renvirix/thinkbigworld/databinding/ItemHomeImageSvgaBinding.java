/*
 * Binds a home-screen item layout that layers a background image, a button image, a label, two
 * loading views and a base-line view inside a RelativeLayout. Both inflate overloads funnel into
 * bind, which resolves the six children by id in declaration order. Any miss ends the search and
 * raises a NullPointerException carrying the resource name of that id. When all six are found,
 * they are stored in final fields together with the cast root.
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

public final class ItemHomeImageSvgaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeAnimButton;

  @NonNull
  public final ImageView ivImageBackground;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final LoadingView sVgaChild;

  /**
   * Shares the LoadingView type with sVgaChild; bind tells the two apart only by id.
   */
  @NonNull
  public final LoadingView sVgaIsland;

  /**
   * The plain View type accepts any view class bearing this id.
   */
  @NonNull
  public final View viewBaseLine;

  private ItemHomeImageSvgaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeAnimButton, @NonNull ImageView ivImageBackground,
      @NonNull ImageView ivLabel, @NonNull LoadingView sVgaChild, @NonNull LoadingView sVgaIsland,
      @NonNull View viewBaseLine) {
    this.rootView = rootView;
    this.homeAnimButton = homeAnimButton;
    this.ivImageBackground = ivImageBackground;
    this.ivLabel = ivLabel;
    this.sVgaChild = sVgaChild;
    this.sVgaIsland = sVgaIsland;
    this.viewBaseLine = viewBaseLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeImageSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeImageSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; when attachToParent is true the root is added by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_home_image_svga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeImageSvgaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with sVgaChild and viewBaseLine both absent, the message names sVgaChild, the
    // earlier check.
    missingId: {
      id = R.id.homeAnimButton;
      ImageView homeAnimButton = ViewBindings.findChildViewById(rootView, id);
      if (homeAnimButton == null) {
        break missingId;
      }

      id = R.id.ivImageBackground;
      ImageView ivImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBackground == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.sVgaChild;
      LoadingView sVgaChild = ViewBindings.findChildViewById(rootView, id);
      if (sVgaChild == null) {
        break missingId;
      }

      id = R.id.sVgaIsland;
      LoadingView sVgaIsland = ViewBindings.findChildViewById(rootView, id);
      if (sVgaIsland == null) {
        break missingId;
      }

      id = R.id.viewBaseLine;
      View viewBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseLine == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast assumes a RelativeLayout root.
      return new ItemHomeImageSvgaBinding((RelativeLayout) rootView, homeAnimButton,
          ivImageBackground, ivLabel, sVgaChild, sVgaIsland, viewBaseLine);
    }
    // id keeps the value of the failed lookup, so getResourceName reports that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
