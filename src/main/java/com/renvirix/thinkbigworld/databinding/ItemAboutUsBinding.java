/*
 * Binds an about-us list item layout made of the root LinearLayout plus three children found by
 * id. Both inflate methods end in bind, which checks btnFun, icIcon and tvModelName in that order
 * and throws on the first one missing.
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

public final class ItemAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the view under btnFun in the layout must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView btnFun;

  @NonNull
  public final ImageView icIcon;

  @NonNull
  public final TextView tvModelName;

  private ItemAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFun,
      @NonNull ImageView icIcon, @NonNull TextView tvModelName) {
    this.rootView = rootView;
    this.btnFun = btnFun;
    this.icIcon = icIcon;
    this.tvModelName = tvModelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the item root that bind
    // expects; attaching follows only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so if a later check breaks out, the thrown message names that
      // view's id rather than an earlier one.
      id = R.id.btnFun;
      TextView btnFun = ViewBindings.findChildViewById(rootView, id);
      if (btnFun == null) {
        break missingId;
      }

      id = R.id.icIcon;
      ImageView icIcon = ViewBindings.findChildViewById(rootView, id);
      if (icIcon == null) {
        break missingId;
      }

      id = R.id.tvModelName;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three children were found.
      return new ItemAboutUsBinding((LinearLayout) rootView, btnFun, icIcon, tvModelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName makes the message readable, for example naming icIcon when btnFun is present
    // and icIcon is not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
