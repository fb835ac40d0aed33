/*
 * Turns the item_home_image_practice_daily layout into one object that holds its root and five
 * child views. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each child by id in a fixed order and stores the results in final fields. If any child is
 * missing, bind throws instead of returning a partly filled object, so every public field is
 * non-null once an instance exists. Callers that already hold an inflated root can call bind
 * directly and skip inflation.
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
import com.renvirix.thinkbigworld.app.widget.LoadingView;
import com.tencent.smtt.sdk.WebView;

public final class ItemHomeImagePracticeDailyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeAnimButton;

  @NonNull
  public final ImageView ivImageBackground;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final LoadingView sVgTree;

  @NonNull
  public final WebView sVgaChildWeb;

  private ItemHomeImagePracticeDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeAnimButton, @NonNull ImageView ivImageBackground,
      @NonNull ImageView ivLabel, @NonNull LoadingView sVgTree, @NonNull WebView sVgaChildWeb) {
    this.rootView = rootView;
    this.homeAnimButton = homeAnimButton;
    this.ivImageBackground = ivImageBackground;
    this.ivLabel = ivLabel;
    this.sVgTree = sVgTree;
    this.sVgaChildWeb = sVgaChildWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeImagePracticeDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add it to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeImagePracticeDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching is left to the
    // addView below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_image_practice_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeImagePracticeDailyBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, and the error message can name that view.
    int id;
    missingId: {
      id = R.id.homeAnimButton;
      ImageView homeAnimButton = ViewBindings.findChildViewById(rootView, id);
      if (homeAnimButton == null) {
        break missingId;
      }

      id = R.id.ivImageBackground;
      ImageView ivImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBackground == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.sVgTree;
      LoadingView sVgTree = ViewBindings.findChildViewById(rootView, id);
      if (sVgTree == null) {
        break missingId;
      }

      id = R.id.sVgaChildWeb;
      WebView sVgaChildWeb = ViewBindings.findChildViewById(rootView, id);
      if (sVgaChildWeb == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of any other type
      // fails here with ClassCastException rather than the missing-view error.
      return new ItemHomeImagePracticeDailyBinding((ConstraintLayout) rootView, homeAnimButton,
          ivImageBackground, ivLabel, sVgTree, sVgaChildWeb);
    }
    // Example: if homeAnimButton and ivImageBackground are found but ivLabel is not, the break
    // leaves id equal to R.id.ivLabel, so the message carries its full resource name; because
    // checks run in field order, only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
