package router

import android.content.Context
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

/**
 * Opens a Flutter page by its route name; FlutterBoost hands it to the app's FlutterRouter, which
 * starts the container activity.
 */
object PageRouter {
    fun open(context: Context, url: String, params: Map<String, Any>) {
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder()
                .pageName(url)
                .arguments(params)
                .build()
        )
    }
}
