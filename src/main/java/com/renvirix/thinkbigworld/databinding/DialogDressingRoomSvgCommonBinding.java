/*
 * Gives typed access to the views of the dialog_dressing_room_svg_common layout. inflate builds
 * the tree and hands its root to bind. bind requires two children, a LoadingView and a TextView,
 * and throws NullPointerException naming the first that is absent. Otherwise it returns an
 * instance whose fields and ConstraintLayout root are fixed from then on.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.LoadingView;

public final class DialogDressingRoomSvgCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingView svgLoadingView;

  @NonNull
  public final TextView tvDesc;

  private DialogDressingRoomSvgCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView svgLoadingView, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.svgLoadingView = svgLoadingView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDressingRoomSvgCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDressingRoomSvgCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout's own root; attaching is done by the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_dressing_room_svg_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDressingRoomSvgCommonBinding bind(@NonNull View rootView) {
    int id;
    // svgLoadingView is checked before tvDesc, so when both are absent the exception names
    // svgLoadingView.
    missingId: {
      id = R.id.svgLoadingView;
      LoadingView svgLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (svgLoadingView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // is of another type.
      return new DialogDressingRoomSvgCommonBinding((ConstraintLayout) rootView, svgLoadingView,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
