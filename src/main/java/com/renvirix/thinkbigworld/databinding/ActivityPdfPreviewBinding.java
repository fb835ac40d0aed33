/*
 * Binds the views of the activity_pdf_preview layout to typed final fields, including the app's
 * own PdfViewReview. Both inflate overloads inflate the layout and then call bind. bind takes
 * clParent from the root itself, looks up seven children in a fixed order and builds the binding
 * only if all are found. A missing child raises an exception naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.widget.pdf.PdfViewReview;

public final class ActivityPdfPreviewBinding implements ViewBinding {
  /**
   * Holds the same object as clParent, because bind passes the root for both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Declared as LinearLayout, so the layout must use a LinearLayout or a subclass for this id, or
   * the lookup assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flPdfParent;

  @NonNull
  public final FrameLayout flTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llShareToWechat;

  @NonNull
  public final LinearLayout llShareToWechatMoment;

  @NonNull
  public final LinearLayout llShareWidget;

  @NonNull
  public final PdfViewReview pdfView;

  @NonNull
  public final TextView tv;

  /**
   * Private, so instances are built only by bind once every lookup has succeeded.
   */
  private ActivityPdfPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull LinearLayout flPdfParent,
      @NonNull FrameLayout flTitleBar, @NonNull ImageView ivBack,
      @NonNull LinearLayout llShareToWechat, @NonNull LinearLayout llShareToWechatMoment,
      @NonNull LinearLayout llShareWidget, @NonNull PdfViewReview pdfView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.flPdfParent = flPdfParent;
    this.flTitleBar = flTitleBar;
    this.ivBack = ivBack;
    this.llShareToWechat = llShareToWechat;
    this.llShareToWechatMoment = llShareToWechatMoment;
    this.llShareWidget = llShareWidget;
    this.pdfView = pdfView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to LayoutInflater. The addView below does it instead and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pdf_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks past the return below, leaving id set to the id that was not found.
    missingId: {
      // clParent is the root view itself, so it is taken by cast instead of being searched among
      // the children. A root that is not a ConstraintLayout fails here with ClassCastException
      // before any child is checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.flPdfParent;
      LinearLayout flPdfParent = ViewBindings.findChildViewById(rootView, id);
      if (flPdfParent == null) {
        break missingId;
      }

      id = R.id.flTitleBar;
      FrameLayout flTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (flTitleBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llShareToWechat;
      LinearLayout llShareToWechat = ViewBindings.findChildViewById(rootView, id);
      if (llShareToWechat == null) {
        break missingId;
      }

      id = R.id.llShareToWechatMoment;
      LinearLayout llShareToWechatMoment = ViewBindings.findChildViewById(rootView, id);
      if (llShareToWechatMoment == null) {
        break missingId;
      }

      id = R.id.llShareWidget;
      LinearLayout llShareWidget = ViewBindings.findChildViewById(rootView, id);
      if (llShareWidget == null) {
        break missingId;
      }

      id = R.id.pdfView;
      // The found view must be PdfViewReview or a subclass; any other class under this id fails
      // the assignment.
      PdfViewReview pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only after all seven child lookups succeed. The second cast of rootView cannot
      // fail, because the first cast already passed.
      return new ActivityPdfPreviewBinding((ConstraintLayout) rootView, clParent, flPdfParent,
          flTitleBar, ivBack, llShareToWechat, llShareToWechatMoment, llShareWidget, pdfView, tv);
    }
    // Converts the failing id into a resource name of the form package:id/entry. For example, with
    // both ivBack and pdfView missing, only ivBack is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
