/*
 * Turns the item_phone_number layout into an object holding its LinearLayout root, a logo image
 * and a phone text. inflate builds the tree and hands its root to bind. bind looks up both
 * children by id and throws on the first one that is missing, so every field of a returned
 * instance is non-null.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class ItemPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoneLogo;

  @NonNull
  public final TextView tvPhone;

  private ItemPhoneNumberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoneLogo,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivPhoneLogo = ivPhoneLogo;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the explicit addView below
    // attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneNumberBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so after a break the error names the missing view; if both
    // views are absent, it reports ivPhoneLogo, which is checked first.
    int id;
    missingId: {
      id = R.id.ivPhoneLogo;
      ImageView ivPhoneLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneLogo == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root type throws
      // ClassCastException.
      return new ItemPhoneNumberBinding((LinearLayout) rootView, ivPhoneLogo, tvPhone);
    }
    // Only runs after a failed lookup; the resource name makes the exception text point to the
    // exact view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
