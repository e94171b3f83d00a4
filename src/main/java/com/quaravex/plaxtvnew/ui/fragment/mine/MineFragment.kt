/*
 * Renders the profile screen and wires its buttons to other pages. createObserver subscribes to
 * the shared user data and verification info held by AppHolder, and to the unread-notice count on
 * the view model. bindUserData and updateVerifyStatus then fill in the avatar, name, labels and
 * verification badge. initView attaches click handlers that open navigation destinations, named
 * routes, a web page or a mini program. lazyLoadData and onResume only start fetches. Their
 * results reach the UI through the observers registered in createObserver, so those observers must
 * exist before the data arrives.
 */
package com.quaravex.plaxtvnew.ui.fragment.mine

import app.click.findNavController2
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.weltelor.world.wxapi.WXPlatform
import com.blankj.utilcode.util.ToastUtils
import com.quaravex.plaxtvnew.R
import com.quaravex.plaxtvnew.app.AppHolder
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.data.model.bean.UserData
import com.quaravex.plaxtvnew.data.model.bean.VerifyInfo
import com.quaravex.plaxtvnew.databinding.FragmentMineBinding
import com.quaravex.plaxtvnew.ui.activity.UniWebPageActivity
import com.quaravex.plaxtvnew.viewmodel.ProfileViewModel
import app.click.ClickTrigger
import app.click.navigate
import app.dialog.UserVerifyDialog
import app.image2.ImageLoader
import app.navigation.RouteNavigator
import app.util.LogUtils
import app.util2.ImageUrlBuilder
import channel.receiveTag

class MineFragment : BaseFragment1<ProfileViewModel, FragmentMineBinding>() {


    /**
     * The token-refresh handler does nothing unless the fragment is resumed. Otherwise it
     * refetches user info when no user is cached, or when the cached userId is below 1.
     */
    override fun createObserver() {
        super.createObserver()
        receiveTag("EVENT_REFRESH_TOKEN") {
            if (!isResumed)return@receiveTag
            LogUtils.INSTANCE.debugMessages(this,"receiveTag","ProfileFragment","EVENT_REFRESH_TOKEN")

            if (AppHolder.get().userData.value!=null){
                val userInfo=AppHolder.get().userData.value
                // A null userId falls back to 0L, so 0 < 1 and a fetch is triggered. Any id of 1
                // or more skips it.
                if ((userInfo?.userId ?: 0L)<1L){
                    AppHolder.get().getUserInfo(true)
                }
            }else{
                AppHolder.get().getUserInfo(true)
            }
        }

        // These observers are bound to viewLifecycleOwner, so they stop delivering once the view
        // is destroyed. A new view registers them again.
        AppHolder.get().userData.observe(viewLifecycleOwner) {
            bindUserData(it)
        }

        AppHolder.get().verifyInfo.observe(viewLifecycleOwner) {
            updateVerifyStatus(it)
        }
        viewModel.unreadNoticeCount.observe(viewLifecycleOwner) {
            // A count of 5 shows the badge with text "5". A count of 0 or below hides the badge
            // entirely instead of showing "0".
            if (it>0){
                binding.tvMessageBadge.visibility=View.VISIBLE
                binding.tvMessageBadge.text=it.toString()
            }else{
                binding.tvMessageBadge.visibility=View.GONE
            }
        }
    }

    companion object {
        fun newInstance() = MineFragment()
    }


    /**
     * Holds the last non-null verification info that updateVerifyStatus received, and
     * showVerifyDialog reads it. It stays null until a non-null value arrives, and it is never
     * updated for artist users (appUserType 2).
     */
    private var verifyInfo: VerifyInfo? = null
    override fun initView(savedInstanceState: Bundle?) {
        // The test-page button is hidden here, so its handler in setupFunctionButtons only fires
        // if something makes the button visible again.
        binding.btnTestPage.visibility=View.GONE
        setupFunctionButtons()
        setupBottomButtons()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Runs once on lazy load and passes true to getUserInfo. onResume passes false, so the two
        // calls can differ in behaviour inside AppHolder.
        AppHolder.get().getUserInfo(true)

    }


