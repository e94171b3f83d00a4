package auth;

import com.quaravex.plaxtvnew.data.model.bean.ThirdBean;

/**
 * Events of a third-party sign-in: the authorized user with its login type, an error, or a cancel.
 */
public interface ThirdLoginListener {
  void login(ThirdBean user, int loginType);

  void onLoginError(String error);

  void onCancel();
}
