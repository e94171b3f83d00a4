/*
 * Shows a centered dialog that cannot be cancelled by back or outside touches, and polls the
 * e-sign flow after confirm until the flow leaves its pending states. Pressing confirm runs
 * onConfirm, then starts dismissTask after 2000 ms. Each run of dismissTask calls fetchEsignFlow
 * and reposts itself. A tagged event on the lifecycle owner also triggers a fetch. On success the
 * dialog opens SignSuccessActivity and closes through dismissWith(true), whose flag reaches the
 * PopupManager dismiss listener.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import app.activity.ActivityStack
import app.click.ClickTrigger.clickWithTriggerNoAnim
import channel.receiveTagLive
import com.quaravex.plaxtvnew.app.AppHolder
import com.quaravex.plaxtvnew.databinding.DialogEsignBinding
import com.quaravex.plaxtvnew.ui.activity.SignSuccessActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class ESignDialog(
    var mContext: Context,
    var lifecycleOwner: LifecycleOwner,
    private val onConfirm: () -> Unit
) : Dialog(mContext), Popup {

    /**
     * Sets result before closing so the dismiss listener reads the right value. It calls
     * super.dismiss directly, so it removes the pending poll itself, and it swallows exceptions
     * thrown when the window can no longer be dismissed.
     */
    override fun dismissWith(success: Boolean) {
        result = success
        try {
            handler.removeCallbacks(dismissTask)
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun canDismiss(): Boolean {
        return true
    }

    override fun setDismissListener(listener: PopupManager.DismissListener) {
        setOnDismissListener { listener.onDismissed(result) }
    }

    override fun setShowListener(listener: PopupManager.ShowListener) {
        setOnShowListener { listener.onShown() }
    }

    /**
     * Starts false and only dismissWith changes it, so closing with the close icon reports false
     * unless dismissWith ran earlier.
     */
    private var result = false
    private val binding = DialogEsignBinding.inflate(LayoutInflater.from(context))
    private val handler = Handler(Looper.getMainLooper())

    override fun dismiss() {
        handler.removeCallbacks(dismissTask)
        super.dismiss()
    }

    /**
     * Reschedules itself every 5000 ms until removed in dismiss, dismissWith or when the
     * lifecycle owner is destroyed; while
     * SignH5Activity is on top it skips the fetch but keeps polling.
     */
    private val dismissTask = object : Runnable {
        override fun run() {
            // With no top activity there is no fetch, but the task still reposts below.
            ActivityStack.INSTANCE.topActivity?.let {
                if (it.javaClass.simpleName != "SignH5Activity") {
                    fetchEsignFlow()
                }
            }
            handler.postDelayed(this, 5000L)
        }
    }

    /**
     * 拉取签约数据
     */
    private fun fetchEsignFlow() {
        AppHolder.get().getEsignFlow {
            // A null flow, or status 1 or 82, keeps the dialog open and polling. Any other status
            // opens the success screen once, and dismissWith then stops polling.
            if (it != null && it.signFlowStatus != 1 && it.signFlowStatus != 82) {
                SignSuccessActivity.start(mContext)
                dismissWith(true)
            }
        }
    }

    /**
     * 监听签约成功事件
     */
    private fun observeEsignEvent() {
        // Fetches right away when the event arrives, independently of the 5000 ms polling cycle.
        // Delivery is scoped to the owner's lifecycle.
        lifecycleOwner.receiveTagLive("EVENT_TAG_ESIGN_SUCCESS") {
            fetchEsignFlow()
        }
    }

    private fun bindClicks() {
        binding.closeImg.clickWithTriggerNoAnim {
            dismiss()
        }

        binding.btnResultConfirm.clickWithTriggerNoAnim {
            onConfirm.invoke()
            // Removing before posting keeps at most one pending run. For example, pressing confirm
            // twice, 1 s apart, gives a single poll 2 s after the second press.
            handler.removeCallbacks(dismissTask)
            handler.postDelayed(dismissTask, 2000L)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // 设置窗口属性
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 透明背景
            it.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT, // 宽度包裹内容
                ViewGroup.LayoutParams.WRAP_CONTENT // 高度包裹内容
            )
            it.setGravity(Gravity.CENTER)
        }
        // 禁止点击外部关闭
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        bindClicks()
        observeEsignEvent()
        // The handler uses the main looper and reposts forever, so the poll is removed here when
        // the owner is destroyed.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) handler.removeCallbacks(dismissTask)
        })
    }

    override fun show() {
        try {
            // Exceptions from showing, such as an invalid window token, are printed and the dialog
            // stays hidden.
            super.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
