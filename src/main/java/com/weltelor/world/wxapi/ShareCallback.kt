/*
 * Image-load callback for a share. Once the thumbnail bitmap arrives, it sends it with path, title
 * and scene as a mini-program message through WXPlatform.api.
 */
package com.weltelor.world.wxapi

import android.graphics.Bitmap
import app.image2.ImageLoader
import wechat.sendMiniProgram

class ShareCallback(private val path: String, private val title: String, private val scene: Int) : ImageLoader.LoadCallback {
    override fun onBitmapLoaded(bitmap: Bitmap?) {
        // A null bitmap, a failed load or a null api each end without sending anything.
        if (bitmap == null) return
        WXPlatform.api?.also {
            it.sendMiniProgram(path, bitmap, title, scene)
        }
    }

    override fun onLoadFailed() {

    }
}
