package com.quaravex.plaxtvnew.viewmodel

import api.apiService
import base.AppBaseViewModel
import com.quaravex.plaxtvnew.data.model.bean.VersionUpdateInfo
import ext.request

class AppCommonViewModel : AppBaseViewModel() {


    /**
     * The callback gets the result, which may be null. No failure callback is offered.
     */
    fun getAppVersionInfo(
        onSuccess: ((VersionUpdateInfo?) -> Unit)? = null
    ) {
        request(
            block = {
                apiService().checkAppVersion()
            }, handleResult = { onSuccess?.invoke(it) }
        )

    }

}
