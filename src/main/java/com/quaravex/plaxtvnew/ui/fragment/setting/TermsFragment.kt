/*
 * Shows two rows, one for the user agreement and one for the privacy policy, and each opens the
 * in-app browser on a fixed page with a localized title.
 */
package com.quaravex.plaxtvnew.ui.fragment.setting

import android.os.Bundle
import viewmodel.AppBaseViewModel
import app.click.ClickTrigger
import app.click.ClickTrigger.clickWithTriggerNoAnim
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.databinding.FragmentTermsConditionsBinding
import com.quaravex.plaxtvnew.ui.activity.BrowserActivity
import app.util.ViewUtils

class TermsFragment : BaseFragment1<AppBaseViewModel, FragmentTermsConditionsBinding>() {

    companion object {
        /**
         * Attaches an empty bundle, so arguments is non-null but holds no keys.
         */
        fun newInstance() = TermsFragment().apply {
            val bundle = Bundle()
            arguments = bundle
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //用户协议
        binding.clTerms.clickWithTriggerNoAnim {
            // Passes the host activity, a fixed page address and the localized title for that row.
            BrowserActivity.start(activity,
                "http://h5.portal.example/#/general/rich-content/rich-content?navTitle=%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE&key=WELTELOR_APP_USER_XIEYI",
                ViewUtils.getAppString(AppResources.StringRes.userAgreement))
        }
        //隐私政策
        binding.clPrivacy.clickWithTriggerNoAnim {
            BrowserActivity.start(activity,
                "http://h5.portal.example/#/general/rich-content/rich-content?navTitle=%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96&key=WELTELOR_APP_YINSI_XIEYI",
                ViewUtils.getAppString(AppResources.StringRes.privacyPolicy))
        }
    }

}
