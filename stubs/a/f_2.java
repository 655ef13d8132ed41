// Stand-in for RxJava 1's Subscriber under the shrunk name the code uses; hands on to rx.Subscriber.
package a;

import rx.Subscriber;
import rx.Subscription;

public abstract class f_2<T> extends Subscriber<T> {

  protected f_2(Subscriber<?> shared) {
    super(shared);
  }

  static <T> f_2<T> wrap(final Subscriber<? super T> actual) {
    return new f_2<T>(actual) {
      @Override public void onNext(T t) {
        actual.onNext(t);
      }

      @Override public void onError(Throwable e) {
        actual.onError(e);
      }

      @Override public void onCompleted() {
        actual.onCompleted();
      }
    };
  }

  /** isUnsubscribed */
  public final boolean m_() {
    return isUnsubscribed();
  }

  /** onNext */
  public final void a_(T t) {
    onNext(t);
  }

  /** add */
  public final void a(Subscription subscription) {
    add(subscription);
  }
}
