/*
 * Binds the activity_welcome layout's ImageView and two LoadingView fields to a typed holder.
 * inflate builds the view tree detached and passes its root to bind. bind looks up the three
 * children in order and either constructs the binding or throws a NullPointerException naming the
 * first missing id.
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

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LoadingView svg1;

  @NonNull
  public final LoadingView svg2;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStart,
      @NonNull LoadingView svg1, @NonNull LoadingView svg2) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.svg1 = svg1;
    this.svg2 = svg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the add happens below, and attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The resource id is iv_start, with an underscore, while the field is ivStart; the two names
      // are linked only by this line.
      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.svg1;
      LoadingView svg1 = ViewBindings.findChildViewById(rootView, id);
      if (svg1 == null) {
        break missingId;
      }

      id = R.id.svg2;
      LoadingView svg2 = ViewBindings.findChildViewById(rootView, id);
      if (svg2 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind expects a ConstraintLayout at the top of the tree
      // and throws ClassCastException otherwise.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, ivStart, svg1, svg2);
    }
    // Produces a package:type/entry name for the message, so a missing svg2 shows up by its id
    // name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
