/*
 * Application that keeps the latest VehicleInfo in SharedPreferences as JSON. On create it
 * registers itself with AppState and restores the stored value into the vehicle-info relay. It
 * then subscribes so that each later value is saved, with save errors routed to CacheErrorLogger.
 * The subscription lives in a CompositeSubscription that is released on terminate.
 */
package com.prireto.jaguar;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.prireto.jaguar.mvp.VehicleInfo;
import com.landrover.incontrolremote.ch.R;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

public class App extends Application {

  private final CompositeSubscription subscriptions = new CompositeSubscription();
  private final Gson gson;

  public App() {
    // Uses AppState's Gson so stored JSON uses the same Date and VehicleInfo adapters.
    this(AppState.getGson());
  }

  public App(Gson gson) {
    this.gson = gson;
  }

  private void subscribeToVehicleInfo() {

    subscriptions.add(
      AppState.vehicleInfoRelay()
        .subscribe(VehicleInfoSaver.create(this), CacheErrorLogger.getInstance()));
  }

  final void saveVehicleInfo(VehicleInfo vehicleInfo) {

    getSharedPreferences(getResources().getString(R.string.shared_preferences_name), Context.MODE_PRIVATE)
      .edit()
      .putString(getResources().getString(R.string.preferences_key_user_vehicle_status), gson.toJson(vehicleInfo))
      .apply();
  }

  private void restoreVehicleInfo() {

    SharedPreferences preferences = getSharedPreferences(
      getResources().getString(R.string.shared_preferences_name),
      Context.MODE_PRIVATE);
    String json = preferences.getString(getResources().getString(R.string.preferences_key_user_vehicle_status), "");

    // A missing key returns the "" default, and TextUtils.isEmpty maps that to null without
    // parsing.
    VehicleInfo vehicleInfo = TextUtils.isEmpty(json) ? null : gson.fromJson(json, VehicleInfo.class);

    if (vehicleInfo == null) {
      // Fallback state with no vehicle: loading false, loaded true, which is not idle.
      AppState.vehicleInfoRelay().onNext(new VehicleInfo(false, true));
    } else {
      AppState.vehicleInfoRelay().onNext(vehicleInfo);
    }
  }

  static void logCacheError(Throwable throwable) {
    Timber.e(throwable, "Failed to cache latest VehicleInformation to SharedPreferences");
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Must come first, because AppState.getResources and its factories dereference this
    // application.
    AppState.setApplication(this);
    restoreVehicleInfo();
    // Runs after the restore. The BehaviorSubject replays the restored value to the saver, which
    // writes it back once.
    subscribeToVehicleInfo();
    Dexter.initialize(this);
  }

  @Override
  public void onTerminate() {
    subscriptions.unsubscribe();
    super.onTerminate();
  }
}
