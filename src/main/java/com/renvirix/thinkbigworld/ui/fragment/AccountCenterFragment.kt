/*
 * Shows the account center: a logged-in panel with avatar, name, sex, age, masked phone and VIP
 * state, or a not-logged-in panel with a login button. User data comes from login events, the
 * activity-scoped ParentCenterViewModel and this fragment's own view model after login or profile
 * edits, and every source passes through loadData, which also caches it in mUserInfo. Login,
 * verification codes, logout, avatar upload and profile saving are requested from
 * AccountCenterViewModel, and its LiveData results drive the dialogs and the panel switch. A
 * weakly held login dialog gets the code-sent signal and is dismissed when login succeeds.
 */
package com.renvirix.thinkbigworld.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseFragment
import com.renvirix.thinkbigworld.app.event.LoginEvent
import com.renvirix.thinkbigworld.app.event.LogoutEvent
import com.renvirix.thinkbigworld.app.event.UserInfoEditEvent
import com.renvirix.thinkbigworld.app.ext.loadCircleImage
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.CountDownUtils
import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.app.util.getCurrentAge
import com.renvirix.thinkbigworld.app.util.hidePhoneNum
import com.renvirix.thinkbigworld.app.util.isLogin
import com.renvirix.thinkbigworld.app.util.isVip
import com.renvirix.thinkbigworld.app.util.setStamina
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.data.bean.UserInfoBean
import com.renvirix.thinkbigworld.databinding.FragmentAccountCenterBinding
import com.renvirix.thinkbigworld.ui.activity.GradeChooseActivity
import com.renvirix.thinkbigworld.ui.activity.VipCenterActivityV4
import com.renvirix.thinkbigworld.ui.dialog.LoginDialog
import com.renvirix.thinkbigworld.ui.dialog.LogoutDialog
import com.renvirix.thinkbigworld.ui.dialog.UserInfoEditDialog
import com.renvirix.thinkbigworld.ui.viewmodel.AccountCenterViewModel
import com.renvirix.thinkbigworld.ui.viewmodel.ParentCenterViewModel
import com.renvirix.thinkbigworld.ui.web.WebActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import me.hgj.mvvmhelper.ext.dismissLoadingExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.visible
import java.lang.ref.WeakReference

/**
 * @Description：账号中心
 */
