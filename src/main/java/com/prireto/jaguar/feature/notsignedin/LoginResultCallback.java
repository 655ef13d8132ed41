package com.prireto.jaguar.feature.notsignedin;

import com.google.android.gms.common.api.h;
import com.google.android.gms.common.api.i;

/**
 * Shared stateless callback that hands each login request result to LoginRequester for logging.
 */
final class LoginResultCallback implements i {

  private static final LoginResultCallback instance = new LoginResultCallback();

  private LoginResultCallback() {
  }

  public static i getInstance() {
    return instance;
  }

  @Override
  public void a(h arg) {
    NotSignedInPresenter.LoginRequester.logLoginResult((com.google.android.gms.wearable.l.b_2) arg);
  }

}
