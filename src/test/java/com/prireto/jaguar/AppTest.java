/*
 * Robolectric tests of how the vehicle status relay is kept in the "vehicle_preferences" shared
 * preferences under "user_vehicle_status". With nothing stored, a not-signed-in placeholder is
 * published and written. A stored JSON value is restored when App.onCreate runs, and each later
 * value pushed to the relay is written back as JSON.
 */
package com.prireto.jaguar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.prireto.jaguar.mvp.VehicleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import jlr.sharedlib.model.LandRoverVehicle;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

  private final App app = (App) RuntimeEnvironment.getApplication();
  private final SharedPreferences preferences =
    app.getSharedPreferences("vehicle_preferences", Context.MODE_PRIVATE);

  private static VehicleInfo latest() {
    final AtomicReference<VehicleInfo> latest = new AtomicReference<>();
    // Subscribing and unsubscribing at once reads the current value; the test relies on the relay
    // handing it to a new subscriber synchronously.
    AppState.vehicleInfoRelay().subscribe(latest::set).unsubscribe();
    return latest.get();
  }

  @Test public void nothingStoredPublishesNotSignedInPlaceholderAndStoresIt() {
    VehicleInfo info = latest();
    assertNull(info.getVehicle());
    assertFalse(info.isLoading());
    assertTrue(info.isLoaded());
    assertEquals("{\"loading\":false,\"loaded\":true}", preferences.getString("user_vehicle_status", null));
  }

  @Test public void storedVehicleComesBackAndNewValuesAreStored() {
    preferences.edit().putString("user_vehicle_status",
      "{\"vehicle\":{\"vehicle\":\"RANGE_ROVER_SPORT\",\"isBEV\":true},\"loading\":false,\"loaded\":false}").commit();
    // onCreate runs again so the app reads the value just stored.
    app.onCreate();

    VehicleInfo restored = latest();
    assertTrue(restored.isIdle());
    assertEquals(LandRoverVehicle.RANGE_ROVER_SPORT, restored.getVehicle().getVehicle());
    assertTrue(restored.getVehicle().isBEV());

    // The written JSON shows loading true, loaded false and no vehicle key, matching this
    // constructor's two flags.
    AppState.vehicleInfoRelay().onNext(new VehicleInfo(true, false));
    assertEquals("{\"loading\":true,\"loaded\":false}", preferences.getString("user_vehicle_status", null));
  }
}
