/*
 * Fetches the app version info through the shared request helper and hands the result to an
 * optional callback; no error callback is passed.
 */
package com.quaravex.plaxtvnew.viewmodel

import app.request.apiService
import viewmodel.AppBaseViewModel
import com.quaravex.plaxtvnew.data.model.bean.VersionUpdateInfo
import ext.request

class AppCommonViewModel : AppBaseViewModel() {


    fun getAppVersionInfo(
        onSuccess: ((VersionUpdateInfo?) -> Unit)? = null
    ) {
        request(
            block = {
                apiService.getAppVersion()
            }, onSuccess = { onSuccess?.invoke(it) }
        )

    }

}
