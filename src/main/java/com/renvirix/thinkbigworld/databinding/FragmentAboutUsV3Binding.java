/*
 * Wraps the fragment_about_us_v3 layout: a RecyclerView and a RelativeLayout found by id beneath a
 * ConstraintLayout root. inflate always inflates detached, attaches only on request, and then
 * calls bind. bind returns a holder only when both views are present; otherwise it throws with the
 * missing id's name.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class FragmentAboutUsV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rbAboutUs;

  @NonNull
  public final RelativeLayout rlQrcode;

  private FragmentAboutUsV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rbAboutUs, @NonNull RelativeLayout rlQrcode) {
    this.rootView = rootView;
    this.rbAboutUs = rbAboutUs;
    this.rlQrcode = rlQrcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsV3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_about_us_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsV3Binding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    // rbAboutUs is looked up first, so if both views are missing the error names rbAboutUs.
    missingId: {
      id = R.id.rbAboutUs;
      RecyclerView rbAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rbAboutUs == null) {
        break missingId;
      }

      id = R.id.rlQrcode;
      RelativeLayout rlQrcode = ViewBindings.findChildViewById(rootView, id);
      if (rlQrcode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAboutUsV3Binding((ConstraintLayout) rootView, rbAboutUs, rlQrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
