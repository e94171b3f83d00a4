/*
 * Holds a web page screen's readiness, load progress, error code, URL and title.
 */
package com.quaravex.plaxtvnew.viewmodel

import viewmodel.AppBaseViewModel

class WebViewModel : AppBaseViewModel() {
    var ready = false

    var progress = 0

    var errorCode = 0

    var url = ""

    var title = ""
}
