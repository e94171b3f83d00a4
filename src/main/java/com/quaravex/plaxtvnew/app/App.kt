/*
 * Application class that sets up process-wide defaults and third-party SDKs before any screen
 * runs. Its companion holds the shared state: the App instance and the two application-scoped view
 * models are lateinit and can be used only after onCreate assigns them, while status, tag and
 * bottomInset are plain mutable values. The companion's init block installs the refresh header and
 * footer defaults when the class loads. onCreate then sets up, in a fixed order, storage, the view
 * models, push, LoadSir, FlutterBoost, the video player, the picker and WeChat, and ends with the
 * dispatcher and the trace manager.
 */
package com.quaravex.plaxtvnew.app

import android.app.Notification
import android.content.Context
import android.graphics.Rect
import android.os.Process
import app.autosize.AutoSizeHelper
import app.common.LogSwitch
import app.config.Config
import app.dialog.PickerDialog
import app.dispatch.Dispatcher
import app.flutter.FlutterRouter
import app.handler.ResponseHandler
import app.navigation.ActionTraceManager
import org.jaaksi.pickerview.picker.PickerConfig
import app.ui.list.ListConfig
import app.util.ViewUtils
import cn.jiguang.api.utils.JCollectionAuth
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jpush.android.api.BasicPushNotificationBuilder
import cn.jpush.android.api.JPushInterface
import com.weltelor.world.wxapi.WXPlatform
import com.quaravex.libbase.base.BaseApp
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.app.event.AppViewModel
import com.quaravex.plaxtvnew.app.event.EventViewModel
import com.quaravex.plaxtvnew.app.weight.loadCallBack.EmptyCallback
import com.quaravex.plaxtvnew.app.weight.loadCallBack.ErrorCallback
import com.quaravex.plaxtvnew.app.weight.loadCallBack.LoadingCallback
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostSetupOptions
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import io.flutter.embedding.engine.FlutterEngine
import org.jaaksi.pickerview.widget.BasePickerView
import org.jaaksi.pickerview.widget.PickerView
import org.jaaksi.pickerview.widget.DefaultCenterDecoration
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

class App : BaseApp() {
    /**
     * Reading a lateinit member here before App.onCreate has assigned it throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        /**
         * 全局唯一 EventViewModel，用于跨 Activity/Fragment 的事件总线
         */
        lateinit var eventViewModelInstance: EventViewModel
        /**
         * 全局唯一 AppViewModel，用于应用级状态
         */
        lateinit var appViewModelInstance: AppViewModel
        /**
         * App 全局单例实例
         */
        lateinit var instance: App
        /**
         * 全局标签，可用于标记某些业务状态
         */
        var status: Int = 0
        var tag: String = ""

        /** The bottom system-bar inset MainActivity last applied to its content. */
        @JvmField
        var bottomInset: Int = 0

        /**
         * Only stores the value in bottomInset and notifies no one, so readers see the new inset
         * the next time they read the field.
         */
        fun setBottomInset(inset: Int) {
            bottomInset = inset
        }

