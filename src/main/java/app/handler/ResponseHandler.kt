package app.handler

import android.content.Intent
import android.util.Log
import com.quaravex.libbase.base.BaseApp
import com.quaravex.plaxtvnew.ui.activity.ErrorActivity

/**
 * Answers an uncaught exception: logs it and opens the error page (ErrorActivity), then hands the
 * exception on to the handler that was in place before, so the process still ends as usual.
 */
class ResponseHandler : Thread.UncaughtExceptionHandler {

    var previous: Thread.UncaughtExceptionHandler? = null

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("ResponseHandler", "uncaught exception in ${thread.name}", throwable)
        try {
            val context = BaseApp.getContext()
            context.startActivity(
                Intent(context, ErrorActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        } catch (e: Throwable) {
            Log.e("ResponseHandler", "error page not opened", e)
        }
        previous?.uncaughtException(thread, throwable)
    }
}
