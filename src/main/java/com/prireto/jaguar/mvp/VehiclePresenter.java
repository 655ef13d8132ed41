/*
 * Base presenter that turns the shared vehicle-info relay into a stream of current vehicles for a
 * view. loadVehicle moves work to the IO scheduler and notifies the view of loading and loaded
 * states. It passes only idle values on, maps them to vehicles, drops repeats, runs handleVehicle,
 * and delivers on the main scheduler. detach disconnects the API connection before the base
 * detach.
 */
package com.prireto.jaguar.mvp;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;

import com.prireto.jaguar.feature.AnalyticsReporter;
import com.prireto.jaguar.feature.GoogleApiConnection;

import jlr.sharedlib.model.CurrentVehicle;

public abstract class VehiclePresenter<V extends VehicleView> extends BasePresenter<V> {

  protected final Scheduler mainScheduler;
  protected final Scheduler ioScheduler;
  private final AnalyticsReporter featureUpdater;
  /**
   * Set after the first analytics send and never cleared, so analytics are sent once per
   * presenter.
   */
  private boolean loaded = false;
  private final BehaviorSubject<VehicleInfo> stateRelay;
  protected final GoogleApiConnection featureController;
  /**
   * Once set, NotReadyFilter drops every later value.
   */
  private boolean readyNotified = false;
  /**
   * Once set, NotLoadedFilter drops every later value at the first stage of the chain.
   */
  private boolean loadNotified = false;

  protected abstract String getFeatureName();

  public VehiclePresenter(
    Scheduler mainScheduler,
    Scheduler ioScheduler,
    BehaviorSubject<VehicleInfo> stateRelay,
    GoogleApiConnection featureController,
    AnalyticsReporter featureUpdater) {

    this.mainScheduler = mainScheduler;
    this.ioScheduler = ioScheduler;
    this.stateRelay = stateRelay;
    this.featureController = featureController;
    this.featureUpdater = featureUpdater;
  }

  Boolean isNotReady(VehicleInfo vehicleInfo) {
    return !readyNotified;
  }

  void handleReady(V view, VehicleInfo vehicleInfo) {

    if (vehicleInfo.isLoaded()) {
      readyNotified = true;
      view.onReady();
    }
  }

  void handleVehicle(CurrentVehicle currentVehicle) {
    // Reconnects lazily whenever a new vehicle arrives on a dropped connection.
    if (!featureController.isConnected()) {
      featureController.reconnect();
    }
    // Analytics are sent only for the first vehicle received
    if (!loaded) {
      featureUpdater.sendAnalytics(
        featureController.getClient(),
        currentVehicle.getVehicle(),
        getFeatureName());
      loaded = true;
    }
  }

  Boolean isNotLoaded(VehicleInfo vehicleInfo) {
    return !loadNotified;
  }

  void handleLoaded(V view, VehicleInfo vehicleInfo) {
    if (vehicleInfo.isLoading()) {
      loadNotified = true;
      view.onLoaded();
    }
  }

  protected Observable<CurrentVehicle> loadVehicle(V view) {
    // The view callbacks run on the IO thread. Trace: an idle info with vehicle A passes both flag
    // filters and the idle filter, and A is emitted. Another A is dropped by distinctUntilChanged.
    // A loading info calls onLoaded and sets loadNotified, after which every value stops at the
    // first filter.
    return stateRelay
      .observeOn(ioScheduler)
      .filter(NotLoadedFilter.create(this))
      .doOnNext(LoadedStateAction.create(this, view))
      .filter(NotReadyFilter.create(this))
      .doOnNext(ReadyStateAction.create(this, view))
      .filter(IdleMapper.getInstance())
      .map(VehicleMapper.getInstance())
      .distinctUntilChanged()
      .doOnNext(VehicleAction.create(this))
      .observeOn(mainScheduler);
  }

  @Override
  public void detach() {
    featureController.disconnect();
    super.detach();
  }
}
