/*
 * Shows the vehicle on a full-screen map as the view half of an MVP pair. onCreate adds a
 * MapFragment and asks for the map asynchronously. When the map arrives it goes into a
 * BehaviorSubject, which replays the latest map to a presenter that subscribes later. showLocation
 * stores the vehicle and map so onRefresh can draw them again.
 */
package com.prireto.jaguar.feature.location.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.landrover.incontrolremote.ch.R;
import com.prireto.jaguar.feature.location.util.LocationMapper;
import com.prireto.jaguar.feature.notsignedin.NotSignedInActivity;
import com.prireto.jaguar.feature.stolenvehicle.StolenVehicleActivity;
import com.prireto.jaguar.mvp.BasePresenter;
import com.prireto.jaguar.mvp.BaseView;
import com.prireto.jaguar.mvp.MvpActivity;

import jlr.sharedlib.model.CurrentVehicle;
import rx.Observable;
import rx.subjects.BehaviorSubject;
import com.jakewharton.rxbinding.view.RxView;

/**
 * The full-screen map with the vehicle on it. A tap on the map centres it on the vehicle again.
 */
public class MapActivity extends MvpActivity implements MapPresenter.MapView, OnMapReadyCallback {

  private final MapPresenter presenter = MapPresenterFactory.createPresenter();
  /**
   * A BehaviorSubject rather than a PublishSubject, so a subscriber arriving after onMapReady
   * still receives the map.
   */
  private final BehaviorSubject<GoogleMap> mapReady = BehaviorSubject.create();
  private CurrentVehicle vehicle;
  private GoogleMap map;

  public static void start(Context context) {
    context.startActivity(new Intent(context, MapActivity.class));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_map;
  }

  @Override
  protected BasePresenter createPresenter() {
    return presenter;
  }

  @Override
  protected BaseView createView() {
    return this;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    MapFragment mapFragment = MapFragment.newInstance(new GoogleMapOptions());
    mapFragment.getMapAsync(this);
    // replace() leaves a single map fragment in the container; the map callback is registered
    // before the commit and arrives later on the main thread.
    getFragmentManager().beginTransaction().replace(R.id.map_container, mapFragment).commit();
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    mapReady.onNext(googleMap);
  }

  @Override
  public Observable<GoogleMap> getMapReady() {
    return mapReady;
  }

  @Override
  public Observable<Void> getDataChanged() {
    // Each call builds a new click stream on the container view; every tap emits one event.
    return RxView.clicks(findViewById(R.id.map_container));
  }

  @Override
  public void showLocation(CurrentVehicle vehicle, GoogleMap map) {
    this.vehicle = vehicle;
    this.map = map;
    LocationMapper.showVehicleLocation(vehicle, map, this);
  }

  @Override
  public void onRefresh() {
    // Does nothing until showLocation has stored a vehicle; map is set in the same call, so it is
    // non-null whenever vehicle is.
    if (vehicle != null) {
      LocationMapper.showVehicleLocation(vehicle, map, this);
    }
  }

  @Override
  public void onReady() {
    NotSignedInActivity.start(this);
    finish();
  }

  @Override
  public void onLoaded() {
    StolenVehicleActivity.start(this);
    finish();
  }
}
