package com.weltelor.world.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The requests the app hands to the WeChat SDK: wraps the app's registered IWXAPI (the SDK's own,
 * made at start) and records each request on its way in; the SDK then handles it as always (here
 * it reports the WeChat app, the host, absent).
 */
public final class WeChatRequests {
    public final List<BaseReq> sent = new CopyOnWriteArrayList<>();

    public static WeChatRequests record() {
        WeChatRequests r = new WeChatRequests();
        IWXAPI real = WXPlatform.INSTANCE.getApi();
        WXPlatform.INSTANCE.setApi((IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(),
                new Class<?>[] {IWXAPI.class}, (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) r.sent.add((BaseReq) args[0]);
                    try {
                        return method.invoke(real, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }));
        return r;
    }
}
