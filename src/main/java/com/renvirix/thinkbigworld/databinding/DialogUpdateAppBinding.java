/*
 * Binds the views of the dialog_update_app layout to typed fields, so callers can reach them
 * without doing their own id lookups. Both inflate overloads end in bind, and bind can also be
 * given a root that was inflated elsewhere. bind looks up nine required child views in a fixed
 * order and builds the immutable holder only when every one is found. Otherwise it throws, naming
 * the first id that was absent. getRoot returns the root view that bind received.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.azhon.appupdate.view.ZzHorizontalProgressBar;
import com.renvirix.thinkbigworld.R;

public final class DialogUpdateAppBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNewVersion;

  /**
   * View class from the com.azhon.appupdate library. The view under this id must be of that class,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ZzHorizontalProgressBar numProgressBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateCancel;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWifiUpdate;

  private DialogUpdateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llNewVersion,
      @NonNull ZzHorizontalProgressBar numProgressBar, @NonNull TextView tvCancel,
      @NonNull TextView tvDesc, @NonNull TextView tvUpdate, @NonNull TextView tvUpdateCancel,
      @NonNull TextView tvVersion, @NonNull TextView tvWifiUpdate) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llNewVersion = llNewVersion;
    this.numProgressBar = numProgressBar;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvUpdate = tvUpdate;
    this.tvUpdateCancel = tvUpdateCancel;
    this.tvVersion = tvVersion;
    this.tvWifiUpdate = tvWifiUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the layout params here, because attaching is done below. So when
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_new_version;
      LinearLayout llNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (llNewVersion == null) {
        break missingId;
      }

      id = R.id.numProgressBar;
      ZzHorizontalProgressBar numProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvUpdateCancel;
      TextView tvUpdateCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCancel == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_wifi_update;
      TextView tvWifiUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiUpdate == null) {
        break missingId;
      }

      // Needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all nine lookups succeed.
      return new DialogUpdateAppBinding((ConstraintLayout) rootView, llBottom, llNewVersion,
          numProgressBar, tvCancel, tvDesc, tvUpdate, tvUpdateCancel, tvVersion, tvWifiUpdate);
    }
    // getResourceName gives the full name in package:id/entry form. For example, if only the last
    // lookup fails, the message ends in id/tv_wifi_update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
