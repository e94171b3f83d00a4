/*
 * Shows the signed-in user's profile and lets them edit it, with two layouts chosen by
 * appUserType: type 2 gets a read-only artist view, and every other type gets an editable nickname
 * and avatar. User data arrives from AppHolder.userData into bindUserData, which stores it in
 * userData as the baseline hasChanges compares against; a picked avatar is held in avatarUrl until
 * saved. saveProfile uploads any new avatar before calling updateUserInfo, and the updateStatus
 * observer ends the loading state and leaves the screen on success. The toolbar back button and
 * the system back press both consult hasChanges and can show the discard dialog instead of
 * leaving.
 */
package com.quaravex.plaxtvnew.ui.fragment.mine

import app.click.navigate
import app.click.findNavController2
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.app.AppHolder
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.data.model.bean.UserData
import com.quaravex.plaxtvnew.data.model.bean.VerifyInfo
import com.quaravex.plaxtvnew.databinding.FragmentEditUserInfoBinding
import com.quaravex.plaxtvnew.ui.activity.ProfessionSelectionActivity
import com.quaravex.plaxtvnew.viewmodel.ProfileViewModel
import app.click.ClickTrigger.clickWithTrigger
import app.dialog.CommonSelectDialog
import com.quaravex.plaxtvnew.app.dialog.MessageDialog
import app.dialog.UserVerifyDialog
import app.download.DownloadState
import app.image2.ImageLoader
import app.pickimage.ImagePicker
import app.ui2.InputUtils
import app.ui2.InputUtils.requestFocusOnParent
import app.util.LogUtils
import app.util.ViewUtils
import app.util2.ImageUrlBuilder
import java.io.File

/**
 * 编辑用户信息界面
 *
 * 功能展示：
 * - 显示用户专业领域
 * - 点击头像上传新头像
 * - 输入昵称
 * - 保存用户信息
 */
class EditUserInfoFragment : BaseFragment1<ProfileViewModel, FragmentEditUserInfoBinding>() {

    /**
     * Local path from the camera or album picker; a non-empty value means a new avatar is waiting
     * to be uploaded, and it is only ever set by showAvatar.
     */
    private var avatarUrl: String? = null
    /**
     * Assigned in initView and registered with this fragment as lifecycle owner.
     */
    private lateinit var backCallback: OnBackPressedCallback
    /**
     * Last non-null user data bound; stays null until the first bind.
     */
    private var userData: UserData? = null


    /**
     * Prompts only for appUserType 1 with pending changes; any other type, or a null userData,
     * navigates up at once without asking.
     */
    private fun onToolbarBackClick(view: View) {
        val user = userData
        if (user != null && user.appUserType == 1 && hasChanges()) {
            showDiscardDialog()
            return // 不执行返回操作，等待用户选择
        }
        findNavController2(this).navigateUp()
    }


    /**
     * Offers a choice between camera and album, and both choices end in showAvatar.
     */
    private fun showExitDialog() {
        CommonSelectDialog(
            requireContext(),
            { openCameraPicker() },
            { openAlbumPicker() }).apply {
                setChoiceText(
                    ViewUtils.getAppString(AppResources.StringRes.chooseCamera),
                    ViewUtils.getAppString(AppResources.StringRes.chooseAlbum)
                )
            }
            .show()
    }


    /**
     * The picked image is only previewed and remembered here; nothing is uploaded until
     * saveProfile.
     */
    private fun openAlbumPicker() {
        ImagePicker.INSTANCE.requestMedia(
            requireActivity(),
            true,
            { image ->
                showAvatar(image)
            }
        )
    }

    private fun openCameraPicker() {
        ImagePicker.INSTANCE.requestCamera(
            requireActivity(),
            true,
            { image ->
                showAvatar(image)
            }
        )
    }

    private fun goToVerifyPage() {
        AppHolder.get().needUpdateVerify = true //为了刷新验证信息
        navigate(
            findNavController2(this),
            AppResources.Id.artVerify
        )
    }

