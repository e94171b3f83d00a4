/*
 * Runs the settings screen: cache size and clearing, a notification switch, the account's mobile
 * number, and delete-account and logout confirmations. The switch is set from code in three places
 * (the permission result, onResume and the user-setting observer). All three go through
 * setNotifyChecked, so the change listener ignores those writes. Turning the switch on asks for
 * the permission only when it is missing. Turning it off opens the app's system details page, and
 * onResume reads the real state back afterwards.
 */
package com.quaravex.plaxtvnew.ui.fragment.setting

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import app.util2.CacheManager
import app.click.ClickTrigger
import app.click.ClickTrigger.clickWithTriggerNoAnim
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.app.App
import com.quaravex.plaxtvnew.app.AppHolder
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.app.util.CacheUtil
import com.quaravex.plaxtvnew.databinding.FragmentSettingBinding
import com.quaravex.plaxtvnew.ui.activity.LoginActivity
import com.quaravex.plaxtvnew.viewmodel.ProfileViewModel
import dialog.AppDialog
import notification.NotificationUtil
import app.util.ViewUtils

/**
 * 设置页面
 */
class SettingFragment : BaseFragment1<ProfileViewModel, FragmentSettingBinding>() {

    // 权限请求
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        setNotifyChecked(granted)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // Reads the system state again each time the screen returns, which picks up whatever the
        // user changed on the system page opened when the switch is turned off.
        setNotifyChecked(isNotificationEnabled())
    }

    /**
     * 检查通知权限
     */
    fun isNotificationEnabled(): Boolean {
        val manager = requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return manager.areNotificationsEnabled()
    }

    // True while the switch is set from code, so the change listener ignores it.
    private var updatingNotify = false

    private fun setNotifyChecked(checked: Boolean) {
        // Raised before isChecked is set, because the change listener runs inside that setter;
        // without it a code-driven false would open system settings.
        updatingNotify = true
        binding.cbNotify.isChecked = checked
        updatingNotify = false
    }

    private fun setupViews() {
        // Deferred with post, so the size is read after initView returns; the returned string is
        // shown as is.
        binding.tvCacheSize.post {
            val cacheSize = CacheManager.INSTANCE.getCacheSize(App.instance)
            binding.tvCacheSize.text = cacheSize
        }
        // 设置开关
        AppHolder.get().userSettingLD.observe(viewLifecycleOwner) { setting ->
            setting?.let {
                // Shows on only when system notifications are enabled and the stored setting
                // allows them, so without the permission the switch stays off whatever the stored
                // flag says.
                setNotifyChecked(NotificationUtil.isEnabled(context) && it.isEnableNotify)
            }
        }
        // 清除缓存
        binding.clClear.clickWithTriggerNoAnim {
            showClearCacheDialog()
        }
        // 消息通知权限
        binding.cbNotify.setOnCheckedChangeListener { buttonView, isChecked ->
            if (updatingNotify) return@setOnCheckedChangeListener
            if (isChecked) {
                // 开启开关 → 检查权限，没有就申请
                if (!isNotificationEnabled()) {
                    // The grant result comes back through permissionLauncher, which sets the
                    // switch to it; when notifications are already enabled nothing is launched and
                    // the switch stays on.
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            } else {
                // 关闭开关 → 直接跳系统设置页关闭
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // Builds a package URI for this app, so the intent opens this app's own
                    // details page.
                    data = Uri.fromParts("package", requireActivity().packageName, null)
                }
                startActivity(intent)
            }
        }

        // Reads the current value once; later changes to userData do not update the label.
        AppHolder.get().userData.value?.let {userData ->
            binding.tvPhone.text = userData.mobile
        }
        // 注销账号
        binding.clDeleteAccount.clickWithTriggerNoAnim {
            showDeleteAccountDialog()
        }
        // 退出登陆
        binding.btnLogout.clickWithTriggerNoAnim {
            showLogoutDialog()
        }
    }

    /**
     * 清除缓存
     */
    private fun showClearCacheDialog() {
        AppDialog.Builder(requireActivity())
            .useDefaults()
            .setPadding(0, ViewUtils.dpToPx(20), 0, ViewUtils.dpToPx(35))
            .setTitle(AppResources.StringRes.clearCacheTip)
            .setNegativeButton(AppResources.StringRes.cancel, null)
            .setPositiveButton(AppResources.StringRes.clear) {
                // Clears, then reads the size again so the label shows the new total; if either
                // call throws, the trace is printed and the label keeps its old text.
                binding.tvCacheSize.post {
                    try {
                        CacheManager.INSTANCE.clearCache(App.instance)
                        val cacheSize = CacheManager.INSTANCE.getCacheSize(App.instance)
                        binding.tvCacheSize.text = cacheSize
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            .create()
            .show()
    }

    /**
     * 删除账号
     */
    private fun showDeleteAccountDialog() {
        AppDialog.Builder(requireActivity())
            .useDefaults()
            .setPadding(0, ViewUtils.dpToPx(20), 0, ViewUtils.dpToPx(35))
            .setTitle(AppResources.StringRes.deleteAccountTip)
            .setNegativeButton(AppResources.StringRes.cancel, null)
            .setPositiveButton(AppResources.StringRes.confirm) {
                // Drops the stored user, opens login and finishes the host activity, so this
                // screen leaves the back stack.
                CacheUtil.setUserData(null)
                LoginActivity.start(requireActivity())
                requireActivity().finish()
            }
            .create()
            .show()
    }

    /**
     * 退出登陆
     */
    private fun showLogoutDialog() {
        // Same flow as the delete-account dialog but with a different title, and the builder takes
        // the fragment's context instead of the activity.
        AppDialog.Builder(requireContext())
            .useDefaults()
            .setPadding(0, ViewUtils.dpToPx(20), 0, ViewUtils.dpToPx(35))
            .setTitle(AppResources.StringRes.logoutTip)
            .setNegativeButton(AppResources.StringRes.cancel, null)
            .setPositiveButton(AppResources.StringRes.confirm) {
                CacheUtil.setUserData(null)
                LoginActivity.start(requireActivity())
                requireActivity().finish()
            }
            .create()
            .show()
    }

}
