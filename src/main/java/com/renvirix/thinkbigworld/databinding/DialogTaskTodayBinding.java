/*
 * Binds the dialog_task_today layout to four typed child views plus its ConstraintLayout root.
 * Either inflate overload inflates the layout and passes it to bind. bind builds the binding only
 * if all four ids resolve and throws on the first that does not.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class DialogTaskTodayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBgBlue;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopLogo;

  /**
   * Located only; this binding sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvTask;

  /**
   * Private, so bind, which has checked every view for null, is the only source of instances.
   */
  private DialogTaskTodayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBgBlue, @NonNull ImageView ivClose, @NonNull ImageView ivTopLogo,
      @NonNull RecyclerView rvTask) {
    this.rootView = rootView;
    this.flBgBlue = flBgBlue;
    this.ivClose = ivClose;
    this.ivTopLogo = ivTopLogo;
    this.rvTask = rvTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching is done by hand below, and a null
    // parent with true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_task_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskTodayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the return and reaches the error path with id set
    // to the id that failed.
    missingId: {
      id = R.id.flBgBlue;
      FrameLayout flBgBlue = ViewBindings.findChildViewById(rootView, id);
      if (flBgBlue == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTopLogo;
      ImageView ivTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLogo == null) {
        break missingId;
      }

      id = R.id.rvTask;
      // The implicit cast requires the view with id rvTask to be a RecyclerView or a subclass;
      // otherwise ClassCastException is thrown.
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      return new DialogTaskTodayBinding((ConstraintLayout) rootView, flBgBlue, ivClose, ivTopLogo,
          rvTask);
    }
    // Turns the failing numeric id into its resource name for the exception message, e.g. one
    // ending in id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
