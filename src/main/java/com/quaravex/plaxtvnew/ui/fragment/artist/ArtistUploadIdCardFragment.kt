/*
 * Lets the user photograph or pick from the album each side of an ID card, previews it and uploads
 * it at once, then submits both uploaded URLs to get a signing address. Tapping a side stores it
 * in currentSide and opens the choice dialog. The picker callback reaches onImageSelected, which
 * reads currentSide to decide which path, preview and upload to use. Submit goes ahead only once
 * both server URLs are set. Its result comes back through the signImageUrl observer, which ends
 * the loading and either opens the signing page or shows a failure toast.
 */
package com.quaravex.plaxtvnew.ui.fragment.artist

import app.click.findNavController2
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import app.click.ClickTrigger
import app.click.ClickTrigger.clickWithTrigger
import app.dialog.CommonSelectDialog
import app.image2.ImageLoader
import app.pickimage.ImagePicker
import com.blankj.utilcode.util.ToastUtils
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.app.AppHolder
import com.quaravex.plaxtvnew.app.base.BaseDialogFragment
import com.quaravex.plaxtvnew.databinding.FragmentArtistUploadIdcardBinding
import com.quaravex.plaxtvnew.ui.activity.SignH5Activity
import com.quaravex.plaxtvnew.viewmodel.ProfileViewModel

class ArtistUploadIdCardFragment :
    BaseDialogFragment<ProfileViewModel, FragmentArtistUploadIdcardBinding>() {

    /**
     * The local file path of the picked image; the matching Url field holds the address returned
     * by fileUpload and stays empty until an upload returns a non-null value.
     */
    private var frontImagePath: String? = null
    private var frontImageUrl = ""

    private var backImagePath: String? = null
    private var backImageUrl = ""
    /**
     * Starts as 1, the same as TYPE_FRONT, and is read only when the picker returns, so it must be
     * set before the dialog is shown.
     */
    private var currentSide = 1
    override fun initView(savedInstanceState: Bundle?) {
        initViews()
    }

    private fun initViews() {
        binding.toolBarBack.clickWithTrigger {
            findNavController2(this).navigateUp()
        }

        binding.layoutIdFront.clickWithTrigger {
            currentSide = TYPE_FRONT
            showPickDialogInternal() // 点击上传区域直接弹窗
        }

        binding.layoutIdBack.clickWithTrigger {
            currentSide = TYPE_BACK
            showPickDialogInternal()
        }
        binding.btnSubmit.clickWithTrigger {
            submitIdCardInfo()
        }
        // 提交结果：拿到签署地址后跳转签署页面
        viewModel.signImageUrl.observe(viewLifecycleOwner) { url ->
            getOrCreateLoading().end()
            // A null value is ignored, an empty string counts as a failed submit, and any other
            // string is the signing address.
            if (url != null) {
                if (url.isNotEmpty()) {
                    // 读取签署流程实例，结果未使用
                    AppHolder.get().eSignInfo
                    SignH5Activity.start(this.activity, url)
                    // Pops this screen off the nav stack, so leaving the signing page returns to
                    // the previous destination instead of this form.
                    findNavController2(this).navigateUp()
                } else {
                    ToastUtils.showShort("提交失败")
                }
            }
        }
    }

    /**
     * 内部处理选择图片的回调
     */
    private fun onImageSelected(imagePath: String) {
        // A currentSide other than TYPE_FRONT or TYPE_BACK drops the picked image.
        if (currentSide == TYPE_FRONT) {
            frontImagePath = imagePath
            binding.layoutUploadFront.visibility = View.GONE
            binding.ivIdFront.visibility = View.VISIBLE
            ImageLoader.INSTANCE.loadWithScaleType(
                requireContext(),
                binding.ivIdFront,
                imagePath,
                AppResources.ColorRes.F0,
                ImageView.ScaleType.FIT_CENTER,
                null
            )
            // Each new pick uploads again and replaces the stored URL once the upload returns.
            uploadFrontImage()
        } else if (currentSide == TYPE_BACK) {
            backImagePath = imagePath
            binding.layoutUploadBack.visibility = View.GONE
            binding.ivIdBack.visibility = View.VISIBLE
            ImageLoader.INSTANCE.loadWithScaleType(
                requireContext(),
                binding.ivIdBack,
                imagePath,
                AppResources.ColorRes.F0,
                ImageView.ScaleType.FIT_CENTER,
                null
            )
            uploadBackImage()
        }
    }

    /**
     * 显示拍照 / 相册选择弹窗
     */
    private fun showPickDialogInternal() {
        val dialog = CommonSelectDialog(
            requireContext(),
            {
                takePhoto() // 开启拍照
            },
            {
                pickFromAlbum() // 开启相册
            }
        ).apply {
            // The first text labels the first lambda (camera) and the second labels the album
            // lambda, matching the constructor order.
            setChoiceText("拍照", "从相册选择")
        }
        dialog.show()
    }

    private fun takePhoto(){
        ImagePicker.INSTANCE.requestCamera(requireActivity(), false) { filePath ->
            onImageSelected(filePath)
        }
    }
    private fun pickFromAlbum(){
        ImagePicker.INSTANCE.requestMedia(requireActivity(), false) { filePath ->
            onImageSelected(filePath)
        }
    }
    /**
     * 执行提交申请
     */
    private fun submitIdCardInfo() {
        // The URLs are checked, not the paths, so a side whose upload failed or has not returned
        // yet blocks submit with a toast.
        if (TextUtils.isEmpty(frontImageUrl)) {
            ToastUtils.showShort("请上传身份证正面照片")
            return
        }
        if (TextUtils.isEmpty(backImageUrl)) {
            ToastUtils.showShort("请上传身份证反面照片")
            return
        }
        // This loading is ended by the signImageUrl observer in initViews.
        getOrCreateLoading().begin()
        viewModel.uploadIdFrontAndIdBackForSign(frontImageUrl, backImageUrl)
    }

    private fun uploadBackImage() {
        // TextUtils.isEmpty treats null as empty, so the !! below only runs on a non-null path.
        if (!TextUtils.isEmpty(backImagePath)) {
            getOrCreateLoading().begin()
            viewModel.fileUpload(backImagePath!!, error = { getOrCreateLoading().end() }, call = { url ->
                getOrCreateLoading().end()
                if (url != null) {
                    // A null URL leaves the previous value unchanged.
                    backImageUrl = url
                }
            })
        }
    }

    private fun uploadFrontImage() {
        if (!TextUtils.isEmpty(frontImagePath)) {
            getOrCreateLoading().begin()
            viewModel.fileUpload(frontImagePath!!, error = { getOrCreateLoading().end() }, call = { url ->
                if (url != null) {
                    getOrCreateLoading().end()
                    frontImageUrl = url
                }
            })
        }
    }

    companion object {
        /**
         * Values for currentSide that mark which card side the next picked image belongs to.
         */
        const val TYPE_FRONT = 1
        const val TYPE_BACK = 2
    }
}
