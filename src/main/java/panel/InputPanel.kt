package panel

/** An input line with a panel below it (keyboard, expressions, more, voice). */
interface InputPanel {
    fun getPanelHeight(): Int
    fun onSoftKeyboardOpened()
    fun onSoftKeyboardClosed()
    fun reset()
    fun setOnInputStateChangedListener(listener: InputStateListener?)
    fun setOnLayoutAnimatorHandleListener(listener: ((PanelType, PanelType, Float, Float) -> Unit)?)
}