    /**
     * Reads the current user type from AppHolder rather than from the argument, so the result
     * depends on which LiveData was updated first. For non-artists, status 1 shows the reviewing
     * drawable and 3 shows the failed drawable. Any other value, including 0, shows the unverified
     * drawable, and status 2 then replaces the icon with the result row.
     */
    private fun updateVerifyStatus(verifyInfo: VerifyInfo?) {
        val userInfo = AppHolder.get().userData.value
        if (userInfo?.appUserType == 2) {
            //艺人不进行审核结果展示
        } else {
            verifyInfo?.also {
                this.verifyInfo = it
                binding.ivVerifyStatus.setBackgroundResource(
                    when (it.cassiVerifyStatus) {
                        1 -> R.drawable.ic_verify_reviewing
                        3 -> R.drawable.ic_verify_failed
                        else -> R.drawable.ic_verify_unverified
                    }
                )

                //认证通过
                if (it.cassiVerifyStatus == 2) {
                    binding.ivVerifyStatus.visibility = View.GONE
                    binding.llVerifyResult.visibility = View.VISIBLE
                    // When cassiUserType is 1, the row shows the organisation icon and cassiOrg as
                    // its text. Any other value shows the personal icon and the fixed text "已认证".
                    binding.ivUserType.setBackgroundResource(if (it.cassiUserType == 1) R.drawable.ic_user_type_org else R.drawable.ic_user_type_personal)
                    binding.tvUserVerify.text =
                        if (it.cassiUserType == 1) it.cassiOrg else "已认证"
                } else {
                    binding.ivVerifyStatus.visibility = View.VISIBLE
                    binding.llVerifyResult.visibility = View.GONE
                }
            } ?: run {
                binding.ivVerifyStatus.visibility = View.VISIBLE
                binding.llVerifyResult.visibility = View.GONE
                binding.ivVerifyStatus.setBackgroundResource(R.drawable.ic_verify_unverified)

            }
        }

    }


    /**
     * Each return to the foreground starts three fetches. The user-info and verify-info results
     * arrive through the AppHolder observers, and the unread count arrives through
     * viewModel.unreadNoticeCount.
     */
    override fun onResume() {
        super.onResume()
        AppHolder.get().getUserInfo(false)
        AppHolder.get().getVerifyInfo(true)
        viewModel.getNotReadUserNoticeCount()
    }

    /**
     * 跳转到认证页面
     */
    private fun navigateToVerifyPage() {
        // The flag on the shared holder is set before navigating, so it is already in place when
        // the verification page opens.
        AppHolder.get().needUpdateVerify = true
        val navController = findNavController2(this)

        navigate(navController, R.id.userVerifyFragment)


    }

    private fun setupFunctionButtons() {
        // The with block brings ClickTrigger's clickWithTrigger into scope for every binding view
        // below.
        with(ClickTrigger) {
            // 我的项目 - 导航到项目页面
            binding.myProject.clickWithTrigger {
                val navController = findNavController2(this@MineFragment)
                navigate(navController, R.id.myProjectFragment, Bundle())
            }

            // 我的排期 - 导航到排期设置
            binding.mySchedule.clickWithTrigger {
                RouteNavigator.INSTANCE.openPage(requireContext(),"page_artist_schedule", LinkedHashMap())
            }

            // 结算设置
            binding.btnSettlement.clickWithTrigger {
                ToastUtils.showShort("正在开发中...")
            }

            // 艺人收藏 - 导航到艺人收藏页面
            binding.btnArtistCollection.clickWithTrigger {
                val navController = findNavController2(this@MineFragment)
                navigate(navController, R.id.artistCollectionFragment, Bundle())
            }

            // 项目收藏 - 点击直接进入收藏页面
            binding.btnProjectCollection.clickWithTrigger {
                navigate(findNavController2(this@MineFragment), R.id.projectCollectionFragment)
            }

            // 我的邀约 - 跳转到我的邀约页

            binding.btnMyInvitation.clickWithTrigger {
                val navController = findNavController2(this@MineFragment)
                navigate(navController, R.id.myInvitationFragment, Bundle())
            }

            binding.ivVerifyStatus.clickWithTrigger {
                showVerifyDialog()
            }

            binding.layoutUserInfo.clickWithTrigger {
                val navController = findNavController2(this@MineFragment)
                navigate(navController, R.id.userInfoFragment)
            }

            // 设置
            binding.btnSetting.clickWithTrigger {
                val navController = findNavController2(this@MineFragment)
                navigate(navController, R.id.settingFragment)
            }

            // 我的参与
            binding.btnCollOrder.clickWithTrigger {
                val navController = findNavController2(this@MineFragment)
                navigate(navController, R.id.myInvitationFragment, Bundle())
            }
            binding.btnTestPage.clickWithTrigger {
                RouteNavigator.INSTANCE.openPage(requireContext(), "mainPage", LinkedHashMap())

            }
        }

    }

