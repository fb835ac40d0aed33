/*
 * Gives typed access to the item_task_select layout: a LinearLayout root with a logo image and
 * three text views. inflate creates the view tree and hands it to bind, which resolves all four
 * children by id. Construction happens only after every lookup succeeds, so none of the public
 * fields can be null. A missing child ends bind with a NullPointerException naming it.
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

public final class ItemTaskSelectBinding implements ViewBinding {
  /**
   * Private root; callers get it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaskLogo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFuncName;

  @NonNull
  public final TextView tvTaskContent;

  private ItemTaskSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTaskLogo,
      @NonNull TextView tvCount, @NonNull TextView tvFuncName, @NonNull TextView tvTaskContent) {
    this.rootView = rootView;
    this.ivTaskLogo = ivTaskLogo;
    this.tvCount = tvCount;
    this.tvFuncName = tvFuncName;
    this.tvTaskContent = tvTaskContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, attachment and parent layout params both omitted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. When attachToParent is true the root is added
    // afterward, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_task_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Order is ivTaskLogo, tvCount, tvFuncName, tvTaskContent. For example, with tvCount and
    // tvTaskContent both absent, id stops at tvCount and the error reports tvCount.
    missingId: {
      id = R.id.ivTaskLogo;
      ImageView ivTaskLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskLogo == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvFuncName;
      TextView tvFuncName = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncName == null) {
        break missingId;
      }

      id = R.id.tvTaskContent;
      TextView tvTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskContent == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the supplied root is another type.
      return new ItemTaskSelectBinding((LinearLayout) rootView, ivTaskLogo, tvCount, tvFuncName,
          tvTaskContent);
    }
    // Only a break reaches here, so id is the first view in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
