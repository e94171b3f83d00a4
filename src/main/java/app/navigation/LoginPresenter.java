/*
 * Bridges a ThirdLoginListener to a LoginCallback. Once a ThirdBean arrives, login notifies the
 * callback, tags the bean with the login type and asks the app view model to log in. The view
 * model's cancel and success results come back to the callback as a failure or a success. Provider
 * errors and cancels become failures with code -1. After destroy releases the helper, activity and
 * callback, every later result is silently dropped, since each path checks the callback for null
 * first; dispatchActivityResult forwards activity results to the helper only while one is set.
 */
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LoginPresenter implements ThirdLoginListener {
  @Nullable
  public Activity activity;
  @Nullable
  public LoginCallback callback;
  @Nullable
  public ThirdLoginHandler loginHelper;
  @Nullable
  public String userName;
  @Nullable
  public String accessToken;
  public int loginType;
  public boolean loggedIn;

  public LoginPresenter(@Nullable Activity activity, @Nullable LoginCallback callback) {
    this.activity = activity;
    this.callback = callback;
  }

  @Override
  public void onLoginError(@NotNull String error) {
    Intrinsics.checkNotNullParameter(error, "error");
    LoginCallback currentCallback = this.callback;
    if (currentCallback != null) {
      // Every failure uses code -1: the message prefix separates errors from cancels, and the
      // view-model cancel path sends an empty message.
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
  public void login(@NotNull ThirdBean user, int loginType) {
    Intrinsics.checkNotNullParameter(user, "user");
    // The callback receives the bean before setFromType runs below, so it sees the bean before its
    // type is set.
    if (this.callback != null) {
      LoginCallback currentCallback = this.callback;
      Intrinsics.checkNotNull(currentCallback);
      currentCallback.onAuthorized(user);
    }
    user.setFromType(loginType);
    AppViewModel vm = AppHolder.get();
    String token = user.getTocken();
    // This throws if getTocken returned null, so thirdLogin is never reached without a token.
    Intrinsics.checkNotNullExpressionValue(token, "getTocken(...)");
    // These local classes read the presenter's callback field when they are invoked, not when they
    // are created, so a destroy before the view model answers makes them do nothing.
    class CancelCallback extends Lambda implements Function0 {
      CancelCallback() {
        // Arity 0 matches Function0; the success class passes 1 for Function1.
        super(0);
      }

      public final void cancel() {
        if (callback != null) {
          callback.onFailure(-1, "");
        }

      }

      public Object invoke() {
        this.cancel();
        return Unit.INSTANCE;
      }
    }

    class SuccessCallback extends Lambda implements Function1 {
      SuccessCallback() {
        super(1);
      }

      public final void onSuccess(@Nullable UserData userData) {
        if (callback != null) {
          callback.onSuccess();
        }
      }

      /**
       * The argument is cast to UserData and then ignored; only the fact of success is reported.
       */
      public Object invoke(Object p) {
        this.onSuccess((UserData)p);
        return Unit.INSTANCE;
      }
    }


    vm.thirdLogin(token, loginType,   new CancelCallback() ,new SuccessCallback());
  }

  public final void destroy() {
    if (this.loginHelper != null) {
      ThirdLoginHandler helper = this.loginHelper;
      Intrinsics.checkNotNull(helper);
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

  public final void dispatchActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    if (this.loginHelper != null) {
      ThirdLoginHandler helper = this.loginHelper;
      if (helper != null) {
        helper.onActivityResult(requestCode, resultCode, data);
      }
    }

  }

  public final void setAccessToken(@Nullable String accessToken) {
    this.accessToken = accessToken;
  }

  public final void setUserName(@Nullable String userName) {
    this.userName = userName;
  }
}
