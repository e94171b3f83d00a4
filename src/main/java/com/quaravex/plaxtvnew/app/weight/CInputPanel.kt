/*
 * Input bar that switches among the soft keyboard, an expression panel, a "more" panel, voice and
 * no panel, and reports how far the surrounding layout should move for each switch. handleAnimator
 * is the core: from the previous and new PanelType it derives fromValue and toValue, which are 0
 * or minus a panel height from PanelDimens. It then notifies the type listener with the new
 * panel's height and the animator listener with the offsets. Finally it shows or hides the cancel
 * background and records the new type as lastPanelType. The touch, click and soft-keyboard
 * callbacks and reset all route through it, and isActive tracks whether the bar is open so reset
 * can do nothing when it is not.
 */
package com.quaravex.plaxtvnew.app.weight

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.databinding.LayoutInputPanelBinding
import app.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import panel.InputPanel
import panel.InputStateListener
import panel.PanelDimens
import panel.PanelType
import app.ui2.InputUtils
import kotlin.math.abs

class CInputPanel(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr), InputPanel {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    var mBind: LayoutInputPanelBinding

    private var imId = ""
    private var imType = 0
    private var sendSnap = false
    private var hasEmoji = false
    /**
     * Set true at the end of every handleAnimator call that changes type and false by reset; reset
     * returns at once while it is false.
     */
    private var isActive = false
    /**
     * Target of the switch in progress; lastPanelType holds the previous type until handleAnimator
     * finishes, so listeners see both.
     */
    private var panelType = PanelType.NONE
    var lastPanelType = PanelType.NONE

    /**
     * Kept in step by the soft-keyboard callbacks; the edit field's touch listener reads it to
     * avoid reopening an open keyboard.
     */
    private var isKeyboardOpened = false
    /**
     * Layout offsets for the current switch; when an inner when hits its else branch they keep the
     * values of the previous switch and are sent again.
     */
    var fromValue = 0
    var toValue = 0

    var typeChangedListener: OnPanelTypeChangedListener? = null
    private var cancelBackground: View? = null
    private var onLayoutAnimatorHandleListener: ((panelType: PanelType, lastPanelType: PanelType, fromValue: Float, toValue: Float) -> Unit)? =
        null
    private var onInputPanelStateChangedListener: InputStateListener? = null

    /**
     * Order matters: the binding must exist before setListeners and init touch its views, and
     * hasEmoji must be read before init uses it.
     */
    init {
        mBind = LayoutInputPanelBinding.inflate(LayoutInflater.from(context), this, true)
        setListeners()
        // With a null attrs the typed array holds only defaults, so hasEmoji stays false.
        val typedArray = context.obtainStyledAttributes(attrs, AppResources.Attr.inputPanelStyleable)
        hasEmoji = typedArray.getBoolean(AppResources.Attr.hasEmoji, false)
        init()
        typedArray.recycle()
    }

    interface OnPanelTypeChangedListener {
        /**
         * height is the new panel's height, or 0 for VOICE and NONE.
         */
        fun onTypeChangedListener(type: PanelType, lastPanelType: PanelType, height: Int)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun init() {
        isClickable = true

        // Returns false so the edit field still handles the touch itself (focus, cursor) after the
        // keyboard is requested on ACTION_UP.
        mBind.chatInputEdit.setOnTouchListener { _, ev ->
            if (ev.action == MotionEvent.ACTION_UP && !isKeyboardOpened) {
                intoInputMothod()
            }

            false
        }


        if (hasEmoji) {
            mBind.btnExpression.visibility = VISIBLE
        } else {
            mBind.btnExpression.visibility = GONE
        }

        mBind.chatInputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    mBind.btnSend.visibility = View.GONE
                } else {
                    mBind.btnSend.visibility = View.GONE
                }

