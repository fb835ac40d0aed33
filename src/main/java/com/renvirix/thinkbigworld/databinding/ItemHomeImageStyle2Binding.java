/*
 * Turns the item_home_image_style_2 layout into an object holding its ConstraintLayout root and
 * six children: two plain views, two label images, a content image and a name text. The inflate
 * overloads create the tree and hand it to bind. bind resolves each child by id in field order and
 * either returns a fully populated instance or throws naming the first id it could not find.
 * Because the fields are final and set once, a binding always reflects the tree it was built from;
 * rebinding needs a new call to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class ItemHomeImageStyle2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view type under this id satisfies the lookup; only View methods
   * are available without a cast.
   */
  @NonNull
  public final View bgShadowBorder;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivTopLeftLabel;

  @NonNull
  public final ImageView ivTopRightLabel;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final View viewCover;

  private ItemHomeImageStyle2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View bgShadowBorder, @NonNull ImageView ivContent,
      @NonNull ImageView ivTopLeftLabel, @NonNull ImageView ivTopRightLabel,
      @NonNull TextView tvCardName, @NonNull View viewCover) {
    this.rootView = rootView;
    this.bgShadowBorder = bgShadowBorder;
    this.ivContent = ivContent;
    this.ivTopLeftLabel = ivTopLeftLabel;
    this.ivTopRightLabel = ivTopRightLabel;
    this.tvCardName = tvCardName;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeImageStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeImageStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding to it is done separately below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_image_style_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeImageStyle2Binding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, after a break, the error can report exactly
    // which view was absent.
    int id;
    missingId: {
      id = R.id.bgShadowBorder;
      View bgShadowBorder = ViewBindings.findChildViewById(rootView, id);
      if (bgShadowBorder == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivTopLeftLabel;
      ImageView ivTopLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLeftLabel == null) {
        break missingId;
      }

      id = R.id.ivTopRightLabel;
      ImageView ivTopRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRightLabel == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor means all six children were found.
      id = R.id.viewCover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new ItemHomeImageStyle2Binding((ConstraintLayout) rootView, bgShadowBorder, ivContent,
          ivTopLeftLabel, ivTopRightLabel, tvCardName, viewCover);
    }
    // Example: if bgShadowBorder, ivContent and ivTopLeftLabel resolve but ivTopRightLabel does
    // not, id is still R.id.ivTopRightLabel at the break, so the message names that view and the
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
