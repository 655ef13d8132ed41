/*
 * Process-wide static holder. It keeps the application reference, the RxJava subjects that act as
 * event relays between components, a shared Gson with adapters for Date and the shared library's
 * VehicleInfo, and factories for a Google API client builder and the last-updated formatter.
 * setApplication must run before getResources, createApiClient or createFeatureManager, because
 * they dereference the stored application. Being static, the relays are shared by every subscriber
 * in the process and outlive any activity.
 */
package com.prireto.jaguar;

import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

import android.app.Application;
import android.content.res.Resources;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.prireto.jaguar.background.BackgroundResult;
import com.prireto.jaguar.feature.LastUpdatedFormatter;
import com.prireto.jaguar.mvp.VehicleInfo;

import java.util.Date;

import jlr.sharedlib.model.CurrentVehicle;
import jlr.sharedlib.model.VehicleInfoDeserializer;

public class AppState {

  /**
   * The only BehaviorSubject relay; App restores saved vehicle info into it at startup.
   */
  private static final BehaviorSubject<VehicleInfo> vehicleInfoSubject = BehaviorSubject.create();
  /**
   * PublishSubjects deliver only values emitted after a subscriber joins; nothing is replayed to
   * late subscribers.
   */
  private static final PublishSubject<Boolean> booleanSubject = PublishSubject.create();
  private static final PublishSubject<Void> refreshSubject = PublishSubject.create();
  private static final PublishSubject<Void> resumeSubject = PublishSubject.create();
  private static final PublishSubject<String> stringSubject = PublishSubject.create();
  private static final PublishSubject<Long> longSubject = PublishSubject.create();
  private static final PublishSubject<Object> objectSubject = PublishSubject.create();
  private static final PublishSubject<BackgroundResult> backgroundSubject = PublishSubject.create();

  /**
   * Built once and shared; App uses it too, so stored JSON round-trips with the same adapters.
   */
  private static final Gson gson = new GsonBuilder()
    .registerTypeAdapter(Date.class, new CurrentVehicle.DateAdapter())
    .registerTypeAdapter(jlr.sharedlib.model.VehicleInfo.class, new VehicleInfoDeserializer())
    .create();

  /**
   * Null until setApplication runs; App.onCreate sets it.
   */
  private static Application application;


  public static Resources getResources() {
    // Throws NullPointerException if setApplication has not run yet.
    return application.getResources();
  }

  public static void setApplication(Application application) {
    AppState.application = application;
  }

  public static BehaviorSubject<VehicleInfo> vehicleInfoRelay() {
    return vehicleInfoSubject;
  }

  public static PublishSubject<Boolean> booleanRelay() {
    return booleanSubject;
  }

  public static PublishSubject<Void> refreshRelay() {
    return refreshSubject;
  }

  public static PublishSubject<Void> resumeRelay() {
    return resumeSubject;
  }

  public static PublishSubject<String> stringRelay() {
    return stringSubject;
  }

  public static PublishSubject<Long> longRelay() {
    return longSubject;
  }

  public static PublishSubject<Object> objectRelay() {
    return objectSubject;
  }

  public static PublishSubject<BackgroundResult> backgroundRelay() {
    return backgroundSubject;
  }

  public static GoogleApiClient.Builder createApiClient() {

    // Returns the builder with only the Wearable API added, so callers must call build()
    // themselves.
    return new GoogleApiClient.Builder(application)
      .addApi(Wearable.API);
  }

  public static LastUpdatedFormatter createFeatureManager() {

    return new LastUpdatedFormatter(
      getResources(),
      createFeatureConfig());
  }

  public static LastUpdatedFormatter.ElapsedTime createFeatureConfig() {
    // Creates a new instance on every call.
    return new LastUpdatedFormatter.ElapsedTime();
  }

  public static Gson getGson() {
    return gson;
  }

  public static Scheduler getIoScheduler() {
    // Schedulers.io() returns RxJava's shared, growable IO pool.
    return Schedulers.io();
  }
}
