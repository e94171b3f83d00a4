/*
 * Shows the error layout through BaseActivity; initView adds no setup of its own.
 */
package com.quaravex.plaxtvnew.ui.activity

import android.os.Bundle
import com.quaravex.plaxtvnew.app.base.BaseActivity
import com.quaravex.plaxtvnew.databinding.ActivityErrorBinding
import viewmodel.AppBaseViewModel

class ErrorActivity : BaseActivity<AppBaseViewModel,ActivityErrorBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
    }
}
