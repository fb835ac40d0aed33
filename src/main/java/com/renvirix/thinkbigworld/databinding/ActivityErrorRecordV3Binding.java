/*
 * Holds typed references to the views of the activity_error_record_v_3 layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and pass the root to bind, which
 * checks five child views by id in order and throws on the first missing one. The root is
 * reachable both through getRoot and through the public clRoot field, which hold the same object.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityErrorRecordV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An alias of the root, set in bind by casting rootView rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBgRoot;

  @NonNull
  public final LoadingView loadingSvg;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCorrected;

  private ActivityErrorRecordV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBgRoot,
      @NonNull LoadingView loadingSvg, @NonNull RecyclerView rvGroup,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCorrected) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBgRoot = ivBgRoot;
    this.loadingSvg = loadingSvg;
    this.rvGroup = rvGroup;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCorrected = tvCorrected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorRecordV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no container for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorRecordV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the explicit addView means bind always receives the inflated root itself.
    // Had inflate attached, it would return the parent instead. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_error_record_v_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorRecordV3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // ahead of any missing-id check.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivBgRoot;
      ImageView ivBgRoot = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRoot == null) {
        break missingId;
      }

      id = R.id.loadingSvg;
      LoadingView loadingSvg = ViewBindings.findChildViewById(rootView, id);
      if (loadingSvg == null) {
        break missingId;
      }

      id = R.id.rvGroup;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCorrected;
      TextView tvCorrected = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrected == null) {
        break missingId;
      }

      return new ActivityErrorRecordV3Binding((ConstraintLayout) rootView, clRoot, ivBgRoot,
          loadingSvg, rvGroup, smartRefreshLayout, tvCorrected);
    }
    // This line is reached only through a break, when id holds the id of the first view not found.
    // For example, a missing tvCorrected yields a message ending in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
