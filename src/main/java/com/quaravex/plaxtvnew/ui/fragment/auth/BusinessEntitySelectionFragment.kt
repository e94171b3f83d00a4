/*
 * Lets the user choose to verify as an individual or as a company/studio. Clicks on the two option
 * layouts go to navigateToEntity with one of the companion type codes. That method leaves this
 * page and opens the matching verification destination. The back icon only navigates up.
 */
package com.quaravex.plaxtvnew.ui.fragment.auth

import app.click.findNavController2
import android.os.Bundle
import app.click.ClickTrigger.clickWithTrigger
import viewmodel.AppBaseViewModel
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.databinding.FragmentBusinessEntitySelectionBinding

/**
 * 业务主体选择页面
 * 选择个人或企业/工作室
 */
class BusinessEntitySelectionFragment : BaseFragment1<AppBaseViewModel, FragmentBusinessEntitySelectionBinding>() {

    /**
     * These type codes are passed to navigateToEntity, and only these two values lead anywhere.
     */
    companion object {
        const val TYPE_INDIVIDUAL = 1  // 个人
        const val TYPE_COMPANY = 2     // 企业/工作室
    }

    override fun initView(savedInstanceState: Bundle?) {
        bindClickListeners()
    }

    /**
     * 绑定点击监听器
     */
    private fun bindClickListeners() {
        binding.ivBack.clickWithTrigger {
            findNavController2(this).navigateUp()
        }

        // 选择个人
        binding.layoutIndividual.clickWithTrigger {
            navigateToEntity(TYPE_INDIVIDUAL)
        }

        // 选择企业/工作室
        binding.layoutCompany.clickWithTrigger {
            navigateToEntity(TYPE_COMPANY)
        }
    }

    /**
     * 跳转到对应实体页面
     */
    fun navigateToEntity(entityType: Int) {
        // Each branch calls navigateUp before navigate, so this page is left first and going back
        // from the verification page does not land here. Any other entityType does nothing.
        when (entityType) {
            TYPE_INDIVIDUAL -> {
                findNavController2(this).navigateUp()
                findNavController2(this).navigate(AppResources.Id.toIndividualVerification)
            }
            TYPE_COMPANY -> {
                findNavController2(this).navigateUp()
                findNavController2(this).navigate(AppResources.Id.toCompanyVerification)
            }
        }
    }
}
