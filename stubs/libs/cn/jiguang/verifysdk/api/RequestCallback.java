// Stand-in for JVerification's result callback (carrier sign-in), see JVerificationInterface.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T message);
}
