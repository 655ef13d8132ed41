package com.prireto.jaguar;

import a.e_2;

import android.app.Application;
import android.content.res.Resources;

import com.google.android.gms.wearable.r;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.prireto.jaguar.background.BackgroundResult;
import com.prireto.jaguar.feature.LastUpdatedFormatter;
import com.prireto.jaguar.mvp.VehicleInfo;

import java.util.Date;

import jlr.sharedlib.model.CurrentVehicle;
import jlr.sharedlib.model.VehicleInfoDeserializer;

/**
 * Process-wide statics; setApplication must run before getResources, createApiClient or
 * createFeatureManager, else they throw NullPointerException.
 */
public class AppState {

  /**
   * The only relay of type a_2; App restores saved vehicle info into it at startup.
   */
  private static final a.i.a_2<VehicleInfo> vehicleInfoSubject = a.i.a_2.g();
  private static final a.i.b_2<Boolean> booleanSubject = a.i.b_2.g();
  private static final a.i.b_2<Void> refreshSubject = a.i.b_2.g();
  private static final a.i.b_2<Void> resumeSubject = a.i.b_2.g();
  private static final a.i.b_2<String> stringSubject = a.i.b_2.g();
  private static final a.i.b_2<Long> longSubject = a.i.b_2.g();
  private static final a.i.b_2<Object> objectSubject = a.i.b_2.g();
  private static final a.i.b_2<BackgroundResult> backgroundSubject = a.i.b_2.g();

  /**
   * Shared by App for stored vehicle info, so reads and writes use the same adapters.
   */
  private static final Gson gson = new GsonBuilder()
    .registerTypeAdapter(Date.class, new CurrentVehicle.DateAdapter())
    .registerTypeAdapter(jlr.sharedlib.model.VehicleInfo.class, new VehicleInfoDeserializer())
    .create();

  private static Application application;


  public static Resources getResources() {
    return application.getResources();
  }

  public static void setApplication(Application application) {
    AppState.application = application;
  }

  public static a.i.a_2<VehicleInfo> vehicleInfoRelay() {
    return vehicleInfoSubject;
  }

  public static a.i.b_2<Boolean> booleanRelay() {
    return booleanSubject;
  }

  public static a.i.b_2<Void> refreshRelay() {
    return refreshSubject;
  }

  public static a.i.b_2<Void> resumeRelay() {
    return resumeSubject;
  }

  public static a.i.b_2<String> stringRelay() {
    return stringSubject;
  }

  public static a.i.b_2<Long> longRelay() {
    return longSubject;
  }

  public static a.i.b_2<Object> objectRelay() {
    return objectSubject;
  }

  public static a.i.b_2<BackgroundResult> backgroundRelay() {
    return backgroundSubject;
  }

  public static com.google.android.gms.common.api.e.a_2 createApiClient() {

    return new com.google.android.gms.common.api.e.a_2(application)
      .a(r.f);
  }

  /**
   * Builds a new formatter and ElapsedTime on every call.
   */
  public static LastUpdatedFormatter createFeatureManager() {

    return new LastUpdatedFormatter(
      getResources(),
      createFeatureConfig());
  }

  public static LastUpdatedFormatter.ElapsedTime createFeatureConfig() {
    return new LastUpdatedFormatter.ElapsedTime();
  }

  public static Gson getGson() {
    return gson;
  }

  public static e_2 getIoScheduler() {
    return a.h.d.c();
  }
}
