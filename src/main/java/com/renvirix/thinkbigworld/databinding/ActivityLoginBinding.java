/*
 * Binds the views of the activity_login layout to typed final fields. Both inflate overloads
 * inflate the layout and then call bind, which looks up fourteen required children in a fixed
 * order and builds the binding only when all are found. Any missing child ends binding with a
 * NullPointerException that names the first absent id. The root must be a ConstraintLayout, which
 * getRoot returns.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The inflated root. It is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivArrowDownAreaSelect;

  @NonNull
  public final ImageView ivBgPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHook;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivSkip;

  @NonNull
  public final TextView tvLoginByAliCloud;

  @NonNull
  public final TextView tvPhoneArea;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Only bind calls this, after confirming that every argument is non-null, so each public field
   * is set exactly once and is never null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogin,
      @NonNull CheckBox cbProtocol, @NonNull ConstraintLayout clPhone, @NonNull EditText etPhone,
      @NonNull ImageView ivArrowDownAreaSelect, @NonNull ImageView ivBgPhone,
      @NonNull ImageView ivClose, @NonNull ImageView ivHook, @NonNull ImageView ivPhone,
      @NonNull ImageView ivSkip, @NonNull TextView tvLoginByAliCloud, @NonNull TextView tvPhoneArea,
      @NonNull TextView tvPhoneLogin, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbProtocol = cbProtocol;
    this.clPhone = clPhone;
    this.etPhone = etPhone;
    this.ivArrowDownAreaSelect = ivArrowDownAreaSelect;
    this.ivBgPhone = ivBgPhone;
    this.ivClose = ivClose;
    this.ivHook = ivHook;
    this.ivPhone = ivPhone;
    this.ivSkip = ivSkip;
    this.tvLoginByAliCloud = tvLoginByAliCloud;
    this.tvPhoneArea = tvPhoneArea;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent and no attaching, so the caller must add getRoot to a
   * container or window.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if given, only shapes the root's layout
    // params, and attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check below jumps past the return to the exception, with id holding the
    // lookup that failed.
    missingId: {
      id = R.id.btn_login;
      // Each assignment casts the found view to the field's class, so a view of the wrong class
      // under this id throws ClassCastException instead of returning null.
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The ids in this layout mix camelCase and snake_case, but the fields are camelCase either
      // way. Renaming an id in the layout changes which R.id constant must be used here.
      id = R.id.ivArrowDownAreaSelect;
      ImageView ivArrowDownAreaSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDownAreaSelect == null) {
        break missingId;
      }

      id = R.id.ivBgPhone;
      ImageView ivBgPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivBgPhone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hook;
      ImageView ivHook = ViewBindings.findChildViewById(rootView, id);
      if (ivHook == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_skip;
      ImageView ivSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.tvLoginByAliCloud;
      TextView tvLoginByAliCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginByAliCloud == null) {
        break missingId;
      }

      id = R.id.tvPhoneArea;
      TextView tvPhoneArea = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneArea == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      TextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root is cast only at this point, so a
      // non-ConstraintLayout root fails after the children are checked.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, cbProtocol, clPhone,
          etPhone, ivArrowDownAreaSelect, ivBgPhone, ivClose, ivHook, ivPhone, ivSkip,
          tvLoginByAliCloud, tvPhoneArea, tvPhoneLogin, tvProtocol);
    }
    // Converts the failing id into its resource name, of the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view in lookup order. For example, if both iv_close and
    // tv_protocol are absent, only iv_close appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
