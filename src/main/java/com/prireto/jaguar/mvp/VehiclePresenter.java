package com.prireto.jaguar.mvp;

import a.e_2;

import com.prireto.jaguar.feature.AnalyticsReporter;
import com.prireto.jaguar.feature.GoogleApiConnection;

import jlr.sharedlib.model.CurrentVehicle;

public abstract class VehiclePresenter<V extends VehicleView> extends BasePresenter<V> {

  protected final e_2 mainScheduler;
  protected final e_2 ioScheduler;
  private final AnalyticsReporter featureUpdater;
  private boolean loaded = false;
  private final a.i.a_2<VehicleInfo> stateRelay;
  protected final GoogleApiConnection featureController;
  /**
   * One-shot flags: set once, never reset, so each callback fires at most once per presenter.
   */
  private boolean readyNotified = false;
  private boolean loadNotified = false;

  protected abstract String getFeatureName();

  public VehiclePresenter(
    e_2 mainScheduler,
    e_2 ioScheduler,
    a.i.a_2<VehicleInfo> stateRelay,
    GoogleApiConnection featureController,
    AnalyticsReporter featureUpdater) {

    this.mainScheduler = mainScheduler;
    this.ioScheduler = ioScheduler;
    this.stateRelay = stateRelay;
    this.featureController = featureController;
    this.featureUpdater = featureUpdater;
  }

  Boolean isNotReady(VehicleInfo vehicleInfo) {
    // The argument is ignored; only the flag decides.
    return !readyNotified;
  }

  void handleReady(V view, VehicleInfo vehicleInfo) {

    // Only a loaded state sets the flag; other states leave it open for later ones.
    if (vehicleInfo.isLoaded()) {
      readyNotified = true;
      view.onReady();
    }
  }

  void handleVehicle(CurrentVehicle currentVehicle) {
    // Reconnects before the analytics call below reads the client.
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
    // Only a loading state sets the flag; other states leave it open.
    if (vehicleInfo.isLoading()) {
      loadNotified = true;
      view.onLoaded();
    }
  }

  protected a.b_2<CurrentVehicle> loadVehicle(V view) {
    // Stages run in this order: loading check, loaded check, idle test, vehicle extraction, then
    // handleVehicle.
    return stateRelay
      .a(ioScheduler)
      .a(NotLoadedFilter.create(this))
      .a(LoadedStateAction.create(this, view))
      .a(NotReadyFilter.create(this))
      .a(ReadyStateAction.create(this, view))
      .a(IdleMapper.getInstance())
      .c(VehicleMapper.getInstance())
      .b()
      .a(VehicleAction.create(this))
      .a(mainScheduler);
  }

  @Override
  public void detach() {
    // Disconnects before the base class detaches.
    featureController.disconnect();
    super.detach();
  }
}
