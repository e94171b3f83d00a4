/*
 * Hosts the bottom-tab screen: a view pager built from every BottomTabType entry, plus a TabLayout
 * whose tabs use a custom title-and-icon view. The pager follows tab taps without animation and
 * also follows the tab index published through AppHolder. After the observers are set up, a
 * delayed check shows a notification prompt only while CacheUtil has not recorded it as shown. If
 * notifications are off, that check queues a dialog through PopupManager, and the dialog's action
 * requests POST_NOTIFICATIONS through the registered launcher. initTag collects tagged events from
 * the shared channel in a ChannelScope bound to ON_DESTROY.
 */
package com.quaravex.plaxtvnew.ui.fragment

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quaravex.plaxtvnew.R
import com.quaravex.plaxtvnew.app.AppHolder
import com.quaravex.plaxtvnew.app.base.BaseFragment
import com.quaravex.plaxtvnew.app.util.CacheUtil
import com.quaravex.plaxtvnew.data.model.enums.BottomTabType
import com.quaravex.plaxtvnew.databinding.FragmentMainBinding
import app.dialog.OpenNotifyDialog
import app.dialog.PopupItem
import app.dialog.PopupManager
import channel.ChannelScope
import ext.setupTabsWithFragment
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewmodel.AppBaseViewModel

class MainFragment : BaseFragment<AppBaseViewModel, FragmentMainBinding>() {

    /**
     * The enum order fixes each tab's position, which both the pager setup and the mediator's
     * lookup by position rely on.
     */
    private val tabs = BottomTabType.entries.toTypedArray()
    /**
     * Registered as a field initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. A denial is ignored; only a grant reaches onPermissionGranted.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) onPermissionGranted(true)
    }

    override fun createObserver() {
        AppHolder.get().tabIndex.observe(viewLifecycleOwner) { index ->
            val tabCount = binding.tbLayout.tabCount
            // Indices past the last tab are ignored. For example, index 4 with 4 tabs (positions
            // 0–3) leaves the current page unchanged.
            if (tabCount > index) {
                binding.mainViewpager.setCurrentItem(index, false)
            }
        }
        // This rechecks the notification prompt 2000 ms later, each time the tab observer is set
        // up, unless the view is gone by then.
        viewLifecycleOwner.lifecycleScope.launch { delay(2000); checkNotificationPermission() }
    }


    override fun initView(savedInstanceState: Bundle?) {
        initTag()
        binding.mainViewpager.apply {
            // With saving off, the pager's own view state is not kept across recreation, so its
            // page comes from setup and the AppHolder index.
            isSaveEnabled = false
            setSaveFromParentEnabled(false)
        }

        binding.mainViewpager.setupTabsWithFragment(this, tabs)

        // For each position, the mediator inflates the custom tab layout and fills its text and
        // icon from the enum entry at that position.
        TabLayoutMediator(binding.tbLayout, binding.mainViewpager) { tab, position ->
            tab.setCustomView(R.layout.g2)
            val tv = tab.customView?.findViewById<TextView>(R.id.tb)
            val iv = tab.customView?.findViewById<ImageView>(R.id.O4)
            tv?.text = tabs[position].title
            iv?.setImageResource(tabs[position].iconRes)

        }.attach()

        binding.tbLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Jumps straight to the tapped page without smooth scrolling, even across
                    // several tabs.
                    binding.mainViewpager.setCurrentItem(
                        it.position,
                        false
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                    }
                }
            }
        })
    }

    fun checkNotificationPermission() {
        val cacheManager = CacheUtil
        if (cacheManager.isNotificationPromptShown()) return
        // The flag is stored before notifications are checked, so a user whose notifications are
        // already on is not prompted later either.
        cacheManager.setNotificationPromptShown(true)

        val notificationManager =
            requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (notificationManager.areNotificationsEnabled()) {
            onPermissionGranted(true)
            return
        }
        val task = OpenNotifyDialog(requireContext()) {
            ensureNotificationPermission()
        }
        // The dialog is queued rather than shown directly, so the popup manager decides when it
        // appears alongside other popups.
        PopupManager.getInstance().enqueue(
            PopupItem.Builder()
                .withView(task)
                .withPriority(0)
                .build()
        )
        PopupManager.getInstance().showIfIdle()
    }

    fun ensureNotificationPermission() {
        val notificationManager =
            requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (notificationManager.areNotificationsEnabled()) {
            onPermissionGranted(true)
        } else {
            // This branch runs only while notifications are off. The launcher's callback then
            // forwards only a grant.
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    fun onPermissionGranted(@Suppress("UNUSED_PARAMETER") granted: Boolean) = Unit

    fun getTabs(): Array<BottomTabType> {
        return tabs
    }

    fun initTag() {
        // Events tagged EVENT_ENTER_DRAMA_VIEW reach the empty handler and are consumed without
        // further effect.
        ChannelScope(this@MainFragment, Lifecycle.Event.ON_DESTROY).launch {
            collectTagEvents(
                "EVENT_ENTER_DRAMA_VIEW"
            ) { }
        }
    }

}
