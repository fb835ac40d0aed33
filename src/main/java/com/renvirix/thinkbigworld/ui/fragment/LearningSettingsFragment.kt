/*
 * Screen for a child's learning settings: study-time limit, daily physical strength limit,
 * background music, app language and level. initView and onResume first check the right radio
 * buttons from values in SpUtils (the level comes from getLevel() or the user info), and only then
 * attach listeners. User choices are either written straight back to preferences and acted on
 * through CountDownUtils or MediaPlayerUtils, or sent to LearningSettingsViewModel. Its LiveData
 * results come back to observers here, which save them and redraw the matching group. Most changes
 * are ignored when isLogin() is false, and the two higher strength options are gated behind
 * isVip().
 */
package com.renvirix.thinkbigworld.ui.fragment

import android.os.Bundle
import android.widget.RadioButton
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.SPUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseFragment
import com.renvirix.thinkbigworld.app.constant.LearningConstant
import com.renvirix.thinkbigworld.app.event.GradeChooseEvent
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.CountDownUtils
import com.renvirix.thinkbigworld.app.util.MediaPlayerUtils
import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.app.util.getAppLanguageType
import com.renvirix.thinkbigworld.app.util.getLevel
import com.renvirix.thinkbigworld.app.util.isBGMOpen
import com.renvirix.thinkbigworld.app.util.isLogin
import com.renvirix.thinkbigworld.app.util.isVip
import com.renvirix.thinkbigworld.app.util.playButtonMusic
import com.renvirix.thinkbigworld.app.util.setLanguageChinese
import com.renvirix.thinkbigworld.app.util.setLanguageEnglish
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.app.widget.InterceptRadioGroup
import com.renvirix.thinkbigworld.databinding.FragmentLearningSettingsV2Binding
import com.renvirix.thinkbigworld.ui.dialog.LearningSettingsTipsDialog
import com.renvirix.thinkbigworld.ui.dialog.OpenVipDialog
import com.renvirix.thinkbigworld.ui.viewmodel.LearningSettingsViewModel
import com.renvirix.thinkbigworld.ui.viewmodel.ParentCenterViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class LearningSettingsFragment : BaseFragment<LearningSettingsViewModel, FragmentLearningSettingsV2Binding>() {

    /**
     * Scoped to the host activity through activityViewModels, so its userInfoLiveData is the same
     * instance other screens of that activity use.
     */
    private val mParentCenterViewModel by activityViewModels<ParentCenterViewModel>()

    // 1： 中文  2： 英文    -1： 缺省值
    private var mLanguageType = -1

    override fun initView(savedInstanceState: Bundle?) {
        // A NullPointerException anywhere in this block skips its remaining steps silently, and
        // execution resumes at the strength group setup below.
        try {
            // Stored values 0–3 map to no limit, 15, 30 and 40 minutes; any other value leaves the
            // group unchecked.
            if (SpUtils.getInt("key_study_time") == 0) {
                mBind.rgStudyTime.check(R.id.rb_not_limited)
            } else if (SpUtils.getInt("key_study_time") == 1) {
                mBind.rgStudyTime.check(R.id.rb_fifteen)
            } else if (SpUtils.getInt("key_study_time") == 2) {
                mBind.rgStudyTime.check(R.id.rb_thirty)
            } else if (SpUtils.getInt("key_study_time") == 3) {
                mBind.rgStudyTime.check(R.id.rb_forty)
            }
            // 展示每日允许学习时长设置
            showDailyPhysicalStrengthSetting()
            // 首先判断背景音乐是否应该是开启状态
            if (isBGMOpen()) {
                mBind.rgBackgroundMusic.check(R.id.rb_open)
            } else {
                mBind.rgBackgroundMusic.check(R.id.rb_close)
            }
            // This is attached after the restore above, so restoring the saved option does not
            // write it back or restart the countdown.
            mBind.rgStudyTime.setOnCheckedChangeListener { radioGroup, checkId ->
                playButtonMusic()
                // When not logged in, only the click sound plays: nothing is stored and the
                // countdown is untouched.
                if (!isLogin()) {
                    return@setOnCheckedChangeListener
                }
                when (checkId) {
                    R.id.rb_fifteen -> {
                        // Stores the option index, not the minutes; for example, picking rb_thirty
                        // stores 2 and starts CountDownUtils with 30.
                        SpUtils.put("key_study_time", 1)
                        CountDownUtils.start(15)
                    }
                    R.id.rb_thirty -> {
                        SpUtils.put("key_study_time", 2)
                        CountDownUtils.start(30)
                    }
                    R.id.rb_forty -> {
                        SpUtils.put("key_study_time", 3)
                        CountDownUtils.start(40)
                    }
                    R.id.rb_not_limited -> {
                        SpUtils.put("key_study_time", 0)
                        // Choosing no limit also resets key_time to 0 and cancels any running
                        // countdown.
                        SpUtils.put("key_time", 0)
                        CountDownUtils.cancel()
                    }
                    else -> {
                    }
                }
            }
            // Runs before the language listener is attached further down, so checking the current
            // language here does not trigger a config reload.
            initLanguageSetting()
        } catch (e: NullPointerException) {
        }
        mBind?.rgDailyPhysicalStrength?.let {
            // Both a tap on the already checked option and a tap on another option go to
            // handlesStrengthClick with the tapped button, so repeating the current choice still
            // runs the login and VIP checks.
            it.addOnChildRadioButtonClickedListener(object :
                InterceptRadioGroup.OnChildRadioButtonClickedListener {
                override fun onSameRadioButtonClick(button: RadioButton?) {
                    button?.let { radioButton ->
                        handlesStrengthClick(radioButton)
                    }
                }

                override fun onAnotherRadioButtonClick(
                    clickedRadioButton: RadioButton?,
                    checkedRadioButton: RadioButton?
                ) {
                    clickedRadioButton?.let { radioButton ->
                        handlesStrengthClick(radioButton)
                    }
                }

            })
        }
        mBind.rgBackgroundMusic.setOnCheckedChangeListener { radioGroup, check_id ->
            playButtonMusic()
            when (check_id) {
                R.id.rb_close -> {
                    // Each branch acts only if the state differs from isBGMOpen(), so re-selecting
                    // the current option neither rewrites the preference nor pauses or restarts
                    // the player.
                    if (isBGMOpen()) {
                        SPUtils.getInstance().put("key_background_music", 0)
                        MediaPlayerUtils.pause()
                    }
                }
                R.id.rb_open -> {
                    if (!isBGMOpen()) {
                        SPUtils.getInstance().put("key_background_music", 1)
                        MediaPlayerUtils.start()
                    }
                }
            }
        }
        listenDailyPhysicalStrength()
        mBind.rgLanguage.setOnCheckedChangeListener { group, checkedId ->
            SpUtils.removeValueForKey("PREF_KEY_SVG_CONFIG")
            SpUtils.clearMemoryCache()
            playButtonMusic()
            when(checkedId){
                R.id.rbChinese->{
                    // 中文
                    mLanguageType = 1
                    SpUtils.putIntOfficial("key_app_language",1)
                    getSvgConfig()
                }
                R.id.rbEnglish->{
                    // 英文
                    mLanguageType = 2
                    SpUtils.putIntOfficial("key_app_language",2)
                    getSvgConfig()
                }

            }
        }
        mViewModel.svgConfigLiveData.observe(this) {
            // The config is saved only when loadingSvga is present and non-empty, but the language
            // switch below runs either way.
            it.loadingSvga?.let { svgaUrl->
                if (svgaUrl.isNotEmpty()){
                    SpUtils.put("PREF_KEY_SVG_CONFIG", it)
                }
            }
            // Any value other than 1, including the default -1, falls to English; for example,
            // mLanguageType 2 leads to setLanguageEnglish(true).
            if (mLanguageType == 1){
                setLanguageChinese(true)
            }else{
                setLanguageEnglish(true)
            }
        }
    }

    override fun onBindViewClick() {
        // All five tip icons open the same dialog anchored at the icon, with no shadow and
        // dismissed by an outside tap, and differ only by index: yellow 0, purple 1, red 2,
        // strength 3, language 4.
        mBind.ivYellowTips.setOnClickAudioListener {
            showXPopup(this)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .atView(mBind.ivYellowTips)
                .asCustom(LearningSettingsTipsDialog(requireContext(), 0))
                .show()
        }
        mBind.ivPurpleTips.setOnClickAudioListener {
            showXPopup(this)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .atView(mBind.ivPurpleTips)
                .asCustom(LearningSettingsTipsDialog(requireContext(), 1))
                .show()
        }
        mBind.ivRedTips.setOnClickAudioListener {
            showXPopup(this)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .atView(mBind.ivRedTips)
                .asCustom(LearningSettingsTipsDialog(requireContext(), 2))
                .show()
        }
        mBind.ivDailyPhysicalStrengthTips.setOnClickAudioListener {
            showXPopup(this)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .atView(mBind.ivDailyPhysicalStrengthTips)
                .asCustom(LearningSettingsTipsDialog(requireContext(), 3))
                .show()
        }
        mBind.ivLanguageTips.setOnClickAudioListener {
            showXPopup(this)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .atView(mBind.ivLanguageTips)
                .asCustom(LearningSettingsTipsDialog(requireContext(), 4))
                .show()
        }
    }

    override fun initObserver() {
        // Only a non-null level is applied; user info without a level leaves the group as it was.
        mParentCenterViewModel.userInfoLiveData.observe(this) {
            it.level?.let { level ->
                initLevel(level)
            }
        }
        // A grade chosen elsewhere is picked up from the stored level via getLevel() instead of
        // from the event payload.
        LiveEventBus.get(GradeChooseEvent::class.java).observe(this) {
            initLevel(getLevel())
        }
    }

    private fun initLevel(level: String) {
        // L1 小学级 L2 初中级 S1 高中级  S2 大学级  S0 高级
        when (level) {
            "S0" -> {
                // 高级
                mBind.rgLevel.check(R.id.rbAdvanced0)
            }
            "S1" -> {
                // 高中级
                mBind.rgLevel.check(R.id.rb_advanced1)
            }
            "S2" -> {
                // 大学级
                mBind.rgLevel.check(R.id.rb_advanced2)
            }
            "L1" -> {
                // 小学级
                mBind.rgLevel.check(R.id.rb_base1)
            }
            "L2" -> {
                // 初中级
                mBind.rgLevel.check(R.id.rb_base2)
            }
            else -> {
                // 兜底小学级
                mBind.rgLevel.check(R.id.rb_base1)
            }
        }
        // RadioGroup holds a single checked-change listener, so each call replaces the one set
        // before, and on a later call the check above is handled by the previous listener.
        mBind.rgLevel.setOnCheckedChangeListener { group, checkedId ->
            playButtonMusic()
            if (!isLogin()) {
                return@setOnCheckedChangeListener
            }
            // Maps the button back to its level code, for example rb_base2 to "L2", and sends it
            // to the view model.
            when (checkedId) {
                R.id.rbAdvanced0 -> {
                    mViewModel.bindUserInfo("S0")
                }
                R.id.rb_advanced1 -> {
                    mViewModel.bindUserInfo("S1")
                }
                R.id.rb_advanced2 -> {
                    mViewModel.bindUserInfo("S2")
                }
                R.id.rb_base1 -> {
                    mViewModel.bindUserInfo("L1")
                }
                R.id.rb_base2 -> {
                    mViewModel.bindUserInfo("L2")
                }
            }
        }
    }

    /**
     * 监听每日允许的学习时长
     * */
    private fun listenDailyPhysicalStrength() {
        // Saves the value the view model returns first, because showDailyPhysicalStrengthSetting
        // reads it back from SpUtils.
        mViewModel.dailyPhysicalStrengthLiveData.observe(this) {
            SpUtils.put("key_daily_physical_strength", it)
            showDailyPhysicalStrengthSetting()
        }
    }

    /**
     * 展示每日允许学习时长设置
     * */
    private fun showDailyPhysicalStrengthSetting() {
        // Only the three LearningConstant values select a button; any other stored value leaves
        // the current selection unchanged.
        when (SpUtils.getInt("key_daily_physical_strength")) {
            LearningConstant.DAILY_PHYSICAL_STRENGTH_LIMIT_1 -> {
                mBind.rgDailyPhysicalStrength.check(R.id.rbMinutesThree)
            }
            LearningConstant.DAILY_PHYSICAL_STRENGTH_LIMIT_2 -> {
                mBind.rgDailyPhysicalStrength.check(R.id.rbMinutesSix)
            }
            LearningConstant.DAILY_PHYSICAL_STRENGTH_LIMIT_NO -> {
                mBind.rgDailyPhysicalStrength.check(R.id.rbMinuteNoLimit)
            }
        }
    }

    private fun showOpenVipDialog() {
        showXPopup(this)
            .asCustom(OpenVipDialog(requireContext()))
            .show()
    }

    /**
     * LIMIT_1 is open to any logged-in user, while rbMinutesSix, rbMinuteNoLimit and any other id
     * need VIP, so non-VIP users get the purchase dialog instead. The selection shown is set only
     * after the view model replies through dailyPhysicalStrengthLiveData.
     */
    private fun handlesStrengthClick(button: RadioButton) {
        playButtonMusic()
        if (!isLogin()) {
            return
        }
        when (button.id) {
            R.id.rbMinutesThree -> {
                mViewModel.settingDailyPhysicalStrength(LearningConstant.DAILY_PHYSICAL_STRENGTH_LIMIT_1)
            }
            R.id.rbMinutesSix -> {
                if (!isVip()) {
                    showOpenVipDialog()
                } else {
                    mViewModel.settingDailyPhysicalStrength(LearningConstant.DAILY_PHYSICAL_STRENGTH_LIMIT_2)
                }
            }
            R.id.rbMinuteNoLimit -> {
                if (!isVip()) {
                    showOpenVipDialog()
                } else {
                    mViewModel.settingDailyPhysicalStrength(LearningConstant.DAILY_PHYSICAL_STRENGTH_LIMIT_NO)
                }
            }
            else -> {
                if (!isVip()) {
                    showOpenVipDialog()
                } else {
                    mViewModel.settingDailyPhysicalStrength(LearningConstant.DAILY_PHYSICAL_STRENGTH_LIMIT_NO)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-syncs the level on every resume with the same mapping as initLevel, where an unknown
        // code such as "X" selects rb_base1. Once initLevel has attached its listener, a check
        // here that changes the selection also goes through that listener and calls bindUserInfo.
        when (getLevel()) {
            "S0" -> {
                // 高级
                mBind.rgLevel.check(R.id.rbAdvanced0)
            }
            "S1" -> {
                // 高中级
                mBind.rgLevel.check(R.id.rb_advanced1)
            }
            "S2" -> {
                // 大学级
                mBind.rgLevel.check(R.id.rb_advanced2)
            }
            "L1" -> {
                // 小学级
                mBind.rgLevel.check(R.id.rb_base1)
            }
            "L2" -> {
                // 初中级
                mBind.rgLevel.check(R.id.rb_base2)
            }else->{
                // 兜底小学级
                mBind.rgLevel.check(R.id.rb_base1)
            }
        }
    }

    /**
     * 展示App语言设置
     * */
    private fun initLanguageSetting(){
        // Type 1 selects Chinese; any other value, including an unset one, selects English.
        if (getAppLanguageType() == 1){
            mBind.rgLanguage.check(R.id.rbChinese)
        }else{
            mBind.rgLanguage.check(R.id.rbEnglish)
        }
    }

    /**
     * 获取SVG配置
     * */
    private fun getSvgConfig(){
        // The result arrives through svgConfigLiveData, observed in initView, which saves the
        // config and then applies the language.
        mViewModel.getConfigSvg()
    }
}
