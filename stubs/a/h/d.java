// Stand-in for RxJava 1's Schedulers under the shrunk name the code uses.
package a.h;

import a.e_2;

import rx.schedulers.Schedulers;

public final class d {

  private static final e_2 io = new e_2(Schedulers.io());

  /** io */
  public static e_2 c() {
    return io;
  }
}
