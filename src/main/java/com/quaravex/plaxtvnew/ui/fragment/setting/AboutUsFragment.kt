/*
 * Shows the about screen: a fixed version label, two rows that open the user agreement and privacy
 * policy in BrowserActivity, and an update-check row. All three rows use the no-animation click
 * trigger. The update check hands its result to UpdateCheckCallback, which shows either an
 * up-to-date notice or an update dialog.
 */
package com.quaravex.plaxtvnew.ui.fragment.setting

import android.os.Bundle
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import app.click.ClickTrigger
import app.util.ViewUtils
import com.quaravex.plaxtvnew.databinding.FragmentAboutUsBinding
import com.quaravex.plaxtvnew.ui.activity.BrowserActivity
import com.quaravex.plaxtvnew.viewmodel.AppCommonViewModel

class AboutUsFragment : BaseFragment1<AppCommonViewModel, FragmentAboutUsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.versionName.text = "v 1.2.0"

        with(ClickTrigger) {
            binding.clTerms.clickWithTriggerNoAnim {
                BrowserActivity.start(
                    activity,
                    "http://h5.app.example/#/general/rich-content/rich-content?navTitle=%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE&key=WELTELOR_APP_USER_XIEYI",
                    ViewUtils.getAppString(AppResources.StringRes.USER_AGREEMENT)
                )
            }

            binding.clPrivacy.clickWithTriggerNoAnim {
                BrowserActivity.start(
                    activity,
                    "http://h5.app.example/#/general/rich-content/rich-content?navTitle=%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96&key=WELTELOR_APP_YINSI_XIEYI",
                    ViewUtils.getAppString(AppResources.StringRes.PRIVACY_POLICY),
                )
            }

            binding.clChckUpdate.clickWithTriggerNoAnim {
                // The callback holds this fragment and calls requireContext on it, so the fragment
                // must still be attached when the view model invokes it.
                viewModel.getAppVersionInfo(UpdateCheckCallback(this@AboutUsFragment))
            }
        }
    }
}
