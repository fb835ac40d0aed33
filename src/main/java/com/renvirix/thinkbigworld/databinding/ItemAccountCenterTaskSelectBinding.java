/*
 * Binds a selectable task row made of the root LinearLayout, also exposed as llTask, plus a check
 * icon and a name label found by id. bind looks up ivTaskChecked, takes the root as llTask, then
 * looks up tvTaskName, and throws on the first missing id.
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

public final class ItemAccountCenterTaskSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaskChecked;

  /**
   * The same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final TextView tvTaskName;

  private ItemAccountCenterTaskSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTaskChecked, @NonNull LinearLayout llTask, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.ivTaskChecked = ivTaskChecked;
    this.llTask = llTask;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountCenterTaskSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountCenterTaskSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the row root itself is returned; it is added to parent
    // only when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_center_task_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountCenterTaskSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTaskChecked;
      ImageView ivTaskChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskChecked == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so no id check applies; a root of another
      // class fails this cast with a ClassCastException before tvTaskName is searched.
      LinearLayout llTask = (LinearLayout) rootView;

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      return new ItemAccountCenterTaskSelectBinding((LinearLayout) rootView, ivTaskChecked, llTask,
          tvTaskName);
    }
    // id holds either ivTaskChecked's or tvTaskName's id here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
