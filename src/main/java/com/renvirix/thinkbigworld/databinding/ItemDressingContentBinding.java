/*
 * Binds the item_dressing_content layout, a ConstraintLayout root with two ConstraintLayouts, a
 * FrameLayout, three ImageViews and a TextView, to a ViewBinding. The root is exposed twice, as
 * the private rootView and as the public clCardParent, so callers can reach the outer layout by
 * name. bind resolves the six children below the root and fails on the first one that is absent.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class ItemDressingContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind sets both from one cast root.
   */
  @NonNull
  public final ConstraintLayout clCardParent;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flExchange;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivDressCard;

  @NonNull
  public final ImageView ivTopTag;

  @NonNull
  public final TextView tvDesc;

  /**
   * clCardParent and rootView arrive as the same reference, so changes made through either field
   * affect one view.
   */
  private ItemDressingContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardParent, @NonNull ConstraintLayout clContent,
      @NonNull FrameLayout flExchange, @NonNull ImageView ivCoin, @NonNull ImageView ivDressCard,
      @NonNull ImageView ivTopTag, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.clCardParent = clCardParent;
    this.clContent = clContent;
    this.flExchange = flExchange;
    this.ivCoin = ivCoin;
    this.ivDressCard = ivDressCard;
    this.ivTopTag = ivTopTag;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDressingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDressingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dressing_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDressingContentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // The outer layout is the root itself, so it is taken by a cast rather than an id lookup.
      // This happens before any id is assigned, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout clCardParent = (ConstraintLayout) rootView;

      // From here the six descendants are checked in order. A missing flExchange, for example,
      // leaves id at R.id.flExchange and skips the remaining three lookups.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.flExchange;
      FrameLayout flExchange = ViewBindings.findChildViewById(rootView, id);
      if (flExchange == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivDressCard;
      ImageView ivDressCard = ViewBindings.findChildViewById(rootView, id);
      if (ivDressCard == null) {
        break missingId;
      }

      id = R.id.ivTopTag;
      ImageView ivTopTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTag == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside clCardParent, which gives both fields the same
      // reference.
      return new ItemDressingContentBinding((ConstraintLayout) rootView, clCardParent, clContent,
          flExchange, ivCoin, ivDressCard, ivTopTag, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
