/*
 * Collects a company or studio name, a contact person, a phone number and a business licence
 * image, then submits them for verification. The licence is held in two fields: licensePath is the
 * picked local file, and licenseUrl is what the upload returned or what the saved verification
 * info in AppHolder already had. Only licenseUrl is checked and sent. Picking an image runs from
 * the dialog to the camera or gallery, then showLicense, then uploadLicense. Submitting runs from
 * submitVerification to the view model, and the submitStatus observer then opens the submitted
 * page or shows a toast. Each begin() on the loading indicator has a matching end() in the
 * callback or observer that follows it.
 */
package com.quaravex.plaxtvnew.ui.fragment.auth

import app.click.findNavController2
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import app.click.ClickTrigger.clickWithTrigger
import app.dialog.CommonSelectDialog
import app.image2.ImageLoader
import app.pickimage.ImagePicker
import app.util2.ImageUrlBuilder
import com.blankj.utilcode.util.ToastUtils
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.app.AppHolder
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.databinding.FragmentCompanyVerificationBinding
import com.quaravex.plaxtvnew.viewmodel.ProfileViewModel

/**
 * 企业/工作室认证页面
 */
class CompanyVerificationFragment : BaseFragment1<ProfileViewModel, FragmentCompanyVerificationBinding>() {
    /** 当前选择的营业执照图片路径 */
    private var licensePath: String? = null
    /**
     * Stays empty until an upload succeeds or the saved info supplies a licence, and while empty
     * it blocks submission at the licence check.
     */
    private var licenseUrl: String = ""
    override fun initView(savedInstanceState: Bundle?) {
        bindListeners()
        loadVerifyInfo()
    }
    private fun bindListeners() {
        // 返回
        binding.toolbar.setOnBackClickListener { findNavController2(this).navigateUp() }

        // 图片上传点击 -> 弹窗选择来源
        binding.layoutLicenseUpload.clickWithTrigger { showImageSourceDialog() }
        // 协议阅读勾选
        binding.cbAgreement.setOnCheckedChangeListener { _, _ ->
        }
        // 用户协议
        binding.tvAgreement.clickWithTrigger {
        }
        // 提交
        binding.btnSubmit.clickWithTrigger { submitVerification() }
        // 提交结果监听
        viewModel.submitStatus.observe(viewLifecycleOwner) { success ->
            getOrCreateLoading().end()
            // success == true treats a null value as failure. On success this page is left before
            // the submitted page opens.
            if (success == true) {
                findNavController2(this).navigateUp()
                findNavController2(this).navigate(AppResources.Id.toVerifySubmitted)
            } else {
                ToastUtils.showShort("提交失败")
            }
        }
    }
    private fun showImageSourceDialog() {
        val dialog = CommonSelectDialog(requireContext(), { takePhoto() }, { pickFromGallery() })
        dialog.setChoiceText("拍照", "从相册选择")
        dialog.show()
    }
    private fun takePhoto() {
        ImagePicker.INSTANCE.requestCamera(requireActivity(), false, { path -> showLicense(path) })
    }
    private fun pickFromGallery() {
        ImagePicker.INSTANCE.requestMedia(requireActivity(), false, { path -> showLicense(path) })
    }
    private fun showLicense(imagePath: String) {
        // The path is stored before the upload so uploadLicense can read it. The placeholder
        // layout is hidden and the image view is shown.
        licensePath = imagePath
        binding.layoutUploadLicense.visibility = View.GONE
        binding.ivLicense.visibility = View.VISIBLE
        ImageLoader.INSTANCE.loadWithScaleType(
            requireContext(),
            binding.ivLicense,
            imagePath,
            AppResources.ColorRes.imagePlaceholder,
            ImageView.ScaleType.FIT_CENTER, null
        )
        //上传文件
        uploadLicense()
    }

    /**
     * 加载已认证信息
     */
    fun loadVerifyInfo() {
        // Without saved info the form stays empty and licenseUrl stays blank.
        val verifyInfo = AppHolder.get().verifyInfo.value  ?: return

        binding.etCompanyName.setText(verifyInfo.cassiOrg)
        binding.etName.setText(verifyInfo.realName)
        binding.etContact.setText(verifyInfo.mobile)
        if (!TextUtils.isEmpty(verifyInfo.businessLicense)) {
            // Keeping the saved licence value lets a resubmission pass the licence check without a
            // new upload. The image is shown through its original-size URL, while the raw value is
            // the one that gets submitted.
            licenseUrl  = verifyInfo.businessLicense!!;
            val url = ImageUrlBuilder.INSTANCE.originalImageUrl(verifyInfo.businessLicense)
            //营业执照
            ImageLoader.INSTANCE.loadWithScaleType(
                requireContext(),
                binding.ivLicense,
                url,
                AppResources.ColorRes.imagePlaceholder,
                ImageView.ScaleType.FIT_CENTER, null
            )
        }
    }
    private fun submitVerification() {
        val companyName = binding.etCompanyName.text.toString().trim()
        val name = binding.etName.text.toString().trim()
        val contact = binding.etContact.text.toString().trim()

        // The checks run in order and stop at the first failure with a toast. Fields are trimmed
        // first, so input of only spaces counts as empty. For example, a blank name with no
        // licence shows only the name prompt.
        if (TextUtils.isEmpty(companyName)) { ToastUtils.showShort("请输入企业或工作室名称"); return }
        if (TextUtils.isEmpty(name)) { ToastUtils.showShort("请输入您的姓名"); return }
        if (TextUtils.isEmpty(contact)) { ToastUtils.showShort("请输入联系方式"); return }
        if (TextUtils.isEmpty(licenseUrl)) { ToastUtils.showShort("请上传营业执照"); return }
        if (!binding.cbAgreement.isChecked) { ToastUtils.showShort("请同意相关协议"); return }

        // The submitStatus observer ends this once the view model reports a result.
        getOrCreateLoading().begin()
        viewModel.submitVerification(
            cassiType = 1,    // 企业类型
            realName = name,
            mobile = contact,
            cassiOrg = companyName,
            businessLicense = licenseUrl
        )
    }
    fun uploadLicense() {
        // TextUtils.isEmpty is true for null, so nothing uploads before an image is picked, and
        // licensePath!! below is always non-null.
        if (!TextUtils.isEmpty(licensePath)) {
            getOrCreateLoading().begin()
            viewModel.fileUpload(licensePath!!, error = {
                getOrCreateLoading().end()
            }) { url ->
                getOrCreateLoading().end()
                // A failed upload or a null url leaves licenseUrl at its earlier value, so an
                // older licence can still be the one submitted.
                if (url != null) {
                    this.licenseUrl = url
                }
            }
        }
    }
}
