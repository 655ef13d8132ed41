/*
 * Shared callback for the result of sending the login message; it casts the result to
 * SendMessageResult and passes it to LoginRequester.logLoginResult, which logs a warning only on
 * failure.
 */
package com.prireto.jaguar.feature.notsignedin;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.MessageApi;

final class LoginResultCallback implements ResultCallback {

  private static final LoginResultCallback instance = new LoginResultCallback();

  private LoginResultCallback() {
  }

  public static ResultCallback getInstance() {
    return instance;
  }

  @Override
  public void onResult(Result arg) {
    NotSignedInPresenter.LoginRequester.logLoginResult((MessageApi.SendMessageResult) arg);
  }

}
