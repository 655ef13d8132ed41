/*
 * Robolectric tests that replies the phone sends through DataLayer.sendToWatch land on the
 * matching AppState relays. Vehicle status and account-state replies go to the vehicle relay. The
 * other reply paths go to the boolean, string, long, background, refresh, resume and object
 * relays. Each test subscribes, sends, then checks what arrived, in order.
 */
package com.prireto.jaguar.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.wearable.DataLayer;
import com.prireto.jaguar.AppState;
import com.prireto.jaguar.mvp.VehicleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import jlr.sharedlib.model.LandRoverVehicle;
import jlr.sharedlib.model.VehicleSecurityState;

/** The phone's replies, delivered by the Data Layer stand-in, reach their relays. */
@RunWith(RobolectricTestRunner.class)
public class PhoneReplyServiceTest {

  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Collects values from every subscribed relay in arrival order, so the assertions index by send
   * order.
   */
  private final List<Object> received = new ArrayList<>();

  private void phoneSends(String path, String data) {
    // Encodes with the platform default charset; null data is sent as null bytes.
    DataLayer.sendToWatch(app, path, data == null ? null : data.getBytes());
  }

  private VehicleInfo latestVehicleInfo() {
    List<VehicleInfo> latest = new ArrayList<>();
    AppState.vehicleInfoRelay().subscribe(latest::add).unsubscribe();
    // Relies on the relay giving a new subscriber its current value at once; otherwise get(0)
    // throws IndexOutOfBoundsException.
    return latest.get(0);
  }

  @Test public void vehicleStatusAndAccountStateReachTheVehicleRelay() {
    phoneSends("/reply_vehicle_status",
      "{\"vehicle\":\"LAND_ROVER_DISCOVERY\",\"securityStatus\":\"LOCKED\",\"vehicleAlertState\":[],\"isBEV\":false}");
    VehicleInfo info = latestVehicleInfo();
    assertTrue(info.isIdle());
    assertEquals(LandRoverVehicle.LAND_ROVER_DISCOVERY, info.getVehicle().getVehicle());
    assertEquals(VehicleSecurityState.LOCKED, info.getVehicle().getSecurityStatus());

    // These two replies carry no data; they set the loaded and the loading flag of the latest
    // VehicleInfo, respectively.
    phoneSends("/reply_not_signed_in", null);
    assertTrue(latestVehicleInfo().isLoaded());
    phoneSends("/reply_vehicle_stolen", null);
    assertTrue(latestVehicleInfo().isLoading());
  }

  @Test public void eachOtherReplyReachesItsRelay() {
    AppState.booleanRelay().subscribe(received::add);
    AppState.stringRelay().subscribe(received::add);
    AppState.longRelay().subscribe(received::add);
    AppState.backgroundRelay().subscribe(received::add);
    AppState.refreshRelay().subscribe(ignored -> received.add("refresh"));
    AppState.resumeRelay().subscribe(ignored -> received.add("resume"));

    phoneSends("/reply_login_in_progress", "true");
    phoneSends("/reply_pin_verified", "auth-token");
    // An empty PIN reply arrives on the string relay as null, which is checked at received.get(2).
    phoneSends("/reply_pin_verified", "");
    phoneSends("/reply_walking_distance", "1200");
    phoneSends("/reply_honk_and_blink_result", "FAILURE");
    phoneSends("/reply_climate_control_result", "SUCCESS");
    phoneSends("/reply_climate_control_result", "FAILURE");

    // Seven sends yield seven values. The FAILURE honk result reaches the background relay, while
    // the SUCCESS and FAILURE climate results become a refresh and a resume signal.
    assertEquals(7, received.size());
    assertEquals(Boolean.TRUE, received.get(0));
    assertEquals("auth-token", received.get(1));
    assertNull(received.get(2));
    assertEquals(1200L, received.get(3));
    assertEquals(BackgroundResult.FAILURE, received.get(4));
    assertEquals("refresh", received.get(5));
    assertEquals("resume", received.get(6));
  }

  @Test public void lockResultIsAcceptedOrAnException() {
    AppState.objectRelay().subscribe(received::add);
    phoneSends("/reply_lock_result", "SUCCESS");
    phoneSends("/reply_lock_result", "FAILURE");
    assertEquals(BackgroundResult.SUCCESS, received.get(0));
    // A FAILURE lock result reaches the object relay as an Exception rather than as
    // BackgroundResult.FAILURE.
    assertTrue(received.get(1) instanceof Exception);
  }
}
