/*
 * Headless fragment that requests runtime permissions and reports one of three outcomes: granted,
 * denied, or denied with no rationale shown. newInstance puts the permission names into the
 * arguments bundle and the callbacks into fields. Each onStart rereads the arguments. It reports
 * grant at once if every permission is held; otherwise it launches the multiple-permissions
 * contract, and the result map goes to onPermissionsResult.
 */
package com.quaravex.plaxtvnew.app.util.permissions

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

class PermissionFragment() :Fragment() {

    private var grantCallback: (() -> Unit)? = null
    private var deniedCallback: (() -> Unit)? = null
    private var neverAskAgainCallback: (() -> Unit)? = null
    private val requestCode = 100
    /**
     * Keeps the last list. It is replaced only when the arguments hold a non-null array.
     */
    private var permissions: Array<String> = arrayOf()
    /**
     * Picks one callback from the permission-to-granted map. Example: {CAMERA=false}, with a
     * rationale still shown, gives denied. The same map with no rationale shown gives
     * neverAskAgain.
     */
    private fun onPermissionsResult(permissionsMap: Map<String, Boolean>) {
        // An empty result map counts as denied.
        if (permissionsMap.isNotEmpty() && permissionsMap.values.all { it }) {
            grantCallback?.invoke()
        } else {
            // 判断是否有只开启部分权限的情况
            val hasPartialPermission = permissionsMap[android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED]
            // Partial visual-media access counts as a full grant even when other entries are
            // false. Example: READ_MEDIA_IMAGES=false with READ_MEDIA_VISUAL_USER_SELECTED=true
            // gives grant.
            if (hasPartialPermission == true) {
                grantCallback?.invoke()
                return
            }
            // 过滤出所有被拒绝的权限
            val deniedPermissions = permissionsMap.filter { !it.value}
            // 将被拒绝的权限转换为List
            val deniedPermissionList = deniedPermissions.map { it.key }
            // 如果deniedPermissionList不为空
            if(deniedPermissionList.isNotEmpty()){
                // 遍历deniedPermissionList
                deniedPermissionList.forEach {
                    // 如果shouldShowRationale为false
                    if(!PermissionRequester.shouldShowRationale(requireActivity(), arrayOf(it))){
                        // The first denied permission without a rationale ends the method, so at
                        // most one callback fires per result.
                        neverAskAgainCallback?.invoke()
                        return
                    }
                }
            }
            deniedCallback?.invoke()
        }
    }

    /**
     * Registered in a property initializer, during construction. The Activity Result API requires
     * registration before the fragment reaches the created state.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()
    ) {
        onPermissionsResult(it)
    }

    companion object {
        private const val PERMISSIONS_KEY = "permissions"
        // new instance
        fun newInstance(permissions: Array<out String>? = null,
                        grantCallback : (() -> Unit),
                        deniedCallback : (() -> Unit),
                        neverAskAgainCallback : (() -> Unit)
        ): PermissionFragment {
            val fragment = PermissionFragment()
            val args = Bundle()
            // A null array is stored as null. The check then keeps the previous list, empty by
            // default, and invokes no callback.
            args.putStringArray(PERMISSIONS_KEY, permissions)
            fragment.arguments = args
            fragment.grantCallback = grantCallback
            fragment.deniedCallback = deniedCallback
            fragment.neverAskAgainCallback = neverAskAgainCallback
            return fragment
        }
    }

    /**
     * 检查并请求权限
     */
    private fun checkAndRequestPermissions(){
        // Without an attached host the request cannot be launched, so the outcome is reported as
        // denied.
        if(activity == null || context == null){
            deniedCallback?.invoke()
            return
        }
        val permissions1 = arguments?.getStringArray(PERMISSIONS_KEY)
        if(permissions1 != null) permissions = permissions1
        // An empty list fires no callback at all.
        if(permissions.isNotEmpty()) {
            if(!PermissionRequester.hasPermissions(requireContext(), *permissions)){
                permissionLauncher.launch(permissions)
            } else {
                grantCallback?.invoke()
            }
        }
    }
    override fun onStart() {
        super.onStart()
        // The instance, along with its callback fields, is kept across configuration changes.
        // Because the check runs on every start, each return to the screen re-checks and fires a
        // callback again.
        retainInstance = true
        checkAndRequestPermissions()
    }

    /**
     * Asks the activity directly. Any exception, such as a detached fragment making
     * requireActivity throw, counts as no rationale.
     */
    override fun shouldShowRequestPermissionRationale(permission: String): Boolean {
        return try {
            ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)
        } catch (e: Exception) {
            false
        }
    }
}