class AccountCenterFragment :
    BaseFragment<AccountCenterViewModel, FragmentAccountCenterBinding>() {

    /**
     * Scoped to the hosting activity, so user info posted here on login is shared with other
     * fragments of that activity.
     */
    private val mParentCenterViewModel by activityViewModels<ParentCenterViewModel>()
    /**
     * Last user info shown; showEditDialog does nothing while it is null, and the upload observer
     * edits this object in place.
     */
    private var mUserInfo: UserInfoBean? = null
    /**
     * Local path of a cropped avatar picked in the edit dialog; empty means no new avatar, and it
     * is reset once an upload result arrives.
     */
    private var mCropPath = ""
    /**
     * Weak so a closed dialog is not kept alive by the fragment; getLoginDialog builds a new one
     * when the referent is gone.
     */
    private var mLoginDialogRef: WeakReference<LoginDialog>? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Chooses the panel from the stored login state before any user data has arrived.
        showContentByCondition()
        // The three policy labels are only underlined here; their click targets are set in
        // onBindViewClick.
        SpanUtils.with(mBind.tvUserAgreement).append(getString(R.string.user_agreement))
            .setUnderline().create()
        SpanUtils.with(mBind.tvPrivacyPolicy).append(getString(R.string.privacy_policy))
            .setUnderline().create()
        SpanUtils.with(mBind.tvChildrenPolicy).append(getString(R.string.children_privacy_policy))
            .setUnderline().create()
    }

    override fun initObserver() {
        LiveEventBus.get(LoginEvent::class.java).observe(this) {
            // Events without a user are ignored here, so neither the panel nor the view is touched
            // for them.
            it.userInfoBean?.let { userInfo ->
                loadData(userInfo)
                showContentByCondition()
            }
        }

        // Both shared LiveData streams take the same path as a fresh login: redraw with the new
        // user.
        mParentCenterViewModel.userInfoLiveData.observe(this) {
            loadData(it)

            goToStudyTargetByCondition(it)
        }

        mParentCenterViewModel.refreshUserInfoLiveData.observe(this) {
            loadData(it)

            goToStudyTargetByCondition(it)
        }

        mViewModel.codeLiveData.observe(this) {
            // An empty value means the code was sent, so the still-live login dialog starts its
            // resend countdown (if the dialog is gone nothing happens); otherwise it is the error.
            if (it.isEmpty()) {
                // The dialog starts its resend countdown only if it is still reachable; otherwise
                // the signal is dropped.
                mLoginDialogRef?.get()?.countDownVerifyCode()
            } else {
                toast(it)
            }
        }

        // Successful login: close the dialog, switch panels, draw the user, then share the user
        // and announce the login to other observers.
        mViewModel.loginLiveData.observe(this) {
            mLoginDialogRef?.get()?.apply {
                // Dismissing is skipped once the dialog is detached from its fragment manager.
                if (!isDetached) {
                    dismiss()
                }
            }
            showContentByCondition()
            loadData(it.user)
            // postValue delivers later on the main thread, so the observer above runs loadData a
            // second time with the same user.
            mParentCenterViewModel.userInfoLiveData.postValue(it.user)
            LiveEventBus.get(LoginEvent::class.java).post(LoginEvent())
            // A user with no level is sent to pick a grade right after logging in.
            if (ObjectUtils.isEmpty(it.user.level)) {
                GradeChooseActivity.start(requireContext())
            }

            goToStudyTargetByCondition(it.user)
        }

        mViewModel.logoutLiveData.observe(this) {
            handleLogout()
        }

        mViewModel.logoutLiveErrorData.observe(this) {
            // An error whose text contains the no-address message keeps the local login data; any
            // other error still logs out locally. The loading indicator is dismissed in both
            // cases.
            if (!it.toString().contains("No address associated with hostname"))
                handleLogout()
            dismissLoadingExt()
        }

        // Upload result: a non-empty URL becomes the new headUrl before saving; an empty one still
        // saves the other edits with the old avatar.
        mViewModel.uploadPicLiveData.observe(this) {
            mCropPath = ""
            mUserInfo?.apply {
                if (!TextUtils.isEmpty(it)) {
                    headUrl = it
                    mViewModel.bindUserInfo(this)
                } else {
                    mViewModel.bindUserInfo(this)
                }
            }
        }

        mViewModel.updateUserInfoLiveData.observe(this) {
            loadData(it)
            // Other screens learn of the saved profile through this event.
            LiveEventBus.get(UserInfoEditEvent::class.java).post(UserInfoEditEvent())

            goToStudyTargetByCondition(it)
        }

        mViewModel.logoutUrlLiveData.observe(this) {
            // Opens the URL requested by the tvLogout click.
            WebActivity.start(requireContext(), it)
        }
    }

    private fun showContentByCondition() {
        if (isLogin()) {
            mBind.clContent.visible()
            mBind.clNoLogin.gone()
        } else {
            mBind.clContent.gone()
            mBind.clNoLogin.visible()
        }
    }

    private fun loadData(userInfo: UserInfoBean) {
        // Stamina is updated from the ticket count on every user refresh.
        setStamina(userInfo.ticket)
        mUserInfo = userInfo
        if (userInfo.headUrl == null) {
            mBind.ivAvatar.setImageResource(R.mipmap.ic_user_default_home)
        } else {
            userInfo.headUrl?.apply { mBind.ivAvatar.loadCircleImage(requireContext(), this) }
        }
        // A null or empty name falls back to the default adventurer label.
        mBind.tvUserName.text = userInfo.userName?.takeIf { it.isNotEmpty() } ?: getString(R.string.adventurer)
        // Sex 1 shows male, 2 female; any other value, such as 0, shows the neutral icon.
        when (userInfo.sex) {
            1 -> mBind.ivSex.setImageResource(R.mipmap.ic_edit_male)
            2 -> mBind.ivSex.setImageResource(R.mipmap.ic_edit_female)
            else -> mBind.ivSex.setImageResource(R.mipmap.ic_sex_default)
        }
        // A null birthday counts as empty and shows "not set".
        userInfo.birthday.orEmpty().apply {
            // The birthday is parsed as year-month, e.g. "2015-06"; a string that does not fit
            // that pattern parses to null and shows "not set".
            if (ObjectUtils.isNotEmpty(userInfo.birthday)) {
                TimeUtils.string2Date(this, "yyyy-MM")?.apply {
                    mBind.tvAge.text = String.format(
                        getString(R.string.format_age),
                        getCurrentAge(this)
                    )
                } ?: run { mBind.tvAge.text = getString(R.string.not_set) }
            } else {
                mBind.tvAge.text = getString(R.string.not_set)
            }
        }
        // The phone number is shown masked, not in full.
        mBind.tvPhone.text = userInfo.phone.hidePhoneNum()
        // The renew button is only shown to non-VIP users, and the logo switches to its disabled
        // image.
        mBind.tvRenewal.visibility = if (isVip()) View.GONE else View.VISIBLE
        mBind.ivVipLogo.setImageResource(if (isVip()) R.mipmap.ic_vip_logo else R.mipmap.ic_vip_logo_unable)
    }

    override fun onBindViewClick() {
        mBind.ivAvatar.setOnClickAudioListener { showEditDialog() }
        mBind.tvEditUserInfo.setOnClickAudioListener { showEditDialog() }
        mBind.tvRenewal.setOnClickAudioListener {
            VipCenterActivityV4.start(requireContext())
        }
        mBind.tvSignOut.setOnClickAudioListener {
            // Logout is only requested after the user confirms in LogoutDialog.
            showXPopup(this).asCustom(LogoutDialog(requireContext()) {
                mViewModel.logout()
            }).show()
        }
        mBind.tvLoginRegister.setOnClickAudioListener {
            // The login dialog cannot be closed by back press or outside taps; the calls are
            // null-safe because the weak referent may already be gone.
            getLoginDialog().apply { this?.get()?.isCancelable = false }.apply {
                this?.get()?.show(childFragmentManager, "login")
            }
        }
        mBind.tvUserAgreement.setOnClickAudioListener {
            WebActivity.start(requireContext(), "https://hd.host.example/get/url/app/html5/userAgr/")
        }
        mBind.tvPrivacyPolicy.setOnClickAudioListener {
            WebActivity.start(requireContext(), "https://hd.host.example/get/url/app/html5/priPol/")
        }
        mBind.tvChildrenPolicy.setOnClickAudioListener {
            WebActivity.start(
                requireContext(),
                "https://hd.host.example/geturl/app/html5/protectChild/"
            )
        }
        mBind.tvLogout.setOnClickAudioListener {
            // Asks the view model for a URL by id; the result comes back through
            // logoutUrlLiveData.
            mViewModel.getById2C3Url(23)
        }
    }

    /**
     * Reuses the dialog while it is still reachable. Otherwise it builds a new one whose first
     * callback submits phone and code for login or registration, and whose second requests a
     * verification code.
     */
    private fun getLoginDialog(): WeakReference<LoginDialog>? {
        mLoginDialogRef?.apply {
            if (get() != null) {
                return mLoginDialogRef
            }
        }
        mLoginDialogRef = WeakReference(
            LoginDialog(
                { phone, code ->
                    mViewModel.registerOrLogin(phone, code)
                },
                { phone ->
                    mViewModel.getVerification(phone)
                }
            )
        )
        return mLoginDialogRef
    }

    override fun onResume() {
        super.onResume()
        // VIP state is read again on each resume while logged in, because loadData only runs when
        // new user data arrives.
        if (isLogin()) {
            mBind.tvRenewal.visibility = if (isVip()) View.GONE else View.VISIBLE
            mBind.ivVipLogo.setImageResource(if (isVip()) R.mipmap.ic_vip_logo else R.mipmap.ic_vip_logo_unable)
        }
    }

    private fun showEditDialog() {
        // Opens the editor on the cached user; the first callback saves the edited user, the
        // second records a cropped avatar path.
        mUserInfo?.apply {
            showXPopup(this@AccountCenterFragment).autoFocusEditText(false).asCustom(
                UserInfoEditDialog(
                    requireContext(), this,
                    {
                        this@AccountCenterFragment.mUserInfo = it
                        // With a new avatar, the upload goes first and its observer saves the
                        // profile; without one, the profile is saved directly.
                        if (mCropPath.isNotEmpty()) {
                            mViewModel.uploadPic(mCropPath)
                        } else {
                            mViewModel.bindUserInfo(it)
                        }
                    },
                    {
                        mCropPath = it
                    }
                )
            ).show()
        }
    }

    private fun goToStudyTargetByCondition(userInfo: UserInfoBean) {
    }

    /**
     * Shared by logout success and most logout errors: clears stored preferences, stops the
     * running countdown, shows the not-logged-in panel and broadcasts LogoutEvent.
     */
    private fun handleLogout() {
        SpUtils.clearAll()
        CountDownUtils.cancel()
        showContentByCondition()
        LiveEventBus.get(LogoutEvent::class.java).post(LogoutEvent())
    }

}
