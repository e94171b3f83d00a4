package auth;

import com.quaravex.plaxtvnew.data.model.bean.ThirdBean;

/**
 * What a third-party login reports back to its caller: the authorized user, then the app login's
 * success or failure.
 */
public interface LoginCallback {
  void onAuthorized(ThirdBean user);

  void onSuccess();

  void onFailure(int code, String message);
}
