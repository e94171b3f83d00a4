package util

import com.blankj.utilcode.util.ToastUtils

/**
 * Shows this text in a short toast.
 */
fun String.showToast() {
    ToastUtils.showShort(this)
}
