package app.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.navigation.RouteNavigator
import androidx.fragment.app.Fragment
import com.quaravex.plaxtvnew.data.model.bean.BannerBean
import com.quaravex.plaxtvnew.data.model.bean.PushData
import com.quaravex.plaxtvnew.ui.activity.BrowserActivity

/**
 * Routes what DeeplinkActivity hands to MainActivity: a VIEW link ("androidParamUrl") or a push
 * notification's extras ("scheme", "source", "type").
 */
object DeepLinkRouter {

    fun parsePushIntent(intent: Intent?): PushData? {
        val extras = intent?.extras ?: return null
        val link = extras.getString("androidParamUrl")
        val data = if (link != null) {
            PushData(link)
        } else {
            val scheme = extras.getString("scheme") ?: return null
            PushData(scheme, extras.getString("source"), extras.getString("type"))
        }
        data.isPush = extras.getBoolean("isPush", false)
        return data
    }

    /**
     * A web link opens in the in-app browser; an app link opens the page its path names, with its
     * query as the page's arguments.
     */
    fun dispatchPushData(activity: Activity, data: PushData) {
        val uri = Uri.parse(data.scheme)
        if ((uri.scheme ?: "").startsWith("http")) {
            BrowserActivity.start(activity, data.scheme)
            return
        }
        val page = uri.path?.trim('/')
        if (page.isNullOrEmpty()) return
        val params = LinkedHashMap<String, Any>()
        uri.queryParameterNames.forEach { name -> uri.getQueryParameter(name)?.let { params[name] = it } }
        RouteNavigator.INSTANCE.openPage(activity, page, params)
    }

    /** A banner tap: its link goes the way a push link goes. */
    fun handleBanner(fragment: Fragment, banner: BannerBean) {
        val activity = fragment.activity ?: return
        val data = PushData(banner.scheme)
        if (!data.isValid()) return
        dispatchPushData(activity, data)
    }
}
