// Stand-in for RxJava 1's Scheduler under the shrunk name the code uses; hands on to a real one.
package a;

import rx.Scheduler;

public class e_2 extends Scheduler {

  private final Scheduler actual;

  public e_2(Scheduler actual) {
    this.actual = actual;
  }

  @Override public Worker createWorker() {
    return actual.createWorker();
  }

  @Override public long now() {
    return actual.now();
  }
}
