/*
 * Binds the dialog_login_scoll layout, which holds seventeen required children under a
 * ConstraintLayout root. Besides phone and verification-code containers, edit texts and text views
 * like those bound by DialogLoginBinding, it binds a checkbox with id cbBoxProtocol, an arrow
 * image, two LinearLayouts, an area-phone text and tvLoginByAliCloud. The inflate overloads create
 * the view tree and hand its root to bind. bind looks up every child in turn and either builds the
 * binding or throws a NullPointerException naming the first view it could not find.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class DialogLoginScollBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled by a cast in bind, so a root that is not a ConstraintLayout throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up with R.id.cbBoxProtocol, not the cb_protocol id DialogLoginBinding uses, so the two
   * login layouts need their own id for the checkbox.
   */
  @NonNull
  public final CheckBox cbBoxProtocol;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clVerificationCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final LinearLayout llAreaPhone;

  @NonNull
  public final LinearLayout llLoginWidget;

  @NonNull
  public final TextView tvAreaPhone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginByAliCloud;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPleaseLogin;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvVerificationCode;

  /**
   * Private and called only from bind once all seventeen views are found, so each public field is
   * non-null and set only here.
   */
  private DialogLoginScollBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbBoxProtocol, @NonNull ConstraintLayout clPhone,
      @NonNull ConstraintLayout clVerificationCode, @NonNull EditText etPhone,
      @NonNull EditText etVerificationCode, @NonNull ImageView ivArrowDown,
      @NonNull LinearLayout llAreaPhone, @NonNull LinearLayout llLoginWidget,
      @NonNull TextView tvAreaPhone, @NonNull TextView tvCancel,
      @NonNull TextView tvGetVerificationCode, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginByAliCloud, @NonNull TextView tvPhone,
      @NonNull TextView tvPleaseLogin, @NonNull TextView tvProtocol,
      @NonNull TextView tvVerificationCode) {
    this.rootView = rootView;
    this.cbBoxProtocol = cbBoxProtocol;
    this.clPhone = clPhone;
    this.clVerificationCode = clVerificationCode;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.ivArrowDown = ivArrowDown;
    this.llAreaPhone = llAreaPhone;
    this.llLoginWidget = llLoginWidget;
    this.tvAreaPhone = tvAreaPhone;
    this.tvCancel = tvCancel;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvLogin = tvLogin;
    this.tvLoginByAliCloud = tvLoginByAliCloud;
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
  public static DialogLoginScollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginScollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching is done by addView only when attachToParent is true,
    // which then needs a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_login_scoll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginScollBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each step sets id and then searches, and a null result breaks out with id still naming the
    // view; if llAreaPhone is missing, six lookups have passed and the other ten are skipped.
    missingId: {
      id = R.id.cbBoxProtocol;
      CheckBox cbBoxProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbBoxProtocol == null) {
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

      // The R.id constants here mix camelCase and snake_case names, so each lookup must use the
      // exact constant the layout declares, or the search returns null and bind throws.
      id = R.id.ivArrowDown;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.llAreaPhone;
      LinearLayout llAreaPhone = ViewBindings.findChildViewById(rootView, id);
      if (llAreaPhone == null) {
        break missingId;
      }

      id = R.id.llLoginWidget;
      LinearLayout llLoginWidget = ViewBindings.findChildViewById(rootView, id);
      if (llLoginWidget == null) {
        break missingId;
      }

      id = R.id.tvAreaPhone;
      TextView tvAreaPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaPhone == null) {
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

      id = R.id.tvLoginByAliCloud;
      TextView tvLoginByAliCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginByAliCloud == null) {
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

      // Reached only if all seventeen lookups succeed; many parameters share the TextView type, so
      // their order must match the constructor exactly, since a swap would still compile.
      return new DialogLoginScollBinding((ConstraintLayout) rootView, cbBoxProtocol, clPhone,
          clVerificationCode, etPhone, etVerificationCode, ivArrowDown, llAreaPhone, llLoginWidget,
          tvAreaPhone, tvCancel, tvGetVerificationCode, tvLogin, tvLoginByAliCloud, tvPhone,
          tvPleaseLogin, tvProtocol, tvVerificationCode);
    }
    // Resolves the failed id to its full package:id/name form so the message names the view as it
    // appears in the layout; later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
