// Shared body of the subject stand-ins a_2 and b_2: an a.b_2 that subscribes to a real rx Subject.
package a.i;

import rx.Observable;
import rx.Subscriber;
import rx.subjects.Subject;

abstract class s<T> extends a.b_2<T> {

  private final Subject<T, T> subject;

  s(final Subject<T, T> subject) {
    super(new Observable.OnSubscribe<T>() {
      @Override public void call(Subscriber<? super T> subscriber) {
        subject.unsafeSubscribe(subscriber);
      }
    });
    this.subject = subject;
  }

  /** onNext */
  public void a_(T value) {
    subject.onNext(value);
  }
}
