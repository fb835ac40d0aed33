/*
 * Ties the view_grade_choose_menu layout to five GradeChooseView children under a LinearLayout
 * root. Both inflate overloads end in bind. bind resolves the children in a fixed order
 * (advancedS0, advanced_S1, advanced_S2, base_l1, base_l2) and calls the private constructor only
 * after all are found, so a returned binding has no null field. The fields are final, so a binding
 * points at the same views for its whole lifetime.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.GradeChooseView;

public final class ViewGradeChooseMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is found under resource ID advancedS0, while the next two use advanced_S1 and
   * advanced_S2. Renaming an ID in the layout means changing the matching R.id reference in bind.
   */
  @NonNull
  public final GradeChooseView advancedS0;

  @NonNull
  public final GradeChooseView advancedS1;

  @NonNull
  public final GradeChooseView advancedS2;

  @NonNull
  public final GradeChooseView baseL1;

  @NonNull
  public final GradeChooseView baseL2;

  private ViewGradeChooseMenuBinding(@NonNull LinearLayout rootView,
      @NonNull GradeChooseView advancedS0, @NonNull GradeChooseView advancedS1,
      @NonNull GradeChooseView advancedS2, @NonNull GradeChooseView baseL1,
      @NonNull GradeChooseView baseL2) {
    this.rootView = rootView;
    this.advancedS0 = advancedS0;
    this.advancedS1 = advancedS1;
    this.advancedS2 = advancedS2;
    this.baseL1 = baseL1;
    this.baseL2 = baseL2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGradeChooseMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut yields a detached root with no parent. Layout attributes on the root element
    // then have no container to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGradeChooseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the parent only supplies layout parameters. addView then performs
    // the attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_grade_choose_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGradeChooseMenuBinding bind(@NonNull View rootView) {
    // The first required child view that is missing ends the lookup; its ID is reported below.
    int id;
    missingId: {
      // If base_l1 and base_l2 were both absent, the thrown message would name only base_l1,
      // because lookups stop at the first null.
      id = R.id.advancedS0;
      GradeChooseView advancedS0 = ViewBindings.findChildViewById(rootView, id);
      if (advancedS0 == null) {
        break missingId;
      }

      id = R.id.advanced_S1;
      GradeChooseView advancedS1 = ViewBindings.findChildViewById(rootView, id);
      if (advancedS1 == null) {
        break missingId;
      }

      id = R.id.advanced_S2;
      GradeChooseView advancedS2 = ViewBindings.findChildViewById(rootView, id);
      if (advancedS2 == null) {
        break missingId;
      }

      id = R.id.base_l1;
      GradeChooseView baseL1 = ViewBindings.findChildViewById(rootView, id);
      if (baseL1 == null) {
        break missingId;
      }

      id = R.id.base_l2;
      GradeChooseView baseL2 = ViewBindings.findChildViewById(rootView, id);
      if (baseL2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type raises ClassCastException here.
      return new ViewGradeChooseMenuBinding((LinearLayout) rootView, advancedS0, advancedS1,
          advancedS2, baseL1, baseL2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
