package app.navigation;

import android.app.Activity;
import android.content.Intent;

import auth.LoginCallback;
import auth.ThirdLoginHandler;
import auth.ThirdLoginListener;

import com.quaravex.plaxtvnew.app.AppHolder;
import com.quaravex.plaxtvnew.app.event.AppViewModel;
import com.quaravex.plaxtvnew.data.model.bean.ThirdBean;
import com.quaravex.plaxtvnew.data.model.bean.UserData;

import du.l_2;
import du.m_2;

import uq.l0_2;
import uq.n0_2;

import coroutine.deep.l2_2;

/**
 * Forwards third-party login events to LoginCallback. Every use of the callback is null-checked,
 * so nothing is reported after destroy().
 */
public final class LoginPresenter implements ThirdLoginListener {
  @m_2
  public Activity activity;
  @m_2
  public LoginCallback callback;
  @m_2
  public ThirdLoginHandler loginHelper;
  @m_2
  public String userName;
  @m_2
  public String accessToken;
  public int loginType;
  public boolean loggedIn;

  public LoginPresenter(@m_2 Activity activity, @m_2 LoginCallback callback) {
    this.activity = activity;
    this.callback = callback;
  }

  @Override
  public void onLoginError(@l_2 String error) {
    l0_2.p(error, "error");
    LoginCallback currentCallback = this.callback;
    if (currentCallback != null) {
      // Every failure here uses code -1; only the message tells error, cancel and an aborted login
      // apart.
      currentCallback.onFailure(-1, "onError error:" + error);
    }

  }

  @Override
  public void onCancel() {
    LoginCallback currentCallback = this.callback;
    if (currentCallback != null) {
      currentCallback.onFailure(-1, "onCancel");
    }

  }

  @Override
  public void login(@l_2 ThirdBean user, int loginType) {
    l0_2.p(user, "user");
    // The callback sees the user before fromType is set and before the token is sent.
    if (this.callback != null) {
      LoginCallback currentCallback = this.callback;
      l0_2.m(currentCallback);
      currentCallback.onAuthorized(user);
    }
    user.setFromType(loginType);
    AppViewModel vm = AppHolder.getAppViewModel();
    String token = user.getTocken();
    l0_2.o(token, "getTocken(...)");
    // Both inner callbacks read the callback field when they run, so a destroy() before then
    // silences them.
    class CancelCallback extends n0_2 implements tq.a_2 {
      CancelCallback() {
        super(0);
      }

      public final void cancel() {
        if (callback != null) {
          callback.onFailure(-1, "");
        }

      }

      public Object invoke() {
        this.cancel();
        return l2_2.a;
      }
    }

    class SuccessCallback extends n0_2 implements tq.l_2 {
      SuccessCallback() {
        super(1);
      }

      public final void onSuccess(@m_2 UserData userData) {
        if (callback != null) {
          callback.onSuccess();
        }
      }

      public Object invoke(Object p) {
        this.onSuccess((UserData)p);
        return l2_2.a;
      }
    }


    vm.thirdLogin(token, loginType,   new CancelCallback() ,new SuccessCallback());
  }

  /**
   * Releases the helper first, then drops the references. A repeated call finds every field null
   * and does nothing.
   */
  public final void destroy() {
    if (this.loginHelper != null) {
      ThirdLoginHandler helper = this.loginHelper;
      l0_2.m(helper);
      helper.onDestroy();
      this.loginHelper = null;
    }

    if (this.activity != null) {
      this.activity = null;
    }

    if (this.callback != null) {
      this.callback = null;
    }

  }

  /**
   * Results are dropped unless a helper is set.
   */
  public final void dispatchActivityResult(int requestCode, int resultCode, @m_2 Intent data) {
    if (this.loginHelper != null) {
      ThirdLoginHandler helper = this.loginHelper;
      if (helper != null) {
        helper.onActivityResult(requestCode, resultCode, data);
      }
    }

  }

  public final void setAccessToken(@m_2 String accessToken) {
    this.accessToken = accessToken;
  }

  public final void setUserName(@m_2 String userName) {
    this.userName = userName;
  }
}
