// Stand-in for RxAndroid's AndroidSchedulers under the shrunk name the code uses.
package a.a.b;

import a.e_2;

public final class a_2 {

  /** mainThread */
  public static e_2 a() {
    return rx.android.schedulers.AndroidSchedulers.mainThread();
  }
}