    /**
     * Setting avatarUrl makes hasChanges return true and makes saveProfile upload this path; the
     * image is shown raw, without the squareImage360Url sizing used in bindUserData.
     */
    private fun showAvatar(image: String) {
        avatarUrl = image
        ImageLoader.INSTANCE.loadPlain(requireContext(), binding.ivUserAvatar, image, AppResources.Drawable2.avatarPlaceholder)
    }

    private fun bindClickListeners() {
        binding.toolbar.setOnBackClickListener { view -> onToolbarBackClick(view) }
        // Avatar editing is allowed only for type 1; taps are ignored while userData is null.
        binding.ivUserAvatar.clickWithTrigger {
            userData?.let {
                if (it.appUserType == 1) {
                    showExitDialog()
                }
            }
        }
        binding.btnSave.clickWithTrigger {
            saveProfile()// 保存用户信息
        }
        binding.llUserProfession.clickWithTrigger {
            ProfessionSelectionActivity.start(requireActivity())
        }
        binding.llUserAuthentication.clickWithTrigger {
            // Status 2 shows no dialog. Status 1 shows the dialog, but its action does nothing.
            // Any other status, for example 3, shows the dialog and its action opens the verify
            // page.
            AppHolder.get().verifyInfo.value?.let { verifyInfo ->
                if (verifyInfo.cassiVerifyStatus != 2) {
                    UserVerifyDialog(
                        requireContext(),
                        verifyInfo.cassiVerifyStatus,
                        verifyInfo.sendContent ?: ""
                    ) {
                        if (verifyInfo.cassiVerifyStatus != 1) {
                            goToVerifyPage()
                        }
                    }.show()
                }
            }

        }
        // Tapping the info area moves focus off the nickname field and hides the keyboard.
        binding.layoutUserInfo.clickWithTrigger {
            binding.tvUserName.requestFocusOnParent()
            InputUtils.hideKeyboard(requireContext(), binding.tvUserName)
        }
        binding.llArtistSign.clickWithTrigger {
            // Loading ends in this callback, and the downloadState observer also ends it on
            // Success or Error.
            getOrCreateLoading().begin()
            viewModel.getSignContractDownloadUrl{
                getOrCreateLoading().end()
            }
        }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        AppHolder.get().verifyInfo.observe(viewLifecycleOwner, Observer {verify->
            updateVerifyStatus(verify)
        })
    }

    /**
     * Null input is ignored. The indicator icon is made visible for every status except 2, which
     * only changes the text and leaves the icon's visibility as it was.
     */
    private fun updateVerifyStatus(verify: VerifyInfo?) {
        verify?.apply {
            if (cassiVerifyStatus == 1) {
                binding.tvUserAuthentication.text = "审核中"
                binding.ivUserAuthentication.visibility = View.VISIBLE
            } else if (cassiVerifyStatus == 2) {
                binding.tvUserAuthentication.text = "您已经认证成功"
            } else if (cassiVerifyStatus == 3) {
                binding.tvUserAuthentication.text = "审核失败"
                binding.ivUserAuthentication.visibility = View.VISIBLE
            } else {
                binding.tvUserAuthentication.text = "您还未认证"
                binding.ivUserAuthentication.visibility = View.VISIBLE
            }
        }
    }