    private fun setupBottomButtons() {
        with(ClickTrigger) {
            // 消息列表 - 导航到消息页面
            binding.btnMessage.clickWithTrigger {
                UniWebPageActivity.startPage(activity,"/pages2/msg/system-msg")
            }

            // This label text is assigned in code each time initView runs, so it replaces whatever
            // the layout sets.
            binding.tvCustomerService.text = "帮助与反馈"

            // 帮助与反馈 - 跳转到小程序
            binding.btnCustomerService.clickWithTrigger {
                WXPlatform.launchMiniProgram(path = "/pages2/kefu/kefu-enter")
            }

            binding.btnProjectCollectionArtist.clickWithTrigger {
                navigate(findNavController2(this@MineFragment), R.id.projectCollectionFragment)
            }

            // 关于我们
            binding.btnAboutUs.clickWithTrigger {
                val navController = findNavController2(this@MineFragment)
                navigate(navController, R.id.aboutUsFragment)
            }
        }
    }

    /**
     * 绑定用户数据
     */
    private fun bindUserData(profileData: UserData) {
        // 使用ImageLoader加载用户头像
        val url = if (profileData.appUserType == 2) {
            profileData.artistIndexImg
        } else {
            profileData.photo
        }
        ImageLoader.INSTANCE.loadPlain(
            requireContext(),
            binding.ivUserAvatar,
            ImageUrlBuilder.INSTANCE.squareImage360Url(url),  // 请求正方形图片
            R.drawable.ic_avatar_default
        )

        // 设置用户姓名
        binding.tvUserName.text = if (profileData.appUserType == 2) {
            profileData.artistName
        } else {
            profileData.nickname
        }
        // The artist branch always hides the identity labels and the verify icon and shows the
        // result row. School and major appear only when both are non-empty, for example "A" and
        // "B" giving "A | B ". If either is empty, the icon and text are hidden.
        if (profileData.appUserType == 2) {
            binding.labelView.visibility = View.GONE
            binding.ivVerifyStatus.visibility = View.GONE
            binding.llVerifyResult.visibility = View.VISIBLE
            if (TextUtils.isEmpty(profileData.graduationSchool) || TextUtils.isEmpty(profileData.studyMajor)) {
                binding.ivUserType.visibility = View.GONE
                binding.tvUserVerify.visibility = View.GONE
            } else {
                binding.ivUserType.visibility = View.VISIBLE
                binding.tvUserVerify.visibility = View.VISIBLE
                binding.ivUserType.setBackgroundResource(R.drawable.ic_user_type_org)
                binding.tvUserVerify.text = profileData.graduationSchool + " | " + profileData.studyMajor + " "
            }
            //展示多功能框
            binding.layoutFunctionArtist.visibility = View.VISIBLE
            //消息按钮发生改变
            binding.btnMessage.visibility = View.VISIBLE
            binding.layoutFunction.visibility = View.GONE
            binding.btnProjectCollectionArtist.visibility=View.VISIBLE

        } else {
            binding.btnProjectCollectionArtist.visibility=View.GONE
            binding.layoutFunctionArtist.visibility = View.GONE
            //消息按钮发生改变
            binding.btnMessage.visibility = View.VISIBLE
            binding.layoutFunction.visibility = View.VISIBLE
            // Identity names are joined with spaces, so ["x","y"] becomes "x y". An empty list
            // hides the label, but setViewModel is still called with an empty string.
            if (profileData.cassiPersonIdeList != null) {
                binding.labelView.visibility =
                    if (profileData.cassiPersonIdeList!!.isEmpty()) View.GONE else View.VISIBLE
                val str =
                    profileData.cassiPersonIdeList!!.map { it.name }.joinToString(separator = " ")

                binding.labelView.setViewModel(R.drawable.ic_label_identity, str)
            } else {
                binding.labelView.visibility = View.GONE
            }
        }
    }

    /**
     * 显示认证状态弹窗，确认后未在审核中则跳转到认证页面
     */
    private fun showVerifyDialog() {
        // With no stored info, the status defaults to 0 and the content to an empty string. The
        // dialog callback opens the verification page for every status except 1.
        val statusType = verifyInfo?.cassiVerifyStatus ?: 0
        UserVerifyDialog(requireContext(), statusType, verifyInfo?.sendContent ?: "") {
            if (statusType != 1) {
                navigateToVerifyPage()
            }
        }.show()
    }
}
