/*
 * Holds typed references to the fourteen required views of the dialog_user_info_edit layout, with
 * its ConstraintLayout root exposed through getRoot. Inflation goes through inflate, which always
 * finishes by calling bind; bind can also wrap a root inflated elsewhere. bind finds each id
 * beneath the root in a set order. It either returns a holder with every field non-null or throws
 * with the name of the first id it did not find. Nothing is kept besides these final fields, so
 * each call to inflate or bind yields a new holder.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

/**
 * 用户信息修改
 */
public final class DialogUserInfoEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id beneath the root; it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout clAvatar;

  /**
   * Typed as EditText, so the view under et_nickname must be an EditText or a subclass.
   */
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivFemaleHook;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final ImageView ivMaleHook;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llNickname;

  /**
   * Unlike the other text fields, this one is typed AppCompatTextView. The layout must provide
   * that class or a subclass for tv_birthday, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPersonalInformation;

  @NonNull
  public final TextView tvSaveSettings;

  /**
   * Reached only from bind, once all fourteen lookups have returned views.
   */
  private DialogUserInfoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAvatar, @NonNull EditText etNickname,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivFemale, @NonNull ImageView ivFemaleHook,
      @NonNull ImageView ivMale, @NonNull ImageView ivMaleHook, @NonNull LinearLayout llBirthday,
      @NonNull LinearLayout llGender, @NonNull LinearLayout llNickname,
      @NonNull AppCompatTextView tvBirthday, @NonNull TextView tvCancel,
      @NonNull TextView tvPersonalInformation, @NonNull TextView tvSaveSettings) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.etNickname = etNickname;
    this.ivAvatar = ivAvatar;
    this.ivFemale = ivFemale;
    this.ivFemaleHook = ivFemaleHook;
    this.ivMale = ivMale;
    this.ivMaleHook = ivMaleHook;
    this.llBirthday = llBirthday;
    this.llGender = llGender;
    this.llNickname = llNickname;
    this.tvBirthday = tvBirthday;
    this.tvCancel = tvCancel;
    this.tvPersonalInformation = tvPersonalInformation;
    this.tvSaveSettings = tvSaveSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-derived layout params are set on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with attaching done in the next step, so bind sees the same root
    // either way. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.dialog_user_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any lookup failure in bind throws after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    // The return at the end of this block is the only way out without an exception; every break
    // lands on the error path with id set.
    missingId: {
      id = R.id.cl_avatar;
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_female;
      ImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_female_hook;
      ImageView ivFemaleHook = ViewBindings.findChildViewById(rootView, id);
      if (ivFemaleHook == null) {
        break missingId;
      }

      id = R.id.iv_male;
      ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.iv_male_hook;
      ImageView ivMaleHook = ViewBindings.findChildViewById(rootView, id);
      if (ivMaleHook == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      AppCompatTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      // This id constant is also used in the other dialog bindings. The search is limited to views
      // under rootView, so each layout resolves its own tv_cancel.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_personal_information;
      TextView tvPersonalInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInformation == null) {
        break missingId;
      }

      id = R.id.tv_save_settings;
      TextView tvSaveSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveSettings == null) {
        break missingId;
      }

      // Casts the root; a layout whose root is not a ConstraintLayout throws ClassCastException
      // here.
      return new DialogUserInfoEditBinding((ConstraintLayout) rootView, clAvatar, etNickname,
          ivAvatar, ivFemale, ivFemaleHook, ivMale, ivMaleHook, llBirthday, llGender, llNickname,
          tvBirthday, tvCancel, tvPersonalInformation, tvSaveSettings);
    }
    // Example: if tv_save_settings is absent but all earlier views are present, id holds
    // R.id.tv_save_settings and the message ends in id/tv_save_settings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
