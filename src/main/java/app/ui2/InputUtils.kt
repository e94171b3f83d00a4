/*
 * Helpers for EditText touch checks, soft keyboard display and focus. The keyboard methods ask the
 * system InputMethodManager to show or hide input. The focus extensions make the view, or its
 * parent, focusable and then request focus.
 */
package app.ui2

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * 处理Edittext
 * 1。是否触发点击事件落在Edittext范围之外
 * 2. 隐藏键盘
 * 3. 展示键盘
 * 4. 获取焦点
 * 5. 获取父布局焦点
 */
object InputUtils {
    /**
     * 点击事件落在Edittext范围之外
     * 传入的view不是EditText时返回false
     */
    fun isTouchOutsideEditText(views: View?, event: MotionEvent): Boolean {
        if (views != null && views is EditText) {
            val leftTop = intArrayOf(0, 0)
            // These are window coordinates, while MotionEvent x and y are relative to the view
            // receiving the event, so the test holds only when both share the window origin.
            views.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + views.height
            val right = left + views.width
            // Edges count as outside: with left 100 and width 200, x = 300 returns true.
            return (event.x <= left || event.x >= right || event.y <= top || event.y >= bottom)
        }
        return false
    }


    /** 隐藏键盘通过传入的view 和 上下文  */
    fun hideKeyboard(context: Context, v: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(
                v.applicationWindowToken,
                0
            )
    }

    /** 显示键盘  */
    fun showKeyboard(context: Context, view: View?) {
        val im = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        im.showSoftInput(view, 0)
    }

    /** 给父view 获取焦点 */
    fun View?.requestFocusOnParent() {
        if (this == null) return
        // The cast requires a ViewGroup parent and throws otherwise.
        val views = this.parent as ViewGroup
        views.isFocusable = true
        views.isFocusableInTouchMode = true
        views.requestFocus()
    }

    /** 给当前view 获取焦点 */
    fun View?.requestFocus() {
        if (this == null) return
        this.isFocusable = true
        this.isFocusableInTouchMode = true
        // Member functions win over extensions, so this calls View.requestFocus rather than
        // recursing.
        this.requestFocus()
    }


}
