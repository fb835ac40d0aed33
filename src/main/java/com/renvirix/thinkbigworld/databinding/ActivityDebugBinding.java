/*
 * Binds the four buttons of the activity_debug layout to final fields. inflate builds the layout
 * without attaching it, optionally adds it to a parent, and passes the root to bind. bind looks up
 * each button id in turn and either returns the binding or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields are final and non-null on any returned binding, since bind checks each one before
   * calling the constructor.
   */
  @NonNull
  public final Button btnInternationalEnvironment;

  @NonNull
  public final Button btnProductionEnvironment;

  @NonNull
  public final Button btnTestEnvironment;

  /**
   * The name matches its id btnTestLocal as written, while the other three come from snake-case
   * ids such as btn_test_environment.
   */
  @NonNull
  public final Button btnTestLocal;

  private ActivityDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnInternationalEnvironment, @NonNull Button btnProductionEnvironment,
      @NonNull Button btnTestEnvironment, @NonNull Button btnTestLocal) {
    this.rootView = rootView;
    this.btnInternationalEnvironment = btnInternationalEnvironment;
    this.btnProductionEnvironment = btnProductionEnvironment;
    this.btnTestEnvironment = btnTestEnvironment;
    this.btnTestLocal = btnTestLocal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the inflated root rather than parent, and leaves attaching to
    // the step below.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing button. For
    // example, if btn_production_environment is absent, the last two lookups are skipped.
    missingId: {
      id = R.id.btn_international_environment;
      Button btnInternationalEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (btnInternationalEnvironment == null) {
        break missingId;
      }

      id = R.id.btn_production_environment;
      Button btnProductionEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (btnProductionEnvironment == null) {
        break missingId;
      }

      id = R.id.btn_test_environment;
      Button btnTestEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (btnTestEnvironment == null) {
        break missingId;
      }

      id = R.id.btnTestLocal;
      Button btnTestLocal = ViewBindings.findChildViewById(rootView, id);
      if (btnTestLocal == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityDebugBinding((ConstraintLayout) rootView, btnInternationalEnvironment,
          btnProductionEnvironment, btnTestEnvironment, btnTestLocal);
    }
    // Reached only by a break. It turns the numeric id into its resource name for the exception
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
