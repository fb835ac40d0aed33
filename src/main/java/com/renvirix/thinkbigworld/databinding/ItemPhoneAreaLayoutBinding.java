/*
 * Turns the item_phone_area_layout layout into an object holding its ConstraintLayout root and two
 * text views. inflate creates the tree and delegates to bind. bind resolves both children by id
 * and throws on the first missing one, so a returned instance has both fields non-null.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class ItemPhoneAreaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAreaDesc;

  @NonNull
  public final TextView tvAreaNum;

  private ItemPhoneAreaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAreaDesc, @NonNull TextView tvAreaNum) {
    this.rootView = rootView;
    this.tvAreaDesc = tvAreaDesc;
    this.tvAreaNum = tvAreaNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent contributes only layout params; the addView that
    // follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_phone_area_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneAreaLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it names the view that was absent.
    // Example: if only tvAreaNum is missing, the message names tvAreaNum.
    int id;
    missingId: {
      id = R.id.tvAreaDesc;
      TextView tvAreaDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaDesc == null) {
        break missingId;
      }

      id = R.id.tvAreaNum;
      TextView tvAreaNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaNum == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; other root types throw ClassCastException here.
      return new ItemPhoneAreaLayoutBinding((ConstraintLayout) rootView, tvAreaDesc, tvAreaNum);
    }
    // Reached only through a break; the id is resolved to its resource name so the exception names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
