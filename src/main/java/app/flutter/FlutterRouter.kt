package app.flutter

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.activity.ActivityStack
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.quaravex.libbase.base.BaseApp
import com.weltelor.world.CustomFlutterBoostActivity
import io.flutter.embedding.android.FlutterActivityLaunchConfigs

/**
 * FlutterBoost's router: Flutter pages open in CustomFlutterBoostActivity; a native page asked for
 * by a Flutter page is opened as a VIEW intent of its route inside this app.
 */
class FlutterRouter : FlutterBoostDelegate {

    override fun pushNativeRoute(options: FlutterBoostRouteOptions) {
        val context = currentContext()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(options.pageName()))
            .setPackage(context.packageName)
        options.arguments().forEach { (key, value) -> intent.putExtra(key, value?.toString()) }
        start(context, intent)
    }

    override fun pushFlutterRoute(options: FlutterBoostRouteOptions) {
        val context = currentContext()
        val intent = FlutterBoostActivity.CachedEngineIntentBuilder(CustomFlutterBoostActivity::class.java)
            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
            .url(options.pageName())
            .urlParams(options.arguments())
            .build(context)
        start(context, intent)
    }

    /** The top activity, else the application (which then needs a new task). */
    private fun currentContext(): Context =
        ActivityStack.INSTANCE.topActivity ?: BaseApp.getContext()

    private fun start(context: Context, intent: Intent) {
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
