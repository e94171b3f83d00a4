/*
 * Collects identity-card photos plus name, ID number and contact, then sends them for review.
 * Tapping the front or back area records the side in uploadSide and opens a camera-or-album
 * dialog. The picked path is previewed and uploaded, and the returned URL goes into frontUrl or
 * backUrl. A front upload also triggers card recognition, and the idCardVerify observer fills in
 * the name and ID fields. Previously saved verify info prefills the screen, and submitVerification
 * checks both URLs and the three fields before the submitStatus observer navigates.
 */
package com.quaravex.plaxtvnew.ui.fragment.auth

import app.click.findNavController2
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.app.AppHolder
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.databinding.FragmentPersonalVerificationBinding
import com.quaravex.plaxtvnew.viewmodel.ProfileViewModel
import app.image2.ImageLoader
import app.pickimage.ImagePicker
import app.dialog.CommonSelectDialog
import app.util2.ImageUrlBuilder
import app.click.ClickTrigger.clickWithTrigger

/**
 * 个人认证上传界面
 */
class PersonalVerificationFragment : BaseFragment1<ProfileViewModel, FragmentPersonalVerificationBinding>() {

    /**
     * These are the only values of uploadSide that onImageSelected acts on.
     */
    companion object {
        const val TYPE_FRONT = 1
        const val TYPE_BACK = 2
    }

    /** 当前选择的证件类型（正面/背面） */
    var uploadSide: Int = TYPE_FRONT

    /** 正面图片本地路径 */
    var frontImagePath: String? = null

    /** 反面图片本地路径 */
    var backImagePath: String? = null

