/*
 * Binds the dialog_login layout: a ConstraintLayout root holding a protocol checkbox, phone and
 * verification-code containers, two edit texts and seven text views. inflate creates the tree and
 * passes its root to bind. bind resolves the twelve required children one by one and either builds
 * the binding or throws a NullPointerException naming the first child it could not find. Once a
 * binding is built, callers reach every view through its final public fields and the root through
 * getRoot.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class DialogLoginBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to ConstraintLayout, so any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clVerificationCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPleaseLogin;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvVerificationCode;

  /**
   * Private and reached only from bind, after all twelve lookups have returned non-null, so every
   * field is set once here and never changes.
   */
  private DialogLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbProtocol,
      @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clVerificationCode,
      @NonNull EditText etPhone, @NonNull EditText etVerificationCode, @NonNull TextView tvCancel,
      @NonNull TextView tvGetVerificationCode, @NonNull TextView tvLogin, @NonNull TextView tvPhone,
      @NonNull TextView tvPleaseLogin, @NonNull TextView tvProtocol,
      @NonNull TextView tvVerificationCode) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.clPhone = clPhone;
    this.clVerificationCode = clVerificationCode;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.tvCancel = tvCancel;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvLogin = tvLogin;
    this.tvPhone = tvPhone;
    this.tvPleaseLogin = tvPleaseLogin;
    this.tvProtocol = tvProtocol;
    this.tvVerificationCode = tvVerificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the root comes back detached, with no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment happens through addView below and
    // only when asked, which needs a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The id variable is reassigned before each search so the error path knows which lookup
    // failed; for example, if et_phone is missing, the first three lookups succeed, id is left at
    // R.id.et_phone and the remaining eight are never tried.
    missingId: {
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

      id = R.id.cl_verification_code;
      ConstraintLayout clVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (clVerificationCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_get_verification_code;
      TextView tvGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_please_login;
      TextView tvPleaseLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseLogin == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the argument order must match the
      // constructor's parameter order, since several parameters share a type and a swap would
      // still compile.
      return new DialogLoginBinding((ConstraintLayout) rootView, cbProtocol, clPhone,
          clVerificationCode, etPhone, etVerificationCode, tvCancel, tvGetVerificationCode, tvLogin,
          tvPhone, tvPleaseLogin, tvProtocol, tvVerificationCode);
    }
    // Converts the failed id into its package:id/name form for the message; only the first missing
    // view is reported, even if others are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