    private fun bindUserData(data: UserData?) {
        // A null emission leaves the previously bound data and views as they are.
        if (data == null) return
        this.userData = data
        // Artists (type 2) show artistIndexImg; everyone else shows photo.
        val avatar = if (data.appUserType == 2) {
            data.artistIndexImg
        } else {
            data.photo
        }
        ImageLoader.INSTANCE.loadPlain(requireContext(), binding.ivUserAvatar, ImageUrlBuilder.INSTANCE.squareImage360Url(avatar), AppResources.Drawable2.avatarPlaceholder)

        // The artist layout is read-only: the save button, the editable user rows and the edit tag
        // are hidden.
        if (data.appUserType == 2) {
            binding.toolbar.setTitle("")
            binding.llArtistInfo.visibility = View.VISIBLE
            binding.llArtistVerifyInfo.visibility = View.VISIBLE
            binding.btnSave.visibility = View.GONE
            binding.llUserInfo.visibility = View.GONE
            binding.tvEditTag.visibility = View.GONE
            binding.ivEditTag.visibility = View.GONE

            binding.tvArtistName.text = data.artistName
            binding.tvArtistShool.text = data.graduationSchool
            binding.tvArtistProfession.text = data.studyMajor
            // A null list leaves labelView untouched, and an empty list hides it; names ["A","B"]
            // become the label "A B".
            data.expertiseList?.apply {
                binding.labelView.isVisible = isNotEmpty()
                val artistExpertise2 = this.map { it.name }
                val labelText = artistExpertise2.joinToString(" ")

                binding.labelView.setViewModel(
                    AppResources.Drawable2.labelIcon,
                    labelText
                )

            }

        } else {
            binding.toolbar.setTitle("编辑资料")
            binding.llArtistInfo.visibility = View.GONE
            binding.llArtistVerifyInfo.visibility = View.GONE
            binding.btnSave.visibility = View.VISIBLE
            binding.llUserInfo.visibility = View.VISIBLE
            binding.tvEditTag.visibility = View.VISIBLE
            binding.ivEditTag.visibility = View.VISIBLE

            // This text is what hasChanges compares against userData.nickname, so re-binding
            // resets the baseline.
            binding.tvUserName.setText(data.nickname)
            binding.tvUserPhone.text = data.mobile
            // Professions are joined with "/", e.g. ["X","Y"] gives "X/Y"; a null list gives "".
            binding.tvUserProfession.text =
                data.cassiPersonIdeList?.joinToString("/") { it.name }?:""
        }
    }

    /**
     * With a pending avatar, the file is uploaded first, the loading state ends in the completion
     * callback, and a non-null upload result is passed with the current nickname to
     * updateUserInfo; a null result skips the update. The empty-nickname toast applies only on the
     * path without an avatar.
     */
    fun saveProfile() {
        if (hasChanges()) {
            if (!TextUtils.isEmpty(avatarUrl)) {//先上传头像
                getOrCreateLoading().begin()
                viewModel.fileUpload(avatarUrl!!, {
                    getOrCreateLoading().end()
                }) {
                    it?.apply {
                        viewModel.updateUserInfo(binding.tvUserName.text.toString(), this)
                    }
                }
            } else {
                if (binding.tvUserName.text.toString().isEmpty()) {
                    ToastUtils.showShort(ViewUtils.getAppString(AppResources.StringRes.nicknameEmpty))
                } else {
                    if (userData?.nickname != binding.tvUserName.text.toString()) {
                        getOrCreateLoading().begin()
                        // Keeps the existing photo, or an empty string when it is null; the
                        // loading state begun here is ended by the updateStatus observer.
                        viewModel.updateUserInfo(binding.tvUserName.text.toString(), userData?.photo ?: "")
                    }
                }
            }
        } else {
            // With nothing to save, the save button simply leaves the screen.
            findNavController2(this).navigateUp()
        }
    }

    /**
     * Type 2 never has changes. Otherwise a differing nickname counts, and so does a pending
     * avatar; with nickname "A" unchanged and avatarUrl null the result is false. A null userData
     * gives a null nickname, which never equals the field text, so the result is true.
     */
    private fun hasChanges(): Boolean {
        if (userData?.appUserType == 2) {
            return false // 艺术家用户不需要保存
        } else if (userData?.nickname != binding.tvUserName.text.toString()) {
            return true
        }

        return !TextUtils.isEmpty(avatarUrl)
    }

