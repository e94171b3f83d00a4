/*
 * Extends the FlutterBoost container activity. After the base onCreate, the window clears its
 * translucent status and navigation bar flags. New intents go straight to the base class.
 */
package com.weltelor.world

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.idlefish.flutterboost.containers.FlutterBoostActivity

class CustomFlutterBoostActivity : FlutterBoostActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //取消状态栏和导航栏半透明的flag
        this.window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION

        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent);
    }
}
