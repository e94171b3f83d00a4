// Stand-in for AgentWeb's UI controller (AgentWeb, not served): the hooks the page's UI answers
// through. By default a choice prompt is answered "dismissed" (-1) and a message is logged.
package com.just.agentweb;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.WebView;

public class AgentWebUIControllerImplBase {
    /** Offers the user the items; the answer goes back as a Message whose what is the index. */
    public void onSelectItemsPrompt(WebView view, String url, String[] items, Handler.Callback callback) {
        if (callback != null) callback.handleMessage(Message.obtain(null, -1));
    }

    public void onShowMessage(String message, String from) {
        Log.i("AgentWeb", from + ": " + message);
    }
}