    /**
     * Confirming navigates up and discards the edits; cancel has no action, so the screen stays.
     */
    private fun showDiscardDialog() {
        MessageDialog.Builder(requireContext())
            .applyDefaultStyle()
            .setContentPadding(0, ViewUtils.dpToPx(20), 0, ViewUtils.dpToPx(35))
            .setTitle(AppResources.StringRes.discardChangesTitle)
            .setNegativeButton(AppResources.StringRes.cancel, null)
            .setPositiveButton(AppResources.StringRes.confirm) {
                findNavController2(this).navigateUp()
            }
            .build().show()
    }

    override fun createObserver() {
        super.createObserver()
        // Each emission re-binds the whole screen, which overwrites any nickname being typed.
        AppHolder.get().userData.observe(viewLifecycleOwner, Observer {data->
            bindUserData(data)
        })

        // Ends the loading begun in saveProfile; on success it raises AppHolder's needUpdateUser
        // flag before leaving.
        viewModel.updateStatus.observe(viewLifecycleOwner,  Observer { success ->
            getOrCreateLoading().end()
            if (success) {
                AppHolder.get().needUpdateUser = true
                ToastUtils.showShort("修改成功")
                findNavController2(this).navigateUp()
            } else {
                ToastUtils.showShort("修改失败")
            }
        })

        // Progress and other states are ignored, and only Success and Error end the loading
        // started from the sign-contract row.
        viewModel.downloadState.observe(viewLifecycleOwner, Observer { state-> //下载合同
            when (state) {
                is DownloadState.Progress -> { //进度
                }

                is DownloadState.Success -> { //成功
                    getOrCreateLoading().end()
                    ToastUtils.showShort("下载成功")
                    // 使用 FileProvider 打开PDF
                    val pdfFile = File(state.filePath)
                    // The read grant lets the external viewer open the content URI;
                    // FileProvider.getUriForFile throws IllegalArgumentException if no provider
                    // with this authority covers the file's path.
                    val pdfIntent = Intent(Intent.ACTION_VIEW).apply {
                        setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }

                    // 使用 FileProvider 生成 content:// URI
                    val pdfUri = FileProvider.getUriForFile(
                        requireContext(),
                        requireContext().packageName + ".fileprovider",
                        pdfFile
                    )

                    pdfIntent.setDataAndType(
                        pdfUri,
                        "application/pdf"
                    )

                    // ActivityNotFoundException is caught when no app can open a PDF, and it is
                    // logged and toasted instead of crashing.
                    try {
                        startActivity(pdfIntent)
                    } catch (e: ActivityNotFoundException) {
                        LogUtils.INSTANCE.debugMessages(this, "", "没有PDF阅读器")
                        ToastUtils.showShort("没有PDF阅读器")
                    }
                }

                is DownloadState.Error -> {//失败
                    getOrCreateLoading().end()
                    ToastUtils.showShort("下载失败")
                }

                else -> {
                }
            }
        })


    }

    /**
     * Binds the current value immediately, so the screen is filled before the observers in
     * createObserver deliver anything.
     */
    override fun initView(savedInstanceState: Bundle?) {
        bindClickListeners() //点击事件
        AppHolder.get().userData.value?.let {
            bindUserData(it)
        } //绑定用户数据

        // With no changes, the callback disables itself so that onBackPressed goes to the next
        // handler instead of re-entering this one, then re-enables itself for later presses.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (hasChanges()) {
                    showDiscardDialog()
                } else {
                    isEnabled = false
                    requireActivity().onBackPressed()
                    isEnabled = true
                }
            }
        }
        // Registering with the fragment as owner removes the callback automatically when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    /**
     * Refreshes verification on every resume for type 1 users, for example after returning from
     * the verify page; the result arrives through the verifyInfo observer.
     */
    override fun onResume() {
        super.onResume()
        if (userData?.appUserType == 1) {
            AppHolder.get().getVerifyInfo(true)
        }
    }


}