    /**正面照片url*/
    var frontUrl: String = ""
    /**反面照片url*/
    var backUrl: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        bindListeners()
        loadVerifyInfo()
    }

    private fun loadVerifyInfo() {
        // With no cached info, both URLs stay empty, so submitting is blocked until both sides are
        // uploaded.
        val verifyInfo = AppHolder.get().verifyInfo.value ?: return
        binding.etIdNumber.setText(verifyInfo.businessCard)
        binding.etIdUserName.setText(verifyInfo.realName)
        binding.etContact.setText(verifyInfo.mobile)
        if (!TextUtils.isEmpty(verifyInfo.idBefore)) {
            // The raw stored value is kept rather than the built display URL, so a resubmission
            // can reuse saved photos without uploading them again.
            frontUrl = verifyInfo.idBefore!!
            ImageLoader.INSTANCE.loadWithScaleType(
                requireContext(), binding.ivIdFront, ImageUrlBuilder.INSTANCE.originalImageUrl(verifyInfo.idBefore),
                AppResources.ColorRes.imagePlaceholder, ImageView.ScaleType.FIT_CENTER, null
            )
        }
        if (!TextUtils.isEmpty(verifyInfo.idAfter)) {
            backUrl = verifyInfo.idAfter!!
            ImageLoader.INSTANCE.loadWithScaleType(
                requireContext(), binding.ivIdBack, ImageUrlBuilder.INSTANCE.originalImageUrl(verifyInfo.idAfter),
                AppResources.ColorRes.imagePlaceholder, ImageView.ScaleType.FIT_CENTER, null
            )
        }
    }

    private fun bindListeners() {
        binding.toolbar.setOnBackClickListener { findNavController2(this).navigateUp() }

        // 正面照片上传区域
        binding.layoutIdFront.clickWithTrigger {
            // This must be set before the dialog opens, because the picker callback carries only a
            // path and onImageSelected uses uploadSide to decide which side it belongs to.
            uploadSide = TYPE_FRONT
            showImageSourceDialog()
        }

        // 反面照片上传区域
        binding.layoutIdBack.clickWithTrigger {
            uploadSide = TYPE_BACK
            showImageSourceDialog()
        }

        // 提交审核按钮
        binding.btnSubmit.clickWithTrigger {
            submitVerification()
        }

        // 观察身份证识别结果
        viewModel.idCardVerify.observe(viewLifecycleOwner) { verify ->
            getOrCreateLoading().end()
            // The info section is revealed whether recognition succeeded or not; on failure the
            // fields are cleared so the user can type them.
            binding.layoutBasicInfoRoot.visibility = View.VISIBLE
            if (verify != null) {
                binding.etIdUserName.setText(verify.name)
                binding.etIdNumber.setText(verify.idno)
            } else {
                ToastUtils.showShort("识别失败失败，请手动输入")
                binding.etIdUserName.setText("")
                binding.etIdNumber.setText("")
            }
        }

        // 观察提交状态
        viewModel.submitStatus.observe(viewLifecycleOwner) { success ->
            getOrCreateLoading().end()
            // A null status counts as failure.
            if (success == true) {
                // This screen is popped first, so leaving the success screen returns to the page
                // before verification rather than to this form.
                findNavController2(this).navigateUp()
                findNavController2(this).navigate(AppResources.Ids.submitSuccessDestination)
            } else {
                ToastUtils.showShort("提交失败")
            }
        }
    }

    /**
     * 显示图片来源选择弹窗
     */
    private fun showImageSourceDialog() {
        CommonSelectDialog(requireContext(), {
            openCamera()
        }, {
            openAlbum()
        }).apply {
            setChoiceText("拍照", "从相册选择")
        }.show()
    }

    /**
     * 启动相机
     */
    private fun openCamera() {
        // Both pickers hand the chosen local file path to onImageSelected.
        ImagePicker.INSTANCE.requestCamera(requireActivity(), false, ::onImageSelected)
    }

    /**
     * 启动相册选择
     */
    private fun openAlbum() {
        ImagePicker.INSTANCE.requestMedia(requireActivity(), false, ::onImageSelected)
    }

    /**
     * 图片选择回调
     */
    private fun onImageSelected(path: String) {
        // An uploadSide outside the two constants matches no branch, and the picked image is
        // dropped.
        when (uploadSide) {
            TYPE_FRONT -> {
                frontImagePath = path
                // The upload placeholder is hidden and the local file is previewed at once, before
                // the upload finishes.
                binding.layoutUploadFront.visibility = View.GONE
                binding.ivIdFront.visibility = View.VISIBLE
                ImageLoader.INSTANCE.loadWithScaleType(
                    requireContext(),
                    binding.ivIdFront,
                    path,
                    AppResources.ColorRes.imagePlaceholder,
                    ImageView.ScaleType.FIT_CENTER,
                    null
                )
                uploadFrontImage()
            }
            TYPE_BACK -> {
                backImagePath = path
                binding.layoutUploadBack.visibility = View.GONE
                binding.ivIdBack.visibility = View.VISIBLE
                ImageLoader.INSTANCE.loadWithScaleType(
                    requireContext(),
                    binding.ivIdBack,
                    path,
                    AppResources.ColorRes.imagePlaceholder,
                    ImageView.ScaleType.FIT_CENTER,
                    null
                )
                uploadBackImage()
            }
        }
    }

    /**
     * 上传正面照片
     */
    fun uploadFrontImage() {
        val path = frontImagePath ?: return
        if (TextUtils.isEmpty(path)) return
        getOrCreateLoading().begin()
        // The first callback ends the loading indicator. A successful front upload does not end it
        // itself, because the recognition request follows and the idCardVerify observer ends it.
        viewModel.fileUpload(path, {
            getOrCreateLoading().end()
        }) {
            // A null upload result leaves frontUrl unchanged, so a prefilled URL from saved info
            // still counts for submission.
            it ?: return@fileUpload
            frontUrl = it
            viewModel.getUserInfoByIdBefore(it)
        }
    }

    /**
     * 上传反面照片
     */
    private fun uploadBackImage() {
        val path = backImagePath ?: return
        if (TextUtils.isEmpty(path)) return
        getOrCreateLoading().begin()
        viewModel.fileUpload(path, {
            getOrCreateLoading().end()
        }) {
            getOrCreateLoading().end()
            // A null result keeps the previous backUrl, just as on the front side.
            backUrl = it ?: return@fileUpload
        }
    }

    /**
     * 提交审核
     */
    private fun submitVerification() {
        val contact: String = binding.etContact.text.toString().trim()



        // The checks run in order: front, back, contact, name, ID. Only the first missing item is
        // reported.
        if (TextUtils.isEmpty(frontUrl)) {
            ToastUtils.showShort("请上传身份证正面照片")
            return
        }
        if (TextUtils.isEmpty(backUrl)) {
            ToastUtils.showShort("请上传身份证反面照片")
            return
        }
        if (TextUtils.isEmpty(contact)) {
            ToastUtils.showShort("请输入联系方式")
            return
        }
        val name = binding.etIdUserName.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入姓名")
            return
        }
        val idNum = binding.etIdNumber.text.toString().trim()
        if (TextUtils.isEmpty(idNum)) {
            ToastUtils.showShort("请输入身份证号")
            return
        }
        // The indicator started here is ended by the submitStatus observer.
        getOrCreateLoading().begin()
        viewModel.submitVerification(2, binding.etIdUserName.text.toString().trim(), contact, "", "", binding.etIdNumber.text.toString().trim(), frontUrl, backUrl)
    }
}
