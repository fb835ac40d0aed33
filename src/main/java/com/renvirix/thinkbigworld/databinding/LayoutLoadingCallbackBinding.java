/*
 * Maps the layout_loading_callback layout onto a static ImageView and two SVGAImageView animation
 * views under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind finds
 * the three children by id in order and builds the holder, or throws NullPointerException naming
 * the first id it failed to find.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutLoadingCallbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain ImageView, not an SVGAImageView, so SVGA playback calls are not available on
   * it.
   */
  @NonNull
  public final ImageView svgStaticView;

  @NonNull
  public final SVGAImageView svgView;

  @NonNull
  public final SVGAImageView svgView2;

  private LayoutLoadingCallbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView svgStaticView, @NonNull SVGAImageView svgView,
      @NonNull SVGAImageView svgView2) {
    this.rootView = rootView;
    this.svgStaticView = svgStaticView;
    this.svgView = svgView;
    this.svgView2 = svgView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows parent's layout params without attaching. Attaching happens only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading_callback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingCallbackBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookup order decides what gets reported. If svg_view and svg_view2 are both absent, only
    // svg_view is named, because the first break ends the search.
    missingId: {
      id = R.id.svgStaticView;
      ImageView svgStaticView = ViewBindings.findChildViewById(rootView, id);
      if (svgStaticView == null) {
        break missingId;
      }

      // The two SVGA fields come from the snake-case ids svg_view and svg_view2, unlike
      // svgStaticView. A rename in the layout must match these lines.
      id = R.id.svg_view;
      SVGAImageView svgView = ViewBindings.findChildViewById(rootView, id);
      if (svgView == null) {
        break missingId;
      }

      id = R.id.svg_view2;
      SVGAImageView svgView2 = ViewBindings.findChildViewById(rootView, id);
      if (svgView2 == null) {
        break missingId;
      }

      return new LayoutLoadingCallbackBinding((ConstraintLayout) rootView, svgStaticView, svgView,
          svgView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
