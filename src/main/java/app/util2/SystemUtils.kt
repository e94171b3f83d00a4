/*
 * Gathers stateless helpers that reach the platform through App.instance: copying text to the
 * clipboard, reading the secure Android ID and first locale, opening http links, and matching
 * Build.MANUFACTURER or Build.BRAND against fixed names. openAppStore uses those manufacturer
 * checks to pick a store deep link and package. When no branch matches, or the store cannot be
 * launched, it falls back to openUrl with a fixed web page. No value is cached, so each property
 * reads the system again on every access.
 */
package app.util2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.quaravex.plaxtvnew.app.App
import java.util.Locale

object SystemUtils {
    /**
     * 复制内容到剪贴板
     */
    fun copyToClipboard(content: String) {
        val clipboardManager = App.instance
            .getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager
        val clipData = ClipData.newPlainText("link", content)
        clipboardManager.setPrimaryClip(clipData)
    }

    val androidId: String
        /**
         * 获取安卓ID DeviceID
         */
        get() = Settings.Secure.getString(
            App.instance.contentResolver,
            Settings.Secure.ANDROID_ID
        )

    val languageTag: String
        get() {
            // Takes the highest-priority entry of the app's configured locale list; toLanguageTag
            // yields a BCP 47 tag such as "en-US".
            val locale: Locale = App.instance.resources.configuration.getLocales()[0]
            return locale.toLanguageTag()
        }

    fun openUrl(urls: String) {
        // Empty strings and anything not starting with "http" are silently ignored; the prefix
        // check also admits "https" links.
        if (!TextUtils.isEmpty(urls) && urls.startsWith("http")) {
            val action = Intent()
            action.setAction("android.intent.action.VIEW")
            val content_url = Uri.parse(urls)
            action.setData(content_url)
            // The intent is started from the application instance rather than an Activity, and
            // Android requires NEW_TASK in that case.
            action.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.instance.startActivity(action)
        }
    }

    /**
     * 是否是华为手机
     */
    val isHuawei: Boolean
        get() = Build.MANUFACTURER.equals(
            "huawei",
            true
        )

    /**
     * 是否是荣耀手机
     */
    val isHonor: Boolean
        get() = Build.MANUFACTURER.equals(
            "honor",
            true
        )

    val isXiaomi: Boolean
        get() = Build.MANUFACTURER.equals(
            "xiaomi",
            true
        )

    val isOppo: Boolean
        get() = Build.MANUFACTURER.equals(
            "oppo",
            true
        )

    val isVivo: Boolean
        get() = Build.MANUFACTURER.equals(
            "vivo",
            true
        )

    /**
     * Unlike isHuawei, which needs an exact case-insensitive match of the manufacturer, this
     * lowercases both manufacturer and brand and accepts the name anywhere inside either.
     */
    val isHuaweiDevice: Boolean
        /**
         * 检测是否是华为设备
         */
        get() {
            val manufacturer =
                Build.MANUFACTURER.lowercase(
                    Locale.ROOT)
            val brand =
                Build.BRAND.lowercase(
                    Locale.ROOT)
            return manufacturer.contains("huawei") || brand.contains("huawei")
        }

    /**
     * 打开应用商店
     * @param context 上下文
     */
    fun openAppStore(context: Context) {
        val packageName = context.packageName
        val action = Intent(Intent.ACTION_VIEW)

        var content_url: Uri? = null

        // Branches are tested in order and the first match wins. The isHuawei branch leaves the
        // URI null, so it reaches the web fallback below, as does any manufacturer matching no
        // branch.
        if (isHuawei) {
            // 华为暂无渠道
            content_url = null
        } else if (isXiaomi) {
            content_url = Uri.parse("market://details?id=$packageName")
            // setPackage restricts the intent to that one store app, so if it is not installed
            // startActivity throws and the catch below opens the web page.
            action.setPackage("com.xiaomi.market")
        } else if (isOppo) {
            content_url = Uri.parse("market://details?id=$packageName")
            action.setPackage("com.oppo.market")
        } else if (isVivo) {
            content_url = Uri.parse("vivomarket://details?id=$packageName")
            action.setPackage("com.bbk.appstore")
        } else if (isHonor) {
            content_url = Uri.parse("honormarket://details?id=$packageName")
            action.setPackage("com.hihonor.appmarket")
        }

        // 没有可用的应用市场时通过网页打开
        if (content_url == null) {
            openUrl("https://a.app.qq.com/o/simple.jsp?pkgname=com.example.app")
            return
        }

        action.setData(content_url)

        try {
            context.startActivity(action)
        } catch (e: Exception) {
            openUrl("https://a.app.qq.com/o/simple.jsp?pkgname=com.example.app")
        }
    }
}
