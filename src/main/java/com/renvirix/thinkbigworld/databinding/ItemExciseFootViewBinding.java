/*
 * Binds a layout whose only view is its TextView root, so there are no child ids to look up and
 * the binding holds just that root.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvirix.thinkbigworld.R;

public final class ItemExciseFootViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemExciseFootViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExciseFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExciseFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and optional attachment follow the same pattern as the other bindings: a non-null
    // parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.item_excise_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExciseFootViewBinding bind(@NonNull View rootView) {
    // No children are searched. The only checks are this null test and the TextView cast below,
    // which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemExciseFootViewBinding((TextView) rootView);
  }
}
