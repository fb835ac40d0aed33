/*
 * Binds item_excise_calculate_group, a LinearLayout root holding a title TextView and a
 * RecyclerView. inflate builds the hierarchy and may attach it, then bind looks up both children
 * by ID. The binding is built only when both are present, and the root is exposed only through
 * getRoot.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class ItemExciseCalculateGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvExciseChild;

  @NonNull
  public final TextView tvGroupTitle;

  private ItemExciseCalculateGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvExciseChild, @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.rvExciseChild = rvExciseChild;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExciseCalculateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExciseCalculateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the root take parent's layout params.
    // Attaching then depends on a non-null parent.
    View root = inflater.inflate(R.layout.item_excise_calculate_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExciseCalculateGroupBinding bind(@NonNull View rootView) {
    // 按 ID 逐个查找子控件，缺少时跳出并报告缺失的 ID
    int id;
    // Lookups run RecyclerView first, then the title. The first null breaks out with id naming
    // that view, so only one missing ID is reported even if both are absent.
    missingId: {
      id = R.id.rvExciseChild;
      RecyclerView rvExciseChild = ViewBindings.findChildViewById(rootView, id);
      if (rvExciseChild == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      return new ItemExciseCalculateGroupBinding((LinearLayout) rootView, rvExciseChild,
          tvGroupTitle);
    }
    // Reached only through a break. The message carries the resource name of the ID stored just
    // before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
