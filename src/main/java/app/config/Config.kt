package app.config

import android.app.Application

/**
 * The app-wide setup that App hands to the Dispatcher: the application it applies to.
 */
class Config private constructor(val application: Application) {

    companion object {
        @JvmStatic
        fun create(application: Application): Config = Config(application)
    }
}
