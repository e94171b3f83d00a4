/*
 * Confirms that a verification was submitted. Each time the view is set up, it asks AppHolder to
 * reload the verify info (passing true), and both the back icon and the button simply navigate up.
 */
package com.quaravex.plaxtvnew.ui.fragment.auth

import app.click.findNavController2
import android.os.Bundle
import com.quaravex.plaxtvnew.app.AppHolder
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.databinding.FragmentVerifySubmitSccessBinding
import viewmodel.AppBaseViewModel
import app.click.ClickTrigger.clickWithTrigger

class VerifySubmitSuccessFragment :
    BaseFragment1<AppBaseViewModel, FragmentVerifySubmitSccessBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        setupBackButtons()
    }

    private fun setupBackButtons() {
        AppHolder.get().getVerifyInfo(true)
        binding.ivBack.clickWithTrigger {
            findNavController2(this).navigateUp()
        }
        binding.btnBack.clickWithTrigger {
            findNavController2(this).navigateUp()
        }
    }
}
