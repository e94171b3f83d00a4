/*
 * Receives WeChat SDK callbacks. On resume, the activity hands its intent to WXPlatform.api, which
 * calls back onReq or onResp. Each callback is passed to the handlers in the companion registry,
 * and then the activity finishes. The registry list is shared by every instance, so a handler
 * stays until it is removed or cleared.
 */
package com.weltelor.world.wxapi

import android.app.Activity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * 事件通知回调
     */
    companion object HandlerRegistry {
        private val  handlers = mutableListOf<IWXAPIEventHandler?>()

        /**
         * Skips handlers already present, so each one, null included, is stored at most once. It
         * returns true whether or not anything was added.
         */
        fun addHandler(handler: IWXAPIEventHandler?): Boolean{
            if (!handlers.contains(handler)){
                handlers.add(handler)
            }
            return true
        }


        fun removeHandler(handler: IWXAPIEventHandler?) : Boolean{
            return handlers.remove(handler)
        }

        fun clearHandlers() : Boolean{
            handlers.clear()
            return true
        }
    }

    override fun onReq(baseReq: BaseReq) {
        // Walks a snapshot so handlers can add or remove entries during dispatch. A null entry is
        // dropped from the registry instead of being called.
        for (it in handlers.toList()){
            if (it != null){
                it.onReq(baseReq)
            }else{
                HandlerRegistry.removeHandler(null)
            }
        }
        finish()
    }

    override fun onResp(baseResp: BaseResp) {
        for (it in handlers.toList()){
            if (it != null){
                it.onResp(baseResp)
            }else{
                HandlerRegistry.removeHandler(null)
            }
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        WXPlatform.api?.handleIntent(intent, this)
    }
}
