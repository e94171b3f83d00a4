// Stand-in for JVerification (carrier one-key sign-in, not rebuilt here). By default the service
// is unavailable: init answers a failure code, verification is not enabled and sign-in fails, so
// the app's own fallback (SMS code) runs. Only a test's call to answerForTest makes it answer:
// init 8000, pre-login 7000 and sign-in 6000 with the given token. Answers come on the main
// thread, as posts.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public final class JVerificationInterface {
    private static boolean debugMode;
    private static boolean initSuccess;
    private static JVerifyUIConfig uiConfig;
    private static String testOperator;
    private static String testToken;

    private JVerificationInterface() {
    }

    /**
     * Stand-in only: makes the service answer as if a SIM of this operator ("CM", "CU" or "CT")
     * were present and signed in with this token. A null token makes it unavailable again.
     */
    public static void answerForTest(String operator, String token) {
        testOperator = operator;
        testToken = token;
        if (token == null) initSuccess = false;
    }

    /** Stand-in only: the auth-page look set last, or null. */
    public static JVerifyUIConfig getCustomUIConfig() {
        return uiConfig;
    }

    private static boolean answering() {
        return testToken != null;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        initSuccess = answering();
        final int code = initSuccess ? 8000 : 8004;
        final String msg = initSuccess ? "init success" : "carrier sign-in is not available here";
        if (callback != null) post(() -> callback.onResult(code, msg));
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static boolean checkVerifyEnable(Context context) {
        return answering();
    }

    public static void clearPreLoginCache() {
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        final boolean ok = answering() && initSuccess;
        final JSONObject operator = new JSONObject();
        if (ok) {
            try {
                operator.put(testOperator + "2", testOperator);
            } catch (JSONException ignored) {
            }
        }
        if (listener != null) {
            post(() -> listener.onResult(ok ? 7000 : 7001, ok ? "prelogin success" : "unavailable", operator));
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    /**
     * Answering: the auth page "opens" (event 6), sign-in answers 6000 with the token, and the
     * page "closes" (event 7). Unavailable: sign-in answers 6001 and no page opens.
     */
    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
            AuthPageEventListener eventListener) {
        final boolean ok = answering() && initSuccess;
        final String token = testToken;
        final String operator = testOperator;
        post(() -> {
            if (ok && eventListener != null) eventListener.onEvent(6, "auth page shown");
            if (listener != null) {
                listener.onResult(ok ? 6000 : 6001, ok ? token : "carrier sign-in is not available here",
                        ok ? operator : null, new JSONObject());
            }
            if (ok && eventListener != null) eventListener.onEvent(7, "auth page closed");
        });
    }

    public static void dismissLoginAuthActivity() {
    }
}
