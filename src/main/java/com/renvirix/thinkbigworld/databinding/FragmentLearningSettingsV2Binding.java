/*
 * Wraps the learning-settings layout so code can reach its views through typed final fields
 * instead of repeated id lookups. A caller either inflates the layout with one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up thirty-two views by id under the root in a fixed order and stops at the first one that is
 * absent, naming its resource in a NullPointerException. Only when all of them are present does it
 * call the private constructor. The resulting object just holds the references, and getRoot
 * returns the ConstraintLayout that contains them all.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.InterceptRadioGroup;

public final class FragmentLearningSettingsV2Binding implements ViewBinding {
  /**
   * The layout's root view; it is the object bind received, not the result of a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDailyPhysicalStrengthTips;

  @NonNull
  public final ImageView ivLanguageTips;

  @NonNull
  public final ImageView ivPurpleTips;

  @NonNull
  public final ImageView ivRedTips;

  @NonNull
  public final ImageView ivYellowTips;

  @NonNull
  public final LinearLayout llBackgroundMusic;

  @NonNull
  public final LinearLayout llDailyPhysicalStrength;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llLevelSelection;

  @NonNull
  public final LinearLayout llStudyTime;

  @NonNull
  public final LinearLayout llVideoSkip;

  /**
   * Sixteen RadioButton fields are exposed one by one, apart from the group fields below, so a
   * caller can reach a single button without going through a group.
   */
  @NonNull
  public final RadioButton rbAdvanced0;

  @NonNull
  public final RadioButton rbAdvanced1;

  @NonNull
  public final RadioButton rbAdvanced2;

  @NonNull
  public final RadioButton rbBase1;

  @NonNull
  public final RadioButton rbBase2;

  @NonNull
  public final RadioButton rbChinese;

  @NonNull
  public final RadioButton rbClose;

  @NonNull
  public final RadioButton rbEnglish;

  @NonNull
  public final RadioButton rbFifteen;

  @NonNull
  public final RadioButton rbForty;

  @NonNull
  public final RadioButton rbMinuteNoLimit;

  @NonNull
  public final RadioButton rbMinutesSix;

  @NonNull
  public final RadioButton rbMinutesThree;

  @NonNull
  public final RadioButton rbNotLimited;

  @NonNull
  public final RadioButton rbOpen;

  @NonNull
  public final RadioButton rbThirty;

  @NonNull
  public final RadioGroup rgBackgroundMusic;

  /**
   * Only this group field is typed as the app's InterceptRadioGroup; the other four are plain
   * RadioGroup.
   */
  @NonNull
  public final InterceptRadioGroup rgDailyPhysicalStrength;

  @NonNull
  public final RadioGroup rgLanguage;

  @NonNull
  public final RadioGroup rgLevel;

  @NonNull
  public final RadioGroup rgStudyTime;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private FragmentLearningSettingsV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDailyPhysicalStrengthTips, @NonNull ImageView ivLanguageTips,
      @NonNull ImageView ivPurpleTips, @NonNull ImageView ivRedTips,
      @NonNull ImageView ivYellowTips, @NonNull LinearLayout llBackgroundMusic,
      @NonNull LinearLayout llDailyPhysicalStrength, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llLevelSelection, @NonNull LinearLayout llStudyTime,
      @NonNull LinearLayout llVideoSkip, @NonNull RadioButton rbAdvanced0,
      @NonNull RadioButton rbAdvanced1, @NonNull RadioButton rbAdvanced2,
      @NonNull RadioButton rbBase1, @NonNull RadioButton rbBase2, @NonNull RadioButton rbChinese,
      @NonNull RadioButton rbClose, @NonNull RadioButton rbEnglish, @NonNull RadioButton rbFifteen,
      @NonNull RadioButton rbForty, @NonNull RadioButton rbMinuteNoLimit,
      @NonNull RadioButton rbMinutesSix, @NonNull RadioButton rbMinutesThree,
      @NonNull RadioButton rbNotLimited, @NonNull RadioButton rbOpen,
      @NonNull RadioButton rbThirty, @NonNull RadioGroup rgBackgroundMusic,
      @NonNull InterceptRadioGroup rgDailyPhysicalStrength, @NonNull RadioGroup rgLanguage,
      @NonNull RadioGroup rgLevel, @NonNull RadioGroup rgStudyTime) {
    this.rootView = rootView;
    this.ivDailyPhysicalStrengthTips = ivDailyPhysicalStrengthTips;
    this.ivLanguageTips = ivLanguageTips;
    this.ivPurpleTips = ivPurpleTips;
    this.ivRedTips = ivRedTips;
    this.ivYellowTips = ivYellowTips;
    this.llBackgroundMusic = llBackgroundMusic;
    this.llDailyPhysicalStrength = llDailyPhysicalStrength;
    this.llLanguage = llLanguage;
    this.llLevelSelection = llLevelSelection;
    this.llStudyTime = llStudyTime;
    this.llVideoSkip = llVideoSkip;
    this.rbAdvanced0 = rbAdvanced0;
    this.rbAdvanced1 = rbAdvanced1;
    this.rbAdvanced2 = rbAdvanced2;
    this.rbBase1 = rbBase1;
    this.rbBase2 = rbBase2;
    this.rbChinese = rbChinese;
    this.rbClose = rbClose;
    this.rbEnglish = rbEnglish;
    this.rbFifteen = rbFifteen;
    this.rbForty = rbForty;
    this.rbMinuteNoLimit = rbMinuteNoLimit;
    this.rbMinutesSix = rbMinutesSix;
    this.rbMinutesThree = rbMinutesThree;
    this.rbNotLimited = rbNotLimited;
    this.rbOpen = rbOpen;
    this.rbThirty = rbThirty;
    this.rgBackgroundMusic = rgBackgroundMusic;
    this.rgDailyPhysicalStrength = rgDailyPhysicalStrength;
    this.rgLanguage = rgLanguage;
    this.rgLevel = rgLevel;
    this.rgStudyTime = rgStudyTime;
  }

  /**
   * Meets the ViewBinding contract with a narrower return type, so callers get the
   * ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates without a parent and without attaching, so the root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static FragmentLearningSettingsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent but attaches it in a separate step, after the whole view
   * tree exists and before bind runs.
   */
  @NonNull
  public static FragmentLearningSettingsV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's layout parameters; with
    // true, inflate would return the parent instead of the layout root and bind would search the
    // wrong tree.
    View root = inflater.inflate(R.layout.fragment_learning_settings_v_2, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException; the one-argument inflate avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the ids, including a root inflated elsewhere. Lookups
   * run in a fixed order, so when several views are missing the exception names the first, e.g.
   * ivDailyPhysicalStrengthTips before ivLanguageTips.
   */
  @NonNull
  public static FragmentLearningSettingsV2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is set before each search so that after a break
    // it still names the view that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the single error path below it.
    missingId: {
      // Each step sets id, searches the descendants of rootView and leaves the block on null,
      // since ViewBindings.findChildViewById returns null when no descendant carries the id.
      id = R.id.ivDailyPhysicalStrengthTips;
      ImageView ivDailyPhysicalStrengthTips = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyPhysicalStrengthTips == null) {
        break missingId;
      }

      id = R.id.ivLanguageTips;
      ImageView ivLanguageTips = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageTips == null) {
        break missingId;
      }

      // Resource ids here mix snake_case and camelCase, such as iv_purple_tips beside
      // ivLanguageTips, while every field name is camelCase. Renaming an id in the layout changes
      // the R.id constant this line reads.
      id = R.id.iv_purple_tips;
      ImageView ivPurpleTips = ViewBindings.findChildViewById(rootView, id);
      if (ivPurpleTips == null) {
        break missingId;
      }

      id = R.id.iv_red_tips;
      ImageView ivRedTips = ViewBindings.findChildViewById(rootView, id);
      if (ivRedTips == null) {
        break missingId;
      }

      id = R.id.iv_yellow_tips;
      ImageView ivYellowTips = ViewBindings.findChildViewById(rootView, id);
      if (ivYellowTips == null) {
        break missingId;
      }

      id = R.id.ll_background_music;
      LinearLayout llBackgroundMusic = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundMusic == null) {
        break missingId;
      }

      id = R.id.llDailyPhysicalStrength;
      LinearLayout llDailyPhysicalStrength = ViewBindings.findChildViewById(rootView, id);
      if (llDailyPhysicalStrength == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_level_selection;
      LinearLayout llLevelSelection = ViewBindings.findChildViewById(rootView, id);
      if (llLevelSelection == null) {
        break missingId;
      }

      id = R.id.ll_study_time;
      LinearLayout llStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (llStudyTime == null) {
        break missingId;
      }

      id = R.id.ll_video_skip;
      LinearLayout llVideoSkip = ViewBindings.findChildViewById(rootView, id);
      if (llVideoSkip == null) {
        break missingId;
      }

      // rbAdvanced0 comes from a camelCase id while rb_advanced1 and rb_advanced2 use snake_case
      // ids, so the three do not follow one naming pattern.
      id = R.id.rbAdvanced0;
      RadioButton rbAdvanced0 = ViewBindings.findChildViewById(rootView, id);
      if (rbAdvanced0 == null) {
        break missingId;
      }

      id = R.id.rb_advanced1;
      RadioButton rbAdvanced1 = ViewBindings.findChildViewById(rootView, id);
      if (rbAdvanced1 == null) {
        break missingId;
      }

      id = R.id.rb_advanced2;
      RadioButton rbAdvanced2 = ViewBindings.findChildViewById(rootView, id);
      if (rbAdvanced2 == null) {
        break missingId;
      }

      id = R.id.rb_base1;
      RadioButton rbBase1 = ViewBindings.findChildViewById(rootView, id);
      if (rbBase1 == null) {
        break missingId;
      }

      id = R.id.rb_base2;
      RadioButton rbBase2 = ViewBindings.findChildViewById(rootView, id);
      if (rbBase2 == null) {
        break missingId;
      }

      id = R.id.rbChinese;
      RadioButton rbChinese = ViewBindings.findChildViewById(rootView, id);
      if (rbChinese == null) {
        break missingId;
      }

      id = R.id.rb_close;
      RadioButton rbClose = ViewBindings.findChildViewById(rootView, id);
      if (rbClose == null) {
        break missingId;
      }

      id = R.id.rbEnglish;
      RadioButton rbEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rbEnglish == null) {
        break missingId;
      }

      id = R.id.rb_fifteen;
      RadioButton rbFifteen = ViewBindings.findChildViewById(rootView, id);
      if (rbFifteen == null) {
        break missingId;
      }

      id = R.id.rb_forty;
      RadioButton rbForty = ViewBindings.findChildViewById(rootView, id);
      if (rbForty == null) {
        break missingId;
      }

      id = R.id.rbMinuteNoLimit;
      RadioButton rbMinuteNoLimit = ViewBindings.findChildViewById(rootView, id);
      if (rbMinuteNoLimit == null) {
        break missingId;
      }

      id = R.id.rbMinutesSix;
      RadioButton rbMinutesSix = ViewBindings.findChildViewById(rootView, id);
      if (rbMinutesSix == null) {
        break missingId;
      }

      id = R.id.rbMinutesThree;
      RadioButton rbMinutesThree = ViewBindings.findChildViewById(rootView, id);
      if (rbMinutesThree == null) {
        break missingId;
      }

      id = R.id.rb_not_limited;
      RadioButton rbNotLimited = ViewBindings.findChildViewById(rootView, id);
      if (rbNotLimited == null) {
        break missingId;
      }

      id = R.id.rb_open;
      RadioButton rbOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbOpen == null) {
        break missingId;
      }

      id = R.id.rb_thirty;
      RadioButton rbThirty = ViewBindings.findChildViewById(rootView, id);
      if (rbThirty == null) {
        break missingId;
      }

      id = R.id.rg_background_music;
      RadioGroup rgBackgroundMusic = ViewBindings.findChildViewById(rootView, id);
      if (rgBackgroundMusic == null) {
        break missingId;
      }

      // The result is assigned to an InterceptRadioGroup variable, so a view of another class
      // under this id fails the cast instead of yielding null.
      id = R.id.rgDailyPhysicalStrength;
      InterceptRadioGroup rgDailyPhysicalStrength = ViewBindings.findChildViewById(rootView, id);
      if (rgDailyPhysicalStrength == null) {
        break missingId;
      }

      id = R.id.rgLanguage;
      RadioGroup rgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rgLanguage == null) {
        break missingId;
      }

      id = R.id.rg_level;
      RadioGroup rgLevel = ViewBindings.findChildViewById(rootView, id);
      if (rgLevel == null) {
        break missingId;
      }

      id = R.id.rg_study_time;
      RadioGroup rgStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (rgStudyTime == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups succeeded; the cast of rootView happens here, so
      // a root that is not a ConstraintLayout fails only after every child was found.
      return new FragmentLearningSettingsV2Binding((ConstraintLayout) rootView,
          ivDailyPhysicalStrengthTips, ivLanguageTips, ivPurpleTips, ivRedTips, ivYellowTips,
          llBackgroundMusic, llDailyPhysicalStrength, llLanguage, llLevelSelection, llStudyTime,
          llVideoSkip, rbAdvanced0, rbAdvanced1, rbAdvanced2, rbBase1, rbBase2, rbChinese, rbClose,
          rbEnglish, rbFifteen, rbForty, rbMinuteNoLimit, rbMinutesSix, rbMinutesThree,
          rbNotLimited, rbOpen, rbThirty, rgBackgroundMusic, rgDailyPhysicalStrength, rgLanguage,
          rgLevel, rgStudyTime);
    }
    // getResourceName turns the numeric id into a readable name in package:type/entry form, for
    // example ending in id/rg_level when rgLevel is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what lets every field carry @NonNull, and the
    // failure shows up as soon as the binding is created rather than on first use of a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
