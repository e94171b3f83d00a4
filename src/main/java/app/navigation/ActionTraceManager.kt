/*
 * Buffers user action trace points and passes each one to AppHolder's userActionLog. Points arrive
 * through makePoint/addPoint, or from FlutterBoost "eventToNative" events once init has registered
 * the listener. Pending points sit in pendingPoints, and every copy-and-clear of that list runs
 * under lock. addPoint flushes through an IO coroutine once the size reaches flushThreshold.
 * startWorker instead drains the list every flushIntervalMillis until stop clears running and
 * cancels the scope.
 */
package app.navigation

import android.util.Log
import app.util.LogUtils
import com.quaravex.plaxtvnew.app.AppHolder
import com.quaravex.plaxtvnew.data.model.bean.ActionPoint
import com.idlefish.flutterboost.EventListener
import com.idlefish.flutterboost.FlutterBoost
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ActionTraceManager {
    /**
     * At 1, hasFlushablePoints is true as soon as one point is pending, so each addPoint schedules
     * an upload.
     */
    const val flushThreshold = 1
    const val flushIntervalMillis = 7000L

    private val lock = Any()
    private val pendingPoints = mutableListOf<ActionPoint>()
    // 协程作用域
    private val scope = CoroutineScope(Dispatchers.IO)
    private var workerJob: Job? = null  //定时器
    private var running = false

    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e("ActionTraceManager", "Coroutine exception: ${throwable.message}")
    }

    fun init() {
        registerEventListener()
    }

    fun hasFlushablePoints(list:MutableList<ActionPoint>): Boolean {
        return list.size >= flushThreshold
    }


    /**
     * 添加埋点并检查是否需要触发上传。
     *
     * - 将传入的 `piePoint` 添加到 `pendingPoints` 集合中。
     * - 如果集合的大小达到或超过 `flushThreshold`，则触发异步上传操作：
     *   - 在指定的协程作用域 `scope` 中启动一个新的协程。
     *   - 将当前 `pendingPoints` 的内容复制到一个新的列表中，然后清空原列表。
     *   - 调用 `uploadPoints` 方法异步上传复制的列表。
     *
     * 此方法使用 `@Synchronized` 注解并在 `lock` 上同步，确保同一时间只有一个线程可以执行该方法。
     *
     * @param piePoint 要添加的埋点对象。
     */
    @Synchronized
    fun addPoint(piePoint: ActionPoint)
    {
        synchronized(lock) {
            pendingPoints.add(piePoint)
            if (hasFlushablePoints(pendingPoints)) {
                scope.launch {
                    val tosend: ArrayList<ActionPoint>
                    // The coroutine takes whatever is pending when it runs. If two launches are
                    // queued, the first may upload both points and the second then gets an empty
                    // list, which uploadPoints returns from early.
                    synchronized(lock) {
                        tosend = ArrayList(pendingPoints)
                        pendingPoints.clear()
                    }
                    uploadPoints(tosend)
                }
            }
        }
    }

    fun makePoint(type: String, point: String) {
        addPoint(ActionPoint(type, point))
    }

    private fun registerEventListener() {
        val listener = EventListener { name, arguments ->
            onEventToNative(name, arguments)
        }
        FlutterBoost.instance().addEventListener("eventToNative", listener)
    }

    private fun onEventToNative(name: String?, arguments: Map<String, Any?>) {
        // 检查某几个字段是否存在
        if(arguments["type"]!="action_trace"|| !arguments.containsKey("trace_name")) return

        // 检查 trace_name 是否是 非空字符串
        val traceName = arguments["trace_name"] as String
        if (traceName.isEmpty()) return

        // 检查是否有trace_params
        if(!arguments.containsKey("trace_params")) return

        // trace_name becomes the point's type and trace_params its point string, so trace_name
        // "click" gives ActionPoint("click", params).
        makePoint(traceName, arguments["trace_params"]as String )
    }

    private suspend fun startWorker()
    {
        running = true
        while (running) {
            // Waiting before each check means a pending point can sit up to 7000 ms before this
            // loop sends it.
            delay(flushIntervalMillis)      //这样就能把整个的协程都停住
            if (!pendingPoints.isEmpty()) {
                val tosend: MutableList<ActionPoint> = mutableListOf()
                synchronized(lock) {
                    tosend.addAll(pendingPoints)
                    pendingPoints.clear()
                }
                uploadPoints(tosend)
            }
        }
    }

    fun stop() {
        running = false
        // Coroutines launched by addPoint after this are cancelled before their bodies run, so
        // later points stay in pendingPoints.
        scope.cancel() // 取消所有协程
    }



    /**
     * 异步上传埋点。
     *
     * - 将传入的 `list` 打印到日志中。
     * - 调用 `AppHolder.get().userActionLog` 方法逐个上传列表中的所有点，列表为空时直接返回。
     *
     * @param list 要上传的埋点列表。
     */
    private suspend fun uploadPoints(list: List<ActionPoint>) {

        LogUtils.INSTANCE.debugMessages(this,"uploadPoints","Uploading ${list.size} points: $list")
        if (list.isEmpty()) return
        for (point in list) {
            // Points are sent one at a time, in the order they were added.
            AppHolder.get().userActionLog(point)
        }
        return
    }
}
