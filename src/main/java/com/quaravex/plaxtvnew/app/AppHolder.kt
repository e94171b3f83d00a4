package com.quaravex.plaxtvnew.app

import com.quaravex.libbase.base.BaseApp
import com.quaravex.plaxtvnew.app.event.AppViewModel

/**
 * Access to the app-wide AppViewModel: the one held in the application's ViewModelStore, the
 * same instance App keeps as appViewModelInstance.
 */
object AppHolder {

    @JvmStatic
    fun get(): AppViewModel = BaseApp.instance.getAppViewModelProvider()[AppViewModel::class.java]
}
