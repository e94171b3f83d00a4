package app.input

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import panel.InputPanel
import panel.PanelType

/**
 * Keeps an input panel above the soft keyboard: watches the root view for the keyboard opening
 * and closing (and its height), tells the panel, and slides the panel (and, when adjusting is
 * enabled, the content container) by the offsets the panel reports.
 */
class InputPopup {

    interface Listener {
        fun onKeyboardHeightChanged(height: Int)

        fun onDismiss()
    }

    private var context: Context? = null
    private var rootView: View? = null
    private var container: View? = null
    private var inputPanel: InputPanel? = null
    private var listener: Listener? = null
    private var adjustEnabled = false
    private var keyboardHeight = 0
    private var keyboardOpened = false
    private var panelAnimator: ValueAnimator? = null
    private val visibleFrame = Rect()

    /** True while the panel is up and the content container is moved with it. */
    var isShowing = false
        private set

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { checkKeyboard() }

    fun attachContext(context: Context): InputPopup {
        this.context = context
        return this
    }

    fun attachRoot(root: View): InputPopup {
        rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        rootView = root
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        return this
    }

    fun attachContainer(container: View): InputPopup {
        this.container = container
        return this
    }

    fun attachInputPanel(panel: InputPanel): InputPopup {
        inputPanel = panel
        panel.setOnLayoutAnimatorHandleListener { panelType, _, fromValue, toValue ->
            onPanelMoved(panelType, fromValue, toValue)
        }
        return this
    }

    /** Whether the content container is moved together with the panel. */
    fun setAdjustEnabled(enabled: Boolean): InputPopup {
        adjustEnabled = enabled
        return this
    }

    fun setKeyboardHeight(height: Int): InputPopup {
        keyboardHeight = height
        return this
    }

    fun setListener(listener: Listener?): InputPopup {
        this.listener = listener
        return this
    }

    fun release() {
        rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        panelAnimator?.cancel()
        panelAnimator = null
        inputPanel?.setOnLayoutAnimatorHandleListener(null)
        inputPanel = null
        listener = null
        rootView = null
        container = null
        context = null
    }

    /**
     * The keyboard counts as open when it covers more than a quarter of the root view's screen
     * height; its height is what the visible window frame lost at the bottom.
     */
    private fun checkKeyboard() {
        val root = rootView ?: return
        val screenHeight = root.rootView.height
        if (screenHeight <= 0) return
        root.getWindowVisibleDisplayFrame(visibleFrame)
        val covered = screenHeight - visibleFrame.bottom
        if (covered > screenHeight / 4) {
            if (covered != keyboardHeight) {
                keyboardHeight = covered
                listener?.onKeyboardHeightChanged(covered)
            }
            if (!keyboardOpened) {
                keyboardOpened = true
                inputPanel?.onSoftKeyboardOpened()
            }
        } else if (keyboardOpened) {
            keyboardOpened = false
            inputPanel?.onSoftKeyboardClosed()
        }
    }

    private fun onPanelMoved(panelType: PanelType, fromValue: Float, toValue: Float) {
        val panelView = inputPanel as? View
        val content = if (adjustEnabled) container else null
        panelAnimator?.cancel()
        val animator = ValueAnimator.ofFloat(fromValue, toValue)
        animator.duration = 200
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            panelView?.translationY = value
            content?.translationY = value
        }
        animator.start()
        panelAnimator = animator
        isShowing = panelType != PanelType.NONE && content != null
        if (panelType == PanelType.NONE) {
            listener?.onDismiss()
        }
    }
}
