/*
 * Filter predicate that lets vehicle info through only while the presenter is not logging in; the
 * vehicle info itself is not examined.
 */
package com.prireto.jaguar.feature.notsignedin;

import rx.functions.Func1;

import com.prireto.jaguar.mvp.VehicleInfo;

final class LoginFilter implements Func1 {

  private final NotSignedInPresenter presenter;

  private LoginFilter(NotSignedInPresenter presenter) {
    this.presenter = presenter;
  }

  public static Func1 create(NotSignedInPresenter presenter) {
    return new LoginFilter(presenter);
  }

  @Override
  public Object call(Object arg) {
    return presenter.isNotLoggingIn((VehicleInfo) arg);
  }

}
