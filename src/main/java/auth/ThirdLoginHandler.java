package auth;

import android.content.Intent;

/**
 * A third-party sign-in in progress: it takes the activity result of the SDK's page and is
 * released when its presenter is destroyed.
 */
public interface ThirdLoginHandler {
  void onActivityResult(int requestCode, int resultCode, Intent data);

  void onDestroy();
}
