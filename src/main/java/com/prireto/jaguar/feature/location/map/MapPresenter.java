/*
 * Drives the full-map screen: after the base attach it builds the API client, then wires two
 * streams from the view into callbacks in this package. Data-changed signals that arrive once the
 * map is ready trigger a refresh on the main scheduler. The latest vehicle and the latest map are
 * paired and passed to the view to draw the location. The callback classes call the static helpers
 * here to reach the view or to log errors.
 */
package com.prireto.jaguar.feature.location.map;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;

import android.support.v4.util.Pair;

import com.google.android.gms.maps.GoogleMap;
import com.prireto.jaguar.feature.AnalyticsReporter;
import com.prireto.jaguar.feature.GoogleApiConnection;
import com.prireto.jaguar.mvp.VehicleInfo;
import com.prireto.jaguar.mvp.VehiclePresenter;
import com.prireto.jaguar.mvp.VehicleView;

import jlr.sharedlib.model.CurrentVehicle;
import timber.log.Timber;

class MapPresenter extends VehiclePresenter<MapPresenter.MapView> {

  MapPresenter(Scheduler mainScheduler, Scheduler ioScheduler,
      BehaviorSubject<VehicleInfo> vehicleDataSource, GoogleApiConnection vehicleSession,
      AnalyticsReporter analytics) {
    super(mainScheduler, ioScheduler, vehicleDataSource, vehicleSession,
        analytics);
  }

  static void updateView(MapView view, Pair mappedData) {
    view.showLocation((CurrentVehicle) mappedData.first, (GoogleMap) mappedData.second);
  }

  static void refreshView(MapView view, Void v) {
    view.onRefresh();
  }

  static void logObserveError(Throwable e) {
    Timber.e(e, "Failure observing onMapsInitialised and onDataChanged");
  }

  static void logInitError(Throwable e) {
    Timber.e(e, "Failure initialising Google Maps");
  }

  @Override
  public void attach(MapView view) {
    super.attach(view);

    featureController.buildClient();

    // skipUntil drops every data-changed signal emitted before the first map-ready value, so this
    // stream never calls onRefresh before the map is ready; errors in this stream are logged as
    // map initialisation failures.
    addSubscription(view.getDataChanged()
        .skipUntil(view.getMapReady())
        .observeOn(mainScheduler)
        .subscribe(RefreshAction.create(view), MapInitErrorAction.getInstance()));

    // Shows the vehicle once both its data and the map are available.
    addSubscription(Observable.combineLatest(loadVehicle(view), view.getMapReady(), PairFunction.getInstance())
        .subscribe(ShowLocationAction.create(view), ObserveErrorAction.getInstance()));
  }

  @Override
  protected String getFeatureName() {
    return "full map screen";
  }

  public interface MapView extends VehicleView {

    Observable<GoogleMap> getMapReady();

    Observable<Void> getDataChanged();

    void showLocation(CurrentVehicle vehicle, GoogleMap map);

    void onRefresh();
  }
}
