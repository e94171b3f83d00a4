/*
 * Push deep link payload whose isValid checks the scheme string, while isPush is set after
 * construction.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.annotation.SuppressLint
import android.net.Uri
import android.text.TextUtils
import com.quaravex.libbase.base.viewmodel.BaseBean
import kotlinx.parcelize.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
data class PushData(var scheme: String?, var source: String? = "", var type: String? = "") :
    BaseBean() {

    /**
     * Declared in the body, so it is neither parcelled nor part of equals.
     */
    var isPush = false

    /** Accepts the app's own deep link scheme and host, or any http(s) link. */
    fun isValid(): Boolean {
        if (!TextUtils.isEmpty(scheme)) {
            val uri = Uri.parse(scheme)
            // A string with no scheme parses to a null scheme, which becomes empty and fails the
            // http prefix test.
            return ("plaxapp" == uri.scheme && "deeplink.example" == uri.host) || (uri.scheme
                ?: "").startsWith("http")
        }
        return false
    }
}
