/*
 * Handles the update-check result for AboutUsFragment. A null info shows a single-button "already
 * latest" message. Otherwise the code queues an UpdateVersionDialog, whose download step is a
 * CopyLinkAction, with PopupManager.
 */
package com.quaravex.plaxtvnew.ui.fragment.setting

import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.app.dialog.MessageDialog
import app.dialog.PopupItem
import app.dialog.PopupManager
import app.dialog.UpdateVersionDialog
import app.util.ViewUtils
import com.quaravex.plaxtvnew.data.model.bean.VersionUpdateInfo

class UpdateCheckCallback(private val fragment: AboutUsFragment) :
    (VersionUpdateInfo?) -> Unit {
    override fun invoke(info: VersionUpdateInfo?) {
        if (info == null) {
            // requireContext throws if the fragment has detached before the result arrives.
            MessageDialog.Builder(fragment.requireContext())
                .applyDefaultStyle().singleButton()
                .setContentPadding(0, ViewUtils.dpToPx(10), 0, ViewUtils.dpToPx(15))
                .setTitle("提示")
                .setMessage("已经是最新版")
                .setPositiveButton(AppResources.StringRes.CONFIRM, null)
                .build().show()
        } else {
            val updateDialog = UpdateVersionDialog(
                fragment.requireContext(),
                info,
                CopyLinkAction(fragment)
            )
            // The dialog goes through the shared PopupManager queue at priority 2 instead of being
            // shown directly, so it is ordered against other queued popups.
            PopupManager.getInstance().enqueue(
                PopupItem.Builder()
                    .withView(updateDialog)
                    .withPriority(2)
                    .build()
            )
            PopupManager.getInstance().showIfIdle()
        }

    }


}
