package app.dialog

import android.content.Context
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quaravex.plaxtvnew.databinding.DialogCommonShareBinding

/**
 * Bottom sheet offering a share to a WeChat chat or to WeChat Moments; a tap on either runs its
 * action and closes the sheet, cancel only closes it.
 */
class ShareDialog(
    context: Context,
    private val shareToSession: () -> Unit,
    private val shareToTimeline: () -> Unit
) : BottomSheetDialog(context) {

    private val binding = DialogCommonShareBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.shareWechatFriend.setOnClickListener {
            dismiss()
            shareToSession()
        }
        binding.shareWechatMoment.setOnClickListener {
            dismiss()
            shareToTimeline()
        }
        binding.btnCancel.setOnClickListener { dismiss() }
    }
}
