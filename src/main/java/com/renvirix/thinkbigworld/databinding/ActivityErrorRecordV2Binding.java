/*
 * Holds typed references to the views of the activity_error_record_v_2 layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and hand the root to bind, and bind
 * can also be called on a root inflated elsewhere. bind looks up seven child views by id in field
 * order and stops at the first missing one with an exception naming it. The root is exposed twice,
 * through getRoot and as rlErrorQuestionParent, and both refer to the same object.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityErrorRecordV2Binding implements ViewBinding {
  /**
   * This is the same object as rlErrorQuestionParent; it is kept private and reached through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWrongQuestionBg;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final SmartRefreshLayout questionSmartRefreshLayout;

  @NonNull
  public final RadioButton rbLevelS0;

  @NonNull
  public final RadioButton rbLevelS1;

  @NonNull
  public final RadioButton rbLevelS2;

  @NonNull
  public final RadioGroup rgLevel;

  /**
   * Holds the root view itself rather than a child, which is why bind assigns it by cast instead
   * of by lookup.
   */
  @NonNull
  public final RelativeLayout rlErrorQuestionParent;

  private ActivityErrorRecordV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWrongQuestionBg, @NonNull RecyclerView questionRecyclerView,
      @NonNull SmartRefreshLayout questionSmartRefreshLayout, @NonNull RadioButton rbLevelS0,
      @NonNull RadioButton rbLevelS1, @NonNull RadioButton rbLevelS2, @NonNull RadioGroup rgLevel,
      @NonNull RelativeLayout rlErrorQuestionParent) {
    this.rootView = rootView;
    this.ivWrongQuestionBg = ivWrongQuestionBg;
    this.questionRecyclerView = questionRecyclerView;
    this.questionSmartRefreshLayout = questionSmartRefreshLayout;
    this.rbLevelS0 = rbLevelS0;
    this.rbLevelS1 = rbLevelS1;
    this.rbLevelS2 = rbLevelS2;
    this.rgLevel = rgLevel;
    this.rlErrorQuestionParent = rlErrorQuestionParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorRecordV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorRecordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params. The explicit
    // addView below does the attaching and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_error_record_v_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorRecordV2Binding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, on a break, getResourceName reports the id of the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.ivWrongQuestionBg;
      ImageView ivWrongQuestionBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWrongQuestionBg == null) {
        break missingId;
      }

      id = R.id.questionRecyclerView;
      RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      id = R.id.questionSmartRefreshLayout;
      SmartRefreshLayout questionSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionSmartRefreshLayout == null) {
        break missingId;
      }

      // The three level buttons are checked one after another. If rbLevelS1 is absent, rbLevelS0
      // has already been found and is discarded, and the message names rbLevelS1.
      id = R.id.rbLevelS0;
      RadioButton rbLevelS0 = ViewBindings.findChildViewById(rootView, id);
      if (rbLevelS0 == null) {
        break missingId;
      }

      id = R.id.rbLevelS1;
      RadioButton rbLevelS1 = ViewBindings.findChildViewById(rootView, id);
      if (rbLevelS1 == null) {
        break missingId;
      }

      id = R.id.rbLevelS2;
      RadioButton rbLevelS2 = ViewBindings.findChildViewById(rootView, id);
      if (rbLevelS2 == null) {
        break missingId;
      }

      id = R.id.rgLevel;
      RadioGroup rgLevel = ViewBindings.findChildViewById(rootView, id);
      if (rgLevel == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root can't be found by its
      // own id and is taken directly. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlErrorQuestionParent = (RelativeLayout) rootView;

      return new ActivityErrorRecordV2Binding((RelativeLayout) rootView, ivWrongQuestionBg,
          questionRecyclerView, questionSmartRefreshLayout, rbLevelS0, rbLevelS1, rbLevelS2, rgLevel,
          rlErrorQuestionParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
