// Stand-in for RxJava 1's PublishSubject under the shrunk name the code uses; wraps the real one.
package a.i;

import rx.subjects.PublishSubject;

public final class b_2<T> extends s<T> {

  private b_2() {
    super(PublishSubject.<T>create());
  }

  /** create */
  public static <T> b_2<T> g() {
    return new b_2<T>();
  }
}
