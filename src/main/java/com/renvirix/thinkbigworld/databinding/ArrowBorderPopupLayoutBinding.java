/*
 * Binds the arrow_border_popup_layout layout's BubbleLayout and RecyclerView to final fields.
 * inflate produces the view tree detached, adds it to a parent only on request, and passes the
 * root to bind. bind finds both children by id, casts the root to ConstraintLayout and builds the
 * holder, or throws a NullPointerException naming the first id not found.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.ui.view.layout.BubbleLayout;

public final class ArrowBorderPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final RecyclerView popCommonRv;

  private ArrowBorderPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleLayout bubbleLayout, @NonNull RecyclerView popCommonRv) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.popCommonRv = popCommonRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrowBorderPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrowBorderPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; with attachToParent true, a null parent fails at addView
    // below.
    View root = inflater.inflate(R.layout.arrow_border_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrowBorderPopupLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If bubbleLayout is missing, popCommonRv is never looked up, and the message names
    // bubbleLayout even when both are absent.
    missingId: {
      id = R.id.bubbleLayout;
      BubbleLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.popCommonRv;
      RecyclerView popCommonRv = ViewBindings.findChildViewById(rootView, id);
      if (popCommonRv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ArrowBorderPopupLayoutBinding((ConstraintLayout) rootView, bubbleLayout,
          popCommonRv);
    }
    // The id becomes a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
