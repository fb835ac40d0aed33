/*
 * Gives typed access to the seven views of the dialog_exchange_code_vip layout. The no-parent
 * inflate delegates to the three-argument one, which inflates the layout detached, optionally adds
 * it to a parent, and passes the root to bind. bind finds an EditText, a FrameLayout, three
 * ImageViews and two TextViews by ID, stopping at the first absent one. The instance it returns
 * keeps those references final, with a ConstraintLayout as root.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

/**
 * Each instance holds views from a single inflated tree; reading etExChangeCode returns the live
 * text field of that tree, not a copy of its contents.
 */
public final class DialogExchangeCodeVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etExChangeCode;

  @NonNull
  public final FrameLayout flExchangeCode;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExchangeTitle;

  /**
   * Assigns without checks; bind has already rejected any null view before calling this.
   */
  private DialogExchangeCodeVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etExChangeCode, @NonNull FrameLayout flExchangeCode,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivVipLogo,
      @NonNull TextView tvConfirm, @NonNull TextView tvExchangeTitle) {
    this.rootView = rootView;
    this.etExChangeCode = etExChangeCode;
    this.flExchangeCode = flExchangeCode;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivVipLogo = ivVipLogo;
    this.tvConfirm = tvConfirm;
    this.tvExchangeTitle = tvExchangeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeCodeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeCodeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters while still
    // returning the new root, which bind requires; the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_exchange_code_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeCodeVipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, starting with etExChangeCode and ending with tvExchangeTitle. id
    // is updated before each search, so when several views are absent the exception names the
    // earliest in this order.
    missingId: {
      id = R.id.etExChangeCode;
      EditText etExChangeCode = ViewBindings.findChildViewById(rootView, id);
      if (etExChangeCode == null) {
        break missingId;
      }

      id = R.id.flExchangeCode;
      FrameLayout flExchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (flExchangeCode == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivVipLogo;
      ImageView ivVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvExchangeTitle;
      TextView tvExchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new DialogExchangeCodeVipBinding((ConstraintLayout) rootView, etExChangeCode,
          flExchangeCode, ivBg, ivClose, ivVipLogo, tvConfirm, tvExchangeTitle);
    }
    // Runs only after a break, when id holds the absent view's ID; getResourceName resolves it to
    // a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
