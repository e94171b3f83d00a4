/*
 * Download action for the update dialog: opens the app store, and if that throws, copies a
 * fallback download address to the clipboard and tells the user by toast.
 */
package com.quaravex.plaxtvnew.ui.fragment.setting

import com.blankj.utilcode.util.ToastUtils
import app.util2.SystemUtils

class CopyLinkAction(private val fragment: AboutUsFragment) : () -> Unit {
    override fun invoke() {
        try {
            SystemUtils.openAppStore(fragment.requireContext())
        } catch (e: Exception) {
            SystemUtils
                .copyToClipboard("https://a.app.qq.com/o/simple.jsp?pkgname=com.example.app")
            ToastUtils.showShort("链接已复制，请手动打开浏览器下载")
        }
    }
}
