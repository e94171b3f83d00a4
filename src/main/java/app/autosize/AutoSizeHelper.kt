/*
 * Rescales display metrics so that the screen's shorter side measures DESIGN_WIDTH_DP dp. init
 * applies this to the application's resources at once. It applies it again, together with the new
 * activity's resources, each time an activity is created; the other lifecycle callbacks do
 * nothing.
 */
package app.autosize

import android.app.Activity
import android.app.Application
import android.content.res.Resources
import android.os.Bundle

/**
 * Screen-width adaptation: every activity's display metrics (and the application's) are set so
 * the screen is DESIGN_WIDTH_DP wide, whatever the device's real density.
 */
object AutoSizeHelper {

    private const val DESIGN_WIDTH_DP = 375f

    @JvmStatic
    fun init(application: Application) {
        adapt(application.resources)
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                adapt(application.resources)
                adapt(activity.resources)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun adapt(resources: Resources) {
        val system = Resources.getSystem().displayMetrics
        val metrics = resources.displayMetrics
        // The shorter side is used, so a landscape screen scales by the same side as in portrait.
        // E.g. 1080×2340 px gives 1080, a density of 1080/375 = 2.88 and densityDpi 460.
        val width = minOf(metrics.widthPixels, metrics.heightPixels)
        // A size of 0 would give density 0, so such metrics stay as they are.
        if (width <= 0) return
        val density = width / DESIGN_WIDTH_DP
        metrics.density = density
        // Keeps the user's font scale by carrying the system's scaledDensity-to-density ratio over
        // to the new density.
        metrics.scaledDensity = density * (system.scaledDensity / system.density)
        metrics.densityDpi = (density * 160).toInt()
    }
}
