/*
 * Binds the item_home_image_svga_style_1 layout to typed view fields. The inflate overloads build
 * the view tree and pass its root to bind, which looks up each required child by id and builds the
 * holder. If any child is absent, bind fails with an exception naming the first id it could not
 * find. The root must be a ConstraintLayout, because bind casts it to that type.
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
import com.tencent.smtt.sdk.WebView;

public final class ItemHomeImageSvgaStyle1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeAnimButton;

  @NonNull
  public final ImageView ivImageBackground;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final WebView sVgaChildWeb;

  @NonNull
  public final LoadingView sVgaIsland;

  /**
   * The constructor is private, so instances come only from bind, after all five lookups have
   * succeeded; every public field is therefore non-null.
   */
  private ItemHomeImageSvgaStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeAnimButton, @NonNull ImageView ivImageBackground,
      @NonNull ImageView ivLabel, @NonNull WebView sVgaChildWeb, @NonNull LoadingView sVgaIsland) {
    this.rootView = rootView;
    this.homeAnimButton = homeAnimButton;
    this.ivImageBackground = ivImageBackground;
    this.ivLabel = ivLabel;
    this.sVgaChildWeb = sVgaChildWeb;
    this.sVgaIsland = sVgaIsland;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeImageSvgaStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeImageSvgaStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent;
    // when attachToParent is true, the root is added manually, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_home_image_svga_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeImageSvgaStyle1Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id holding the lookup that
    // failed; the lookups stop at the first miss.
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

      id = R.id.sVgaChildWeb;
      WebView sVgaChildWeb = ViewBindings.findChildViewById(rootView, id);
      if (sVgaChildWeb == null) {
        break missingId;
      }

      id = R.id.sVgaIsland;
      LoadingView sVgaIsland = ViewBindings.findChildViewById(rootView, id);
      if (sVgaIsland == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException.
      return new ItemHomeImageSvgaStyle1Binding((ConstraintLayout) rootView, homeAnimButton,
          ivImageBackground, ivLabel, sVgaChildWeb, sVgaIsland);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
