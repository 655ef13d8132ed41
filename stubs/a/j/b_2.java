// Stand-in for RxJava 1's CompositeSubscription under the shrunk name the code uses; wraps the real one.
package a.j;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public final class b_2 {

  private final CompositeSubscription subscriptions = new CompositeSubscription();

  /** add */
  public void a(Subscription subscription) {
    subscriptions.add(subscription);
  }

  /** unsubscribe */
  public void b() {
    subscriptions.unsubscribe();
  }
}
