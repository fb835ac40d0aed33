/*
 * Turns the item_notice_layout layout into an object holding its RelativeLayout root, a dot image
 * and a description text. inflate builds the tree and delegates to bind. bind finds both children
 * by id and throws on the first one that is absent, so a returned binding has both fields
 * non-null.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class ItemNoticeLayoutBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so getRoot and the cast in bind use that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoticeDot;

  @NonNull
  public final TextView tvNoticeDesc;

  private ItemNoticeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoticeDot,
      @NonNull TextView tvNoticeDesc) {
    this.rootView = rootView;
    this.ivNoticeDot = ivNoticeDot;
    this.tvNoticeDesc = tvNoticeDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the addView that follows
    // attaches it and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the message can name the missing view; if
    // both are absent, it reports ivNoticeDot, which is checked first.
    int id;
    missingId: {
      id = R.id.ivNoticeDot;
      ImageView ivNoticeDot = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeDot == null) {
        break missingId;
      }

      id = R.id.tvNoticeDesc;
      TextView tvNoticeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDesc == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemNoticeLayoutBinding((RelativeLayout) rootView, ivNoticeDot, tvNoticeDesc);
    }
    // Reached only after a break; getResourceName converts the numeric id into its readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
