/*
 * Binds the activity_config_h5 layout to a holder whose LinearLayout root and six TextView fields
 * are resolved once, so callers reach views through fields instead of repeated id lookups. Both
 * inflate overloads end in bind, which looks each id up under the inflated root, stops at the
 * first one that is absent and reports it by resource name.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class ActivityConfigH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCubeSecret;

  @NonNull
  public final TextView tvDetectiveJourney;

  @NonNull
  public final TextView tvForestAdventure;

  @NonNull
  public final TextView tvGoShopping;

  @NonNull
  public final TextView tvHavePicnic;

  @NonNull
  public final TextView tvMakeSalad;

  private ActivityConfigH5Binding(@NonNull LinearLayout rootView, @NonNull TextView tvCubeSecret,
      @NonNull TextView tvDetectiveJourney, @NonNull TextView tvForestAdventure,
      @NonNull TextView tvGoShopping, @NonNull TextView tvHavePicnic,
      @NonNull TextView tvMakeSalad) {
    this.rootView = rootView;
    this.tvCubeSecret = tvCubeSecret;
    this.tvDetectiveJourney = tvDetectiveJourney;
    this.tvForestAdventure = tvForestAdventure;
    this.tvGoShopping = tvGoShopping;
    this.tvHavePicnic = tvHavePicnic;
    this.tvMakeSalad = tvMakeSalad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigH5Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams built from a container and stays detached,
    // so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attaching is requested. Passing parent still lets the
    // inflater build matching LayoutParams, but attaching here would make inflate return parent
    // rather than the layout root, and bind needs the root. parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_config_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigH5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps past the return to the shared error path, with id still holding the
    // id being searched for. Lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.tv_cube_secret;
      TextView tvCubeSecret = ViewBindings.findChildViewById(rootView, id);
      if (tvCubeSecret == null) {
        break missingId;
      }

      id = R.id.tv_detective_journey;
      TextView tvDetectiveJourney = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectiveJourney == null) {
        break missingId;
      }

      id = R.id.tv_forest_adventure;
      TextView tvForestAdventure = ViewBindings.findChildViewById(rootView, id);
      if (tvForestAdventure == null) {
        break missingId;
      }

      id = R.id.tv_go_shopping;
      TextView tvGoShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvGoShopping == null) {
        break missingId;
      }

      id = R.id.tv_have_picnic;
      TextView tvHavePicnic = ViewBindings.findChildViewById(rootView, id);
      if (tvHavePicnic == null) {
        break missingId;
      }

      id = R.id.tv_make_salad;
      TextView tvMakeSalad = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSalad == null) {
        break missingId;
      }

      return new ActivityConfigH5Binding((LinearLayout) rootView, tvCubeSecret,
          tvDetectiveJourney, tvForestAdventure, tvGoShopping, tvHavePicnic, tvMakeSalad);
    }
    // Example: if tv_go_shopping is absent, the first three lookups succeed and the break leaves
    // id at R.id.tv_go_shopping. The message then ends with id/tv_go_shopping. The unchecked
    // exception also escapes through both inflate overloads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