        /**
         * Runs once, when the companion is initialized along with the App class, so these creators
         * are registered before onCreate. Every SmartRefreshLayout without its own header or
         * footer then builds a MaterialHeader tinted with colorPrimary and a ClassicsFooter with
         * drawable size 20f and finish duration 100.
         */
        init {
            // 配置全局默认的下拉刷新 Header
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                MaterialHeader(context).apply {
                    setColorSchemeResources(AppResources.ColorRes.colorPrimary)
                }
            }
            // 配置全局默认的上拉加载 Footer
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
                ClassicsFooter(context).setDrawableSize(20f).setFinishDuration(100)
            }
        }
    }

    /**
     * Writes static defaults shared by every picker created afterwards. Pickers show three visible
     * rows of item size 50 and are flat, not curved. Text is 13 outside and 15 in the center row,
     * with pickerCancelColor for the center. Dialogs have 50dp of horizontal padding, cannot be
     * cancelled and are built by PickerDialog. The center decoration line has zero width and 10dp
     * side margins.
     */
    private fun initPickerView() {
        var pickerLine = 3
        var pickerLineSpace = 50
        var pickerCurveEnabled = false

        BasePickerView.defaultVisibleItemCount = pickerLine
        BasePickerView.defaultItemSize = pickerLineSpace
        BasePickerView.defaultCurved = pickerCurveEnabled

        val pickerTextSize = 13
        val pickerTextSizeCurrent = 15
        val pickerTextColor = ViewUtils.getColorRes(AppResources.ColorRes.pickerTextColor)
        var pickerTextColorCurrent = ViewUtils.getColorRes(AppResources.ColorRes.pickerCancelColor)
        var currentTextDrawable = null
        PickerView.defaultOutTextSize = pickerTextSize
        PickerView.defaultCenterTextSize = pickerTextSizeCurrent
        PickerView.defaultOutTextColor = pickerTextColor
        PickerView.defaultCenterTextColor = pickerTextColorCurrent
        PickerView.defaultCenterBackground = currentTextDrawable

        // The 50dp value is converted to pixels once and used only for the left and right sides,
        // so top and bottom padding stay 0.
        val pickerPadding = ViewUtils.dpToPx(50f)
        PickerConfig.padding = Rect(pickerPadding, 0, pickerPadding, 0)
        PickerConfig.backgroundColor = ViewUtils.getColorRes(AppResources.ColorRes.pickerColor)
        PickerConfig.cancelable = false
        // The context is unwrapped with !!, so if the picker library passes a null context, this
        // throws a NullPointerException.
        PickerConfig.adapterFactory = { context -> PickerDialog(context!!) }
        DefaultCenterDecoration.defaultLineWidth = 0f
        DefaultCenterDecoration.defaultLineColor = ViewUtils.getColorRes(AppResources.ColorRes.pickerColor)
        val decorationPadding = ViewUtils.dpToPx(10f)
        DefaultCenterDecoration.defaultMargin = Rect(decorationPadding, 0, decorationPadding, 0)
    }

    override fun onCreate() {
        super.onCreate()
        // MMKV is set up first, storing its files in the mmkv folder under filesDir and logging
        // only errors, so that every later step in this method runs after storage exists.
        MMKV.initialize(this, filesDir.absolutePath + "/mmkv", MMKVLogLevel.LevelError)
        // instance is assigned before the view models and SDK setup, so anything called later in
        // this method can read App.instance.
        instance = this
        //eventViewModel / appViewModel 注册到应用级 ViewModel，不会随着 Activity 销毁而清空数据
        eventViewModelInstance = getAppViewModelProvider()[EventViewModel::class.java]
        appViewModelInstance = getAppViewModelProvider()[AppViewModel::class.java]
        AutoSizeHelper.init(this)

        initPush()

        //初始化界面管理器
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()

        val packageName = applicationContext.packageName
        ListConfig.setPid(Process.myPid())
        LogSwitch.setEnabled(false)

         initFlutterBoost()
        initVideoPlayer()

        initPickerView()

        WXPlatform.regToWx(this)

      Dispatcher.dispatch(Config.create(this), ResponseHandler());
           ActionTraceManager.init();
    }
    private fun initFlutterBoost() {
        // 1. 准备要传给 Dart 的参数
        val shellArgs: MutableList<String> = ArrayList()
        shellArgs.add("--trace-systrace"); // Add this line to enable Systrace

                shellArgs.add("--user-authorization-code=<AUTHORIZATION_CODE>")

        // 2. 初始化设置
        val options = FlutterBoostSetupOptions.Builder()
            .shellArgs(shellArgs.toTypedArray())
            .isDebugLoggingEnabled(true)
            .flutterEngineProvider { context: Context? -> provideFlutterEngine(context) }
            .build()

        // FlutterRouter is handed to FlutterBoost for routing, and the lambda receives the engine
        // that FlutterBoost sets up and passes it on to configureFlutterEngine.
        FlutterBoost.instance()
            .setup(this, FlutterRouter(),{ engine -> configureFlutterEngine(engine) }, options
            )
    }
    /**
     * Returns null for every context, so this class supplies no engine of its own.
     */
    private fun provideFlutterEngine(context: Context?): FlutterEngine? {
        return null
    }

    private fun configureFlutterEngine(engine: FlutterEngine) {
        registerGeneratedPlugins(engine)
    }

    private fun registerGeneratedPlugins(flutterEngine: FlutterEngine) {
        val plugins = flutterEngine.plugins
        // 可以在这里打印，看看具体注册了哪些插件
    }


    /**
     * Debug output for push and for verification is turned off. The collection auth flag is set
     * before JPushInterface.init runs. Afterwards, a default notification style is installed.
     */
    private  fun initPush() {
        // --- 极光推送初始化 开始 ---
        JPushInterface.setDebugMode(false)
        JCollectionAuth.setAuth(this, false)
        JPushInterface.init(this)
        JVerificationInterface.setDebugMode(false)
        //极光推送通知栏样式 start=====================
        //获取极光推送默认的通知栏布局
        val build = BasicPushNotificationBuilder(this).apply {
            statusBarDrawable = AppResources.Drawable2.pushNotificationIcon
            notificationFlags = Notification.FLAG_AUTO_CANCEL or Notification.FLAG_SHOW_LIGHTS
            //设置为铃声，震动，呼吸灯闪烁
            notificationDefaults = Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS
        }
        JPushInterface.setDefaultPushNotificationBuilder(build)
        //极光推送通知栏样式 end=====================
    }

    // 【初始化配置】
    private fun initVideoPlayer() {
        // One global configuration for video views taken from VideoViewManager: logging on, no
        // automatic orientation handling, players made by the ExoPlayer factory, and no cutout
        // adaptation.
        val builder = VideoViewConfig.newBuilder()
            .setLogEnabled(true)

            .setEnableOrientation(false)
            .setPlayerFactory(ExoMediaPlayerFactory.create())

            .setAdaptCutout(false)//是否适配刘海屏
            .build()

        VideoViewManager
            .setConfig(builder)

    }
}