                // Send is enabled only while the field holds at least one character.
                mBind.btnSend.isEnabled = !s.isNullOrEmpty()
            }

        })
    }

    override fun getPanelHeight(): Int {
        return PanelDimens.sizes.panelHeight()
    }

    private fun setInputType(type: Int) {
        mBind.chatInputEdit.inputType = type
    }

    private fun setListeners() {
        // Toggles: if the expression panel is showing it goes back to the keyboard, otherwise it
        // opens the expression panel.
        mBind.btnExpression.setOnClickListener {
            mBind.chatInputEdit.visibility = VISIBLE
            if (lastPanelType == PanelType.EXPRESSION) {
                intoInputMothod()
            } else {
                intoExpression()
            }
        }
    }

    fun handleAnimator(panelType: PanelType) {
        LogUtils.INSTANCE.infoMessages(
            TAG,
            "lastPanelType = $lastPanelType\tpanelType = $panelType"
        )

        // Repeat requests for the current type change nothing and notify no one.
        if (lastPanelType == panelType) {
            return
        }

        LogUtils.INSTANCE.infoMessages(
            TAG,
            "isActive = $isActive"
        )


        this.panelType = panelType
        var currentHeight = 0

        when (panelType) {
            PanelType.INPUT_MOTHOD -> {
                val dimens = PanelDimens.sizes
                // Example: from EXPRESSION with expressionHeight 600 and keyboardHeight 800,
                // fromValue is -600, toValue is -800 and the type listener gets 800.
                currentHeight = dimens.keyboardHeight()

                when (lastPanelType) {
                    PanelType.EXPRESSION -> {
                        fromValue = -dimens.expressionHeight()
                        toValue = -dimens.keyboardHeight()
                    }

                    PanelType.MORE -> {
                        fromValue = -dimens.moreHeight()
                        toValue = -dimens.keyboardHeight()
                    }

                    // No panel was taking space, so the move starts from 0.
                    PanelType.VOICE, PanelType.NONE -> {
                        fromValue = 0
                        toValue = -dimens.keyboardHeight()
                    }


                    else -> {}
                }
            }

            PanelType.MORE -> {
                val dimens = PanelDimens.sizes
                currentHeight = dimens.moreHeight()

                when (lastPanelType) {
                    PanelType.INPUT_MOTHOD -> {
                        fromValue = -dimens.keyboardHeight()
                        toValue = -dimens.moreHeight()
                    }

                    PanelType.EXPRESSION -> {
                        fromValue = -dimens.expressionHeight()
                        toValue = -dimens.moreHeight()
                    }

                    PanelType.VOICE, PanelType.NONE -> {
                        fromValue = 0
                        toValue = -dimens.moreHeight()
                    }

                    else -> {}
                }
            }

            PanelType.EXPRESSION -> {
                val dimens = PanelDimens.sizes
                currentHeight = dimens.expressionHeight()

                when (lastPanelType) {
                    PanelType.INPUT_MOTHOD -> {
                        fromValue = -dimens.keyboardHeight()
                        toValue = -dimens.expressionHeight()
                    }

                    PanelType.MORE -> {
                        fromValue = -dimens.moreHeight()
                        toValue = -dimens.expressionHeight()
                    }

                    PanelType.VOICE, PanelType.NONE -> {
                        fromValue = 0
                        toValue = -dimens.expressionHeight()
                    }

                    else -> {}
                }
            }


            // Voice takes no panel space, so currentHeight stays 0 and the offset returns to 0.
            PanelType.VOICE -> {
                when (lastPanelType) {
                    PanelType.INPUT_MOTHOD -> {
                        fromValue = -PanelDimens.sizes.keyboardHeight()
                        toValue = 0

                    }

                    PanelType.EXPRESSION -> {
                        fromValue = -PanelDimens.sizes.expressionHeight()
                        toValue = 0
                    }

                    PanelType.MORE -> {
                        fromValue = -PanelDimens.sizes.moreHeight()
                        toValue = 0
                    }

                    PanelType.NONE -> {
                        fromValue = 0
                        toValue = 0
                    }

                    else -> {}
                }
            }


            // Coming from VOICE falls into else, leaving fromValue and toValue as they were.
            PanelType.NONE -> {
                when (lastPanelType) {
                    PanelType.INPUT_MOTHOD -> {
                        fromValue = -PanelDimens.sizes.keyboardHeight()
                        toValue = 0

                    }

                    PanelType.EXPRESSION -> {
                        fromValue = -PanelDimens.sizes.expressionHeight()
                        toValue = 0
                    }

                    PanelType.MORE -> {
                        fromValue = -PanelDimens.sizes.moreHeight()
                        toValue = 0
                    }

                    else -> {}
                }
            }
        }

        // Listeners run before lastPanelType is updated, so they receive the previous type as the
        // second argument.
        typeChangedListener?.onTypeChangedListener(panelType, lastPanelType, currentHeight)
        onLayoutAnimatorHandleListener?.invoke(panelType, lastPanelType, fromValue.toFloat(), toValue.toFloat())

        if (panelType == PanelType.NONE) {
            cancelBackground?.visibility = GONE
        } else {
            cancelBackground?.visibility = VISIBLE
        }

        lastPanelType = panelType
        // Any change of type marks the bar active, including a change to NONE.
        setActive(true)
    }


    fun initPics(imType: Int, imId: String, sendSnap: Boolean) {
        this.imType = imType
        this.imId = imId
        this.sendSnap = sendSnap
    }



    /**
     * Focus moves to the parent and the keyboard is hidden before the switch; only this entry
     * point notifies the input-state listener.
     */
    fun intoExpression() {
        InputUtils.run { mBind.chatInputEdit.requestFocusOnParent() }
        InputUtils.hideKeyboard(context, mBind.chatInputEdit)
        handleAnimator(PanelType.EXPRESSION)

        onInputPanelStateChangedListener?.onInputStateChanged()
    }

    fun intoInputMothod() {
        // Casting to View? makes the call resolve to the requestFocus extension brought in by
        // InputUtils.run, since the member View.requestFocus cannot be called on a nullable
        // receiver.
        InputUtils.run { (mBind.chatInputEdit as View?).requestFocus() }
        InputUtils.showKeyboard(context, mBind.chatInputEdit)
        handleAnimator(PanelType.INPUT_MOTHOD)
    }

    fun isActive(): Boolean {
        return isActive
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()

    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

    }

    /**
     * Collapses only when the keyboard was the showing panel; if a switch such as intoExpression
     * has already set lastPanelType, the close is part of that switch and nothing more is
     * animated.
     */
    override fun onSoftKeyboardClosed() {
        isKeyboardOpened = false
        if (lastPanelType == PanelType.INPUT_MOTHOD) {
            InputUtils.run { mBind.chatInputEdit.requestFocusOnParent() }
            InputUtils.hideKeyboard(context, mBind.chatInputEdit)
            handleAnimator(PanelType.NONE)
        }
    }


    /**
     * Corrects the last offset when the real keyboard height differs, e.g. toValue -700 with
     * keyboardHeight 800 sends -700 to -800; only the animator listener hears of it, and both type
     * arguments are INPUT_MOTHOD here.
     */
    override fun onSoftKeyboardOpened() {
        isKeyboardOpened = true
        if (isActive && panelType == PanelType.INPUT_MOTHOD) {
            if (abs(toValue) != PanelDimens.sizes.keyboardHeight()) {
                fromValue = toValue
                toValue = -PanelDimens.sizes.keyboardHeight()
                onLayoutAnimatorHandleListener?.invoke(panelType, lastPanelType, fromValue.toFloat(), toValue.toFloat())
            }
        }
    }

    /**
     * isActive becomes false at once, but the delayed handleAnimator(NONE) sets it true again when
     * lastPanelType was not already NONE.
     */
    override fun reset() {

        if (!isActive) {
            return
        }

        InputUtils.run { mBind.chatInputEdit.requestFocusOnParent() }
        InputUtils.hideKeyboard(context, mBind.chatInputEdit)
        cancelBackground?.visibility = GONE
        // After a 300 ms wait on the main thread the bar collapses to NONE and the keyboard is
        // hidden a second time.
        GlobalScope.launch(Dispatchers.Main) {
            delay(300)
            handleAnimator(PanelType.NONE)
            InputUtils.hideKeyboard(context, mBind.chatInputEdit)
        }
        setActive(false)

    }

    fun setActive(value: Boolean) {
        isActive = value
    }


    /**
     * Tapping the given view closes the bar through reset; its visibility is then driven by
     * handleAnimator and reset.
     */
    fun setCancelBackground(bgView: View) {
        this.cancelBackground = bgView
        bgView.setOnClickListener {
            reset()
        }
    }


    override fun setOnInputStateChangedListener(listener: InputStateListener?) {
        this.onInputPanelStateChangedListener = listener
    }

    override fun setOnLayoutAnimatorHandleListener(listener: ((PanelType, PanelType, Float, Float) -> Unit)?) {
        this.onLayoutAnimatorHandleListener = listener
    }

    companion object {
        const val TAG = "CInputPanel"
    }
}
