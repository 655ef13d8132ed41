// Stand-in for RxBinding's RxView; hands on to the copy in com.jakewharton.rxbinding.a.
package com.jakewharton.rxbinding.view;

import android.view.View;
import rx.Observable;

public final class RxView {

  /** clicks */
  public static Observable<Void> a(View view) {
    return com.jakewharton.rxbinding.a.a_2.a(view);
  }
}
