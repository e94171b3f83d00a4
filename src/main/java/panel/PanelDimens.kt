package panel

import app.util2.UIUtils

/** Heights of the panels: each takes the height of the soft keyboard, as last measured. */
object PanelDimens {

    val sizes = Sizes()

    class Sizes {
        fun keyboardHeight(): Int = UIUtils.getKeyboardHeight()
        fun expressionHeight(): Int = keyboardHeight()
        fun moreHeight(): Int = keyboardHeight()
        fun panelHeight(): Int = keyboardHeight()
    }
}
