// Stand-in for JVerification's auth-page event callback (carrier sign-in), see
// JVerificationInterface.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
