/*
 * Holds typed references to the views of the item_seek_bar layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each of the eight required children by id and builds the binding only when all of them are
 * present. bind can also be called directly on a tree inflated elsewhere. The fields are final and
 * set once in the private constructor, so a binding refers to the same views for its whole
 * lifetime.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class ItemSeekBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInviteBorderBg;

  @NonNull
  public final ImageView ivRoot;

  @NonNull
  public final ImageView ivShareLogo;

  @NonNull
  public final View leftLineView;

  @NonNull
  public final View rightLineView;

  @NonNull
  public final FrameLayout rlInviteParent;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvBottomDesc;

  private ItemSeekBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInviteBorderBg, @NonNull ImageView ivRoot,
      @NonNull ImageView ivShareLogo, @NonNull View leftLineView, @NonNull View rightLineView,
      @NonNull FrameLayout rlInviteParent, @NonNull TextView titleText,
      @NonNull TextView tvBottomDesc) {
    this.rootView = rootView;
    this.ivInviteBorderBg = ivInviteBorderBg;
    this.ivRoot = ivRoot;
    this.ivShareLogo = ivShareLogo;
    this.leftLineView = leftLineView;
    this.rightLineView = rightLineView;
    this.rlInviteParent = rlInviteParent;
    this.titleText = titleText;
    this.tvBottomDesc = tvBottomDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent still lets it size the root's layout
    // params, and when attachToParent is true the root is added by hand below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeekBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id still set to that view's id. The constructor call
    // at the end is reached only when every lookup succeeded. Because the order is fixed, if both
    // ivRoot and tvBottomDesc are missing, the error names ivRoot.
    missingId: {
      id = R.id.ivInviteBorderBg;
      ImageView ivInviteBorderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteBorderBg == null) {
        break missingId;
      }

      id = R.id.ivRoot;
      ImageView ivRoot = ViewBindings.findChildViewById(rootView, id);
      if (ivRoot == null) {
        break missingId;
      }

      id = R.id.ivShareLogo;
      ImageView ivShareLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLogo == null) {
        break missingId;
      }

      id = R.id.leftLineView;
      View leftLineView = ViewBindings.findChildViewById(rootView, id);
      if (leftLineView == null) {
        break missingId;
      }

      id = R.id.rightLineView;
      View rightLineView = ViewBindings.findChildViewById(rootView, id);
      if (rightLineView == null) {
        break missingId;
      }

      id = R.id.rlInviteParent;
      FrameLayout rlInviteParent = ViewBindings.findChildViewById(rootView, id);
      if (rlInviteParent == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvBottomDesc;
      TextView tvBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDesc == null) {
        break missingId;
      }

      return new ItemSeekBarBinding((LinearLayout) rootView, ivInviteBorderBg, ivRoot, ivShareLogo,
          leftLineView, rightLineView, rlInviteParent, titleText, tvBottomDesc);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, for example
    // ending in id/ivShareLogo when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
