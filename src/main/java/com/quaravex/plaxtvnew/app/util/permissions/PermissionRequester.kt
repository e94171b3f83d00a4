/*
 * Requests runtime permissions for a FragmentActivity. If every permission is already granted,
 * request() calls onGranted at once. Otherwise it adds a PermissionFragment, given the permissions
 * and three callbacks, each wrapped so that the fragment is removed before the callback runs.
 */
package com.quaravex.plaxtvnew.app.util.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * 运行时权限申请：PermissionRequestBuilder 把一个 PermissionFragment 挂到 Activity 上发起申请，
 * 回调结束后移除该 Fragment。
 */
object PermissionRequester {

    /** 是否已获得全部权限 */
    fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        // all is true for an empty list, so requesting no permissions goes straight to onGranted.
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /** 是否应向用户解释申请原因（为 false 且被拒绝即视为"不再询问"） */
    fun shouldShowRationale(activity: Activity, permissions: Array<String>): Boolean {
        // True when any one of the permissions should be explained.
        return permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
    }

    class PermissionRequestBuilder(private val activity: FragmentActivity) {
        private var permissions: Array<out String> = arrayOf()
        /**
         * Callbacks default to no-ops, so an outcome with no callback only removes the fragment.
         */
        private var granted: () -> Unit = {}
        private var denied: () -> Unit = {}
        private var neverAskAgain: () -> Unit = {}

        fun permissions(vararg permissions: String): PermissionRequestBuilder {
            this.permissions = permissions
            return this
        }

        fun onGranted(callback: () -> Unit): PermissionRequestBuilder {
            granted = callback
            return this
        }

        fun onDenied(callback: () -> Unit): PermissionRequestBuilder {
            denied = callback
            return this
        }

        fun onNeverAskAgain(callback: () -> Unit): PermissionRequestBuilder {
            neverAskAgain = callback
            return this
        }

        fun request() {
            // 已全部授权时直接回调，不挂 Fragment
            if (hasPermissions(activity, *permissions)) {
                granted()
                return
            }
            val fragmentManager = activity.supportFragmentManager
            // lateinit because the wrappers built by done refer to the fragment before newInstance
            // returns it; they run only later, once it is assigned.
            lateinit var fragment: PermissionFragment
            val done: (() -> Unit) -> () -> Unit = { callback ->
                {
                    // commitAllowingStateLoss lets the removal go through even after the activity
                    // has saved its state, when commit would throw.
                    fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                    callback()
                }
            }
            fragment = PermissionFragment.newInstance(permissions, done(granted), done(denied), done(neverAskAgain))
            // Added by tag only, with no container view.
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
        }
    }

    private const val TAG = "PermissionRequester"
}
