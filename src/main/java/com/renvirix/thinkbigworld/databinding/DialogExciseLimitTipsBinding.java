/*
 * Gives typed access to the dialog_excise_limit_tips layout: a plain View, three ImageViews and a
 * ConstraintLayout root. The inflate overloads produce the tree and pass its root to bind. bind
 * finds each child by ID in field order and throws NullPointerException naming the first absent
 * one. Otherwise the private constructor fixes all references for the life of the instance.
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

public final class DialogExciseLimitTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so an element of any view class with this ID satisfies the lookup; only
   * View methods are available on it.
   */
  @NonNull
  public final View baseLine;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCloseAlert;

  @NonNull
  public final ImageView ivCloseArc;

  private DialogExciseLimitTipsBinding(@NonNull ConstraintLayout rootView, @NonNull View baseLine,
      @NonNull ImageView ivBg, @NonNull ImageView ivCloseAlert, @NonNull ImageView ivCloseArc) {
    this.rootView = rootView;
    this.baseLine = baseLine;
    this.ivBg = ivBg;
    this.ivCloseAlert = ivCloseAlert;
    this.ivCloseArc = ivCloseArc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExciseLimitTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExciseLimitTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the layout root itself; the separate addView attaches it afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_excise_limit_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExciseLimitTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // baseLine is checked first, so if baseLine and ivCloseArc are both absent, the exception
      // names baseLine.
      id = R.id.baseLine;
      View baseLine = ViewBindings.findChildViewById(rootView, id);
      if (baseLine == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCloseAlert;
      ImageView ivCloseAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAlert == null) {
        break missingId;
      }

      id = R.id.ivCloseArc;
      ImageView ivCloseArc = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseArc == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type would throw ClassCastException.
      return new DialogExciseLimitTipsBinding((ConstraintLayout) rootView, baseLine, ivBg,
          ivCloseAlert, ivCloseArc);
    }
    // Reached only through a break; the resource name of the stored id makes the error message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
