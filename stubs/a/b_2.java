// Stand-in for RxJava 1's Observable under the shrunk name the code uses; every member hands on
// to the real rx.Observable of io.reactivex:rxjava:1.3.8.
package a;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;

public class b_2<T> extends Observable<T> {

  /** OnSubscribe: receives the subscriber as an f_2. */
  public interface b_3<T> extends a.c.b_2<f_2<? super T>> {
  }

  protected b_2(OnSubscribe<T> onSubscribe) {
    super(onSubscribe);
  }

  static <T> b_2<T> w(final Observable<T> source) {
    if (source instanceof b_2) {
      return (b_2<T>) source;
    }
    return new b_2<T>(new OnSubscribe<T>() {
      @Override public void call(Subscriber<? super T> subscriber) {
        source.unsafeSubscribe(subscriber);
      }
    });
  }

  /** create */
  public static <T> b_2<T> a(final b_3<T> onSubscribe) {
    return new b_2<T>(new OnSubscribe<T>() {
      @Override public void call(Subscriber<? super T> subscriber) {
        onSubscribe.call(f_2.wrap(subscriber));
      }
    });
  }

  /** just */
  public static <T> b_2<T> a(T value) {
    return w(Observable.just(value));
  }

  /** interval */
  public static b_2<Long> a(long period, TimeUnit unit) {
    return w(Observable.interval(period, unit));
  }

  /** interval with an initial delay */
  public static b_2<Long> a(long initialDelay, long period, TimeUnit unit) {
    return w(Observable.interval(initialDelay, period, unit));
  }

  /** interval on a scheduler */
  public static b_2<Long> a(long period, TimeUnit unit, e_2 scheduler) {
    return w(Observable.interval(period, unit, scheduler));
  }

  /** combineLatest */
  public static <T1, T2, R> b_2<R> a(Observable<? extends T1> first, Observable<? extends T2> second,
      final a.c.f<? super T1, ? super T2, ? extends R> combiner) {
    return w(Observable.combineLatest(first, second, new Func2<T1, T2, R>() {
      @Override public R call(T1 t1, T2 t2) {
        return combiner.a(t1, t2);
      }
    }));
  }

  /** combineLatest */
  public static <T1, T2, R> b_2<R> a(Observable<? extends T1> first, Observable<? extends T2> second,
      Func2<? super T1, ? super T2, ? extends R> combiner) {
    return w(Observable.combineLatest(first, second, combiner));
  }

  /** combineLatest */
  public static <T1, T2, T3, R> b_2<R> a(Observable<? extends T1> first, Observable<? extends T2> second,
      Observable<? extends T3> third, final a.c.g<? super T1, ? super T2, ? super T3, ? extends R> combiner) {
    return w(Observable.combineLatest(first, second, third, new Func3<T1, T2, T3, R>() {
      @Override public R call(T1 t1, T2 t2, T3 t3) {
        return combiner.a(t1, t2, t3);
      }
    }));
  }

  /** observeOn */
  public final b_2<T> a(e_2 scheduler) {
    return w(observeOn(scheduler));
  }

  /** subscribeOn */
  public final b_2<T> b(e_2 scheduler) {
    return w(subscribeOn(scheduler));
  }

  /** filter */
  public final b_2<T> a(Func1<? super T, Boolean> predicate) {
    return w(filter(predicate));
  }

  /** doOnNext */
  public final b_2<T> a(Action1<? super T> action) {
    return w(doOnNext(action));
  }

  /** take */
  public final b_2<T> a(int count) {
    return w(take(count));
  }

  /** map */
  public final <R> b_2<R> c(Func1<? super T, ? extends R> mapper) {
    return w(map(mapper));
  }

  /** flatMap */
  public final <R, O extends Observable<? extends R>> b_2<R> b(Func1<? super T, O> mapper) {
    return w(flatMap(mapper));
  }

  /** switchMap */
  public final <R, O extends Observable<? extends R>> b_2<R> d(Func1<? super T, O> mapper) {
    return w(switchMap(mapper));
  }

  /** distinctUntilChanged */
  public final b_2<T> b() {
    return w(distinctUntilChanged());
  }

  /** first */
  public final b_2<T> c() {
    return w(first());
  }

  /** onBackpressureBuffer */
  public final b_2<T> d() {
    return w(onBackpressureBuffer());
  }

  /** skipUntil */
  public final <U> b_2<T> d(Observable<U> other) {
    return w(skipUntil(other));
  }

  /** timeout */
  public final b_2<T> b(long timeout, TimeUnit unit) {
    return w(timeout(timeout, unit));
  }

  /** onErrorResumeNext */
  public final b_2<T> c(Observable<? extends T> fallback) {
    return w(onErrorResumeNext(fallback));
  }

  /** subscribe(onNext, onError) */
  public final Subscription a(Action1<? super T> onNext, Action1<Throwable> onError) {
    return subscribe(onNext, onError);
  }

  /** subscribe(onNext) */
  public final Subscription b(Action1<? super T> onNext) {
    return subscribe(onNext);
  }
}
