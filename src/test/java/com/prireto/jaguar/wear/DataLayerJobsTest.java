/*
 * Robolectric tests check that the watch's requests reach the Data Layer with the expected paths
 * and payloads, and that the location tracker hands over a single fix only when permission is
 * granted. The message and item checks read back what `DataLayer` recorded. Their size and
 * last-item checks rely on `setUp` having cleared that record first. The location tests drive
 * Robolectric's shadow `LocationManager`, either by simulating fixes or by setting a last known
 * location, and collect what the tracker's subject emits.
 */
package com.prireto.jaguar.wear;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.DataLayer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataRequest;
import com.prireto.jaguar.AppState;
import com.prireto.jaguar.feature.AnalyticsReporter;
import com.prireto.jaguar.feature.GoogleApiConnection;
import com.prireto.jaguar.feature.location.LocationTracker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.List;

import jlr.sharedlib.model.LandRoverVehicle;
import jlr.sharedlib.model.VehicleState;
import jlr.sharedlib.request.LockRequest;
import jlr.sharedlib.request.WalkingDistanceRequest;

/** The watch's requests to its phone, through the Data Layer stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerJobsTest {

  /**
   * JUnit makes a new test instance for each test method, so each test gets its own connection
   * built from a fresh API client.
   */
  private final Application app = RuntimeEnvironment.getApplication();
  private final GoogleApiConnection connection = new GoogleApiConnection(AppState.createApiClient());

  @Before public void setUp() {
    DataLayer.clear();
    connection.buildClient();
  }

  /**
   * Returns the most recently put item after asserting its path, so a test always checks the item
   * it has just sent. If nothing was sent, `get(-1)` throws `IndexOutOfBoundsException`.
   */
  private static DataMap lastItem(String path) {
    List<PutDataRequest> items = DataLayer.sentItems();
    PutDataRequest item = items.get(items.size() - 1);
    assertEquals(path, item.getPath());
    return item.getDataMap();
  }

  @Test public void statusRefreshIsAMessageWithTheVin() {
    new WearRequester().requestVehicleStatus(connection, "SALVA2AE4EH877482");
    new WearRequester().requestVehicleStatusToVehicle(connection, "SALVA2AE4EH877482");

    // Both calls send messages, not data items, in call order. Index 0 is therefore the status
    // request and index 1 is the to-vehicle request.
    assertEquals(2, DataLayer.sentMessages().size());
    assertEquals("/request_vehicle_status", DataLayer.sentMessages().get(0).getPath());
    assertEquals("/request_vehicle_status_to_vehicle", DataLayer.sentMessages().get(1).getPath());
    // Only the second message's payload is checked: the VIN as bytes in the platform's default
    // charset.
    assertArrayEquals("SALVA2AE4EH877482".getBytes(), DataLayer.sentMessages().get(1).getData());
  }

  @Test public void analyticsNameTheScreenAndTheVehicle() {
    new AnalyticsReporter(AppState.getResources())
      .sendAnalytics(connection.getClient(), LandRoverVehicle.RANGE_ROVER_SPORT, "fuel screen");

    DataMap item = lastItem("/analytics");
    assertEquals("fuel screen", item.get("KEY_SCREEN_NAME"));
    assertEquals(LandRoverVehicle.RANGE_ROVER_SPORT.getType(), item.get("KEY_VEHICLE_TYPE"));
    assertEquals("Range Rover", item.get("KEY_VEHICLE_BRAND"));
    // The timestamp must be stored as a boxed `long`, not an `Integer` or `String`.
    assertTrue(item.get("timestamp") instanceof Long);
    assertNotNull(item.get("KEY_WATCH_INFO"));
  }

  @Test public void sharedRequestsReachTheDataLayer() {
    GoogleApiClient client = connection.getClient();
    Wearable.DataApi.putDataItem(client, LockRequest.buildRequest("VIN1", "token-1", true));
    // Each call uses a distinct token, so each assertion proves the item came from the call just
    // made. Passing `true` yields the unlock path, `false` the lock path.
    assertEquals("token-1", lastItem("/PATH_REQUEST_UNLOCK").get("KEY_UNLOCK_TOKEN"));
    Wearable.DataApi.putDataItem(client, LockRequest.buildRequest("VIN1", "token-2", false));
    DataMap lock = lastItem("/PATH_REQUEST_LOCK");
    assertEquals("token-2", lock.get("KEY_LOCK_TOKEN"));
    assertEquals("VIN1", lock.get("KEY_VEHICLE_VIN"));

    Location watch = new Location(LocationManager.GPS_PROVIDER);
    watch.setLatitude(51.5);
    watch.setLongitude(-0.12);
    // Gson fills only latitude and longitude of the vehicle state. The request takes its end point
    // from these and its start point from the watch location.
    VehicleState vehicle = AppState.getGson().fromJson("{\"latitude\":52.4,\"longitude\":-1.5}", VehicleState.class);
    Wearable.DataApi.putDataItem(client, WalkingDistanceRequest.buildRequest(watch, vehicle));
    DataMap distance = lastItem("/PATH_REQUEST_WALKING_DISTANCE");
    // The values are compared as boxed `Double`, so they must match exactly: 51.5 from the watch
    // becomes the start latitude.
    assertEquals(51.5, distance.get("KEY_WALKING_DISTANCE_START_LATITUDE"));
    assertEquals(-0.12, distance.get("KEY_WALKING_DISTANCE_START_LONGITUDE"));
    assertEquals(52.4, distance.get("KEY_WALKING_DISTANCE_END_LATITUDE"));
    assertEquals(-1.5, distance.get("KEY_WALKING_DISTANCE_END_LONGITUDE"));
  }

  /**
   * Each call makes a new tracker. Subscribing before `requestPermissionAndLocate` means a
   * location emitted during that call is still recorded in the returned list.
   */
  private List<Location> locate() {
    LocationTracker tracker = new LocationTracker();
    tracker.attach(connection);
    connection.buildClient();
    List<Location> located = new ArrayList<>();
    tracker.getLocationSubject().subscribe(located::add);
    tracker.requestPermissionAndLocate();
    return located;
  }

  @Test public void watchLocationIsDeliveredOnce() {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    Location first = new Location(LocationManager.GPS_PROVIDER);
    first.setLatitude(1);
    Location second = new Location(LocationManager.GPS_PROVIDER);
    second.setLatitude(2);

    // First phase: there is no last known location, so the tracker must wait for updates. Two
    // fixes are then simulated, and idling the main looper runs what they queued.
    List<Location> updates = locate();
    locations.simulateLocation(first);
    locations.simulateLocation(second);
    shadowOf(Looper.getMainLooper()).idle();
    // Only the first fix (latitude 1) arrives; the second (latitude 2) is not passed on.
    assertEquals(1, updates.size());
    assertEquals(1.0, updates.get(0).getLatitude(), 0);

    // Second phase: with latitude 2 set as the last known location, a fresh tracker delivers it
    // once without any simulated update.
    locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, second);
    List<Location> known = locate();
    assertEquals(1, known.size());
    assertEquals(2.0, known.get(0).getLatitude(), 0);
  }

  @Test public void withoutPermissionNoLocationComes() {
    // Permission is denied even though a last known location exists, so the list must stay empty.
    shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, new Location(LocationManager.GPS_PROVIDER));
    assertTrue(locate().isEmpty());
  }
}
