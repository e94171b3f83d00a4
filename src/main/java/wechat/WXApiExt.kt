package wechat

import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.weltelor.world.wxapi.WXPlatform

/**
 * Shares the mini-program page [path] as a card with [thumb] and [title] to [scene]
 * (0 chat, 1 moments). Older WeChat versions open the app's store page instead.
 */
fun IWXAPI.sendMiniProgram(path: String, thumb: Bitmap, title: String, scene: Int): Boolean {
    val miniProgram = WXMiniProgramObject().apply {
        webpageUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.app"
        miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        userName = WXPlatform.originalId
        this.path = path
    }
    val message = WXMediaMessage(miniProgram).apply {
        this.title = title
        setThumbImage(thumb)
    }
    val req = SendMessageToWX.Req().apply {
        transaction = "miniProgram${System.currentTimeMillis()}"
        this.message = message
        this.scene = scene
    }
    return sendReq(req)
}

/**
 * Opens the mini program [userName] at [path] (its home page when null).
 */
fun IWXAPI.launchMini(userName: String, path: String?): Boolean {
    val req = WXLaunchMiniProgram.Req().apply {
        this.userName = userName
        this.path = path
        miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
    }
    return sendReq(req)
}
