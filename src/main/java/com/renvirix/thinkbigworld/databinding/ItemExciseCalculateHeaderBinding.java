/*
 * Wraps one inflated header layout and exposes its twenty-five child views as final typed fields,
 * so callers can set text and images without repeating id lookups. Instances come only from the
 * static methods. inflate builds the tree from R.layout.item_excise_calculate_header and hands it
 * to bind, and bind can also wrap a tree that already exists. bind looks up every required id in a
 * fixed order and calls the private constructor only when all of them are present; otherwise it
 * throws. An instance holds nothing beyond these view references, which stay fixed for its
 * lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ViewBinding lets code that only knows the interface still reach the root through getRoot. The
 * class is final and its constructor private, so bind is the only way an instance is created.
 */
public final class ItemExciseCalculateHeaderBinding implements ViewBinding {
  /**
   * The layout's top view. It is private and exposed only through getRoot, whose return type lets
   * callers use it as a ConstraintLayout without a cast. bind casts the passed view to
   * ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once from bind's lookups. None is null, because bind
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clRankInfo;

  /**
   * The three top avatars and ivUserAvatarSelf are typed as CircleImageView rather than plain
   * ImageView. The layout must declare that class, or a subclass of it, for these ids, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatarTop1;

  @NonNull
  public final CircleImageView ivAvatarTop2;

  @NonNull
  public final CircleImageView ivAvatarTop3;

  @NonNull
  public final ImageView ivBgAvatarTop1;

  @NonNull
  public final ImageView ivBgAvatarTop2;

  @NonNull
  public final ImageView ivBgAvatarTop3;

  @NonNull
  public final ImageView ivBgParent;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivTaiJie;

  @NonNull
  public final ImageView ivTitleWeek;

  @NonNull
  public final CircleImageView ivUserAvatarSelf;

  @NonNull
  public final LinearLayout llTopThree;

  @NonNull
  public final TextView tvChallengeStart;

  @NonNull
  public final TextView tvNameRankTop1;

  @NonNull
  public final TextView tvNameRankTop2;

  @NonNull
  public final TextView tvNameRankTop3;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRankState;

  @NonNull
  public final TextView tvRankTop1;

  @NonNull
  public final TextView tvRankTop2;

  @NonNull
  public final TextView tvRankTop3;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTipsUpdateTime;

  @NonNull
  public final TextView tvUnitName;

  /**
   * Only bind calls this, after checking every argument for null. Most parameters share a type, so
   * a swapped pair of TextViews would still compile; the argument order in bind's call must match
   * this list exactly.
   */
  private ItemExciseCalculateHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRankInfo, @NonNull CircleImageView ivAvatarTop1,
      @NonNull CircleImageView ivAvatarTop2, @NonNull CircleImageView ivAvatarTop3,
      @NonNull ImageView ivBgAvatarTop1, @NonNull ImageView ivBgAvatarTop2,
      @NonNull ImageView ivBgAvatarTop3, @NonNull ImageView ivBgParent, @NonNull ImageView ivLight,
      @NonNull ImageView ivTaiJie, @NonNull ImageView ivTitleWeek,
      @NonNull CircleImageView ivUserAvatarSelf, @NonNull LinearLayout llTopThree,
      @NonNull TextView tvChallengeStart, @NonNull TextView tvNameRankTop1,
      @NonNull TextView tvNameRankTop2, @NonNull TextView tvNameRankTop3,
      @NonNull TextView tvNickName, @NonNull TextView tvRankState, @NonNull TextView tvRankTop1,
      @NonNull TextView tvRankTop2, @NonNull TextView tvRankTop3, @NonNull TextView tvScore,
      @NonNull TextView tvTipsUpdateTime, @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.clRankInfo = clRankInfo;
    this.ivAvatarTop1 = ivAvatarTop1;
    this.ivAvatarTop2 = ivAvatarTop2;
    this.ivAvatarTop3 = ivAvatarTop3;
    this.ivBgAvatarTop1 = ivBgAvatarTop1;
    this.ivBgAvatarTop2 = ivBgAvatarTop2;
    this.ivBgAvatarTop3 = ivBgAvatarTop3;
    this.ivBgParent = ivBgParent;
    this.ivLight = ivLight;
    this.ivTaiJie = ivTaiJie;
    this.ivTitleWeek = ivTitleWeek;
    this.ivUserAvatarSelf = ivUserAvatarSelf;
    this.llTopThree = llTopThree;
    this.tvChallengeStart = tvChallengeStart;
    this.tvNameRankTop1 = tvNameRankTop1;
    this.tvNameRankTop2 = tvNameRankTop2;
    this.tvNameRankTop3 = tvNameRankTop3;
    this.tvNickName = tvNickName;
    this.tvRankState = tvRankState;
    this.tvRankTop1 = tvRankTop1;
    this.tvRankTop2 = tvRankTop2;
    this.tvRankTop3 = tvRankTop3;
    this.tvScore = tvScore;
    this.tvTipsUpdateTime = tvTipsUpdateTime;
    this.tvUnitName = tvUnitName;
  }

  /**
   * Returns the same view on every call: the freshly inflated root when the binding came from
   * inflate, or the view passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the root gets no parent-specific
   * layout params and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ItemExciseCalculateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater give the root layout params suited to that parent, whether
   * or not it is attached.
   */
  @NonNull
  public static ItemExciseCalculateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the layout's own root, and bind could not find the children beneath it. Passing parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.item_excise_calculate_header, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id that is not found under rootView, so
   * an incomplete layout fails at bind time rather than later on field access.
   */
  @NonNull
  public static ItemExciseCalculateHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // The labeled block gives a single exit for failures. Each failed lookup breaks out with id
    // still holding the id just searched, and the code after the block turns it into the error.
    // Only the return at the end leaves the method normally.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the earliest one is
      // reported. For example, with both ivAvatarTop2 and tvScore missing, the search stops at
      // ivAvatarTop2 and the message names it.
      id = R.id.clRankInfo;
      // ViewBindings.findChildViewById searches beneath rootView's children rather than rootView
      // itself, and returns null if rootView is not a ViewGroup. In that case this first check
      // breaks out at once.
      ConstraintLayout clRankInfo = ViewBindings.findChildViewById(rootView, id);
      if (clRankInfo == null) {
        break missingId;
      }

      id = R.id.ivAvatarTop1;
      CircleImageView ivAvatarTop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTop1 == null) {
        break missingId;
      }

      id = R.id.ivAvatarTop2;
      CircleImageView ivAvatarTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTop2 == null) {
        break missingId;
      }

      id = R.id.ivAvatarTop3;
      CircleImageView ivAvatarTop3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTop3 == null) {
        break missingId;
      }

      id = R.id.ivBgAvatarTop1;
      ImageView ivBgAvatarTop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgAvatarTop1 == null) {
        break missingId;
      }

      id = R.id.ivBgAvatarTop2;
      ImageView ivBgAvatarTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgAvatarTop2 == null) {
        break missingId;
      }

      id = R.id.ivBgAvatarTop3;
      ImageView ivBgAvatarTop3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgAvatarTop3 == null) {
        break missingId;
      }

      id = R.id.ivBgParent;
      ImageView ivBgParent = ViewBindings.findChildViewById(rootView, id);
      if (ivBgParent == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ivTaiJie;
      ImageView ivTaiJie = ViewBindings.findChildViewById(rootView, id);
      if (ivTaiJie == null) {
        break missingId;
      }

      id = R.id.ivTitleWeek;
      ImageView ivTitleWeek = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleWeek == null) {
        break missingId;
      }

      id = R.id.ivUserAvatarSelf;
      CircleImageView ivUserAvatarSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatarSelf == null) {
        break missingId;
      }

      id = R.id.llTopThree;
      LinearLayout llTopThree = ViewBindings.findChildViewById(rootView, id);
      if (llTopThree == null) {
        break missingId;
      }

      id = R.id.tvChallengeStart;
      TextView tvChallengeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeStart == null) {
        break missingId;
      }

      id = R.id.tvNameRankTop1;
      TextView tvNameRankTop1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRankTop1 == null) {
        break missingId;
      }

      id = R.id.tvNameRankTop2;
      TextView tvNameRankTop2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRankTop2 == null) {
        break missingId;
      }

      id = R.id.tvNameRankTop3;
      TextView tvNameRankTop3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRankTop3 == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvRankState;
      TextView tvRankState = ViewBindings.findChildViewById(rootView, id);
      if (tvRankState == null) {
        break missingId;
      }

      id = R.id.tvRankTop1;
      TextView tvRankTop1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTop1 == null) {
        break missingId;
      }

      id = R.id.tvRankTop2;
      TextView tvRankTop2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTop2 == null) {
        break missingId;
      }

      id = R.id.tvRankTop3;
      TextView tvRankTop3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTop3 == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTipsUpdateTime;
      TextView tvTipsUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsUpdateTime == null) {
        break missingId;
      }

      id = R.id.tvUnitName;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed. The ConstraintLayout cast comes last,
      // so a tree that has every id but a different root type fails here with ClassCastException
      // instead of the missing-view message.
      return new ItemExciseCalculateHeaderBinding((ConstraintLayout) rootView, clRankInfo,
          ivAvatarTop1, ivAvatarTop2, ivAvatarTop3, ivBgAvatarTop1, ivBgAvatarTop2, ivBgAvatarTop3,
          ivBgParent, ivLight, ivTaiJie, ivTitleWeek, ivUserAvatarSelf, llTopThree, tvChallengeStart,
          tvNameRankTop1, tvNameRankTop2, tvNameRankTop3, tvNickName, tvRankState, tvRankTop1,
          tvRankTop2, tvRankTop3, tvScore, tvTipsUpdateTime, tvUnitName);
    }
    // Runs only on the failure path. getResourceName turns the int id into its package:type/entry
    // name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tvUnitName is absent, all earlier lookups pass and the message ends
    // with the resource name for R.id.tvUnitName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
