package com.prireto.jaguar.mvp;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps the subscriptions a presenter makes while its view is attached; detach releases them.
 */
public abstract class BasePresenter<V extends BaseView> {

  private final CompositeSubscription subscriptions = new CompositeSubscription();

  public void attach(V view) {
  }

  public void detach() {
    subscriptions.clear();
  }

  protected void addSubscription(Subscription subscription) {
    subscriptions.add(subscription);
  }
}
