package app.dispatch

import app.activity.ActivityLifecycleTracker
import app.config.Config
import app.handler.ResponseHandler

/**
 * Applies the app-wide setup: every activity is tracked in ActivityStack from its creation to its
 * destruction, and uncaught exceptions go to the handler.
 */
object Dispatcher {

    @JvmStatic
    fun dispatch(config: Config, handler: ResponseHandler) {
        config.application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        handler.previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }
}
