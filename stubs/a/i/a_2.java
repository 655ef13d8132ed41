// Stand-in for RxJava 1's BehaviorSubject under the shrunk name the code uses; wraps the real one.
package a.i;

import rx.subjects.BehaviorSubject;

public final class a_2<T> extends s<T> {

  private a_2() {
    super(BehaviorSubject.<T>create());
  }

  /** create */
  public static <T> a_2<T> g() {
    return new a_2<T>();
  }
}
