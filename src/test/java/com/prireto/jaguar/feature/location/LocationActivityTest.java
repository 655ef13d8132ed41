/*
 * Opens the location screen with the watch located and a vehicle sent, and setup waits until the
 * loading view is gone. The first test then checks the walking-distance request, the map marker,
 * and the navigation and full-map intents. The second checks the honk-and-blink request with its
 * success and failure replies.
 */
package com.prireto.jaguar.feature.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.wearable.DataLayer;
import com.google.android.gms.wearable.DataMap;
import com.landrover.incontrolremote.ch.R;
import com.prireto.jaguar.Phone;
import com.prireto.jaguar.feature.location.map.MapActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {

  private LocationActivity location;

  @Before public void openWithTheWatchLocated() throws Exception {
    DataLayer.clear();
    Phone.locatesTheWatch(52.41, -1.51);
    Phone.sendsVehicle(Phone.vehicle());
    location = Robolectric.buildActivity(LocationActivity.class).setup().get();
    // Both tests start only once the map content is shown, so their assertions never race the
    // loading state.
    Phone.await("the vehicle on the map", () -> location.findViewById(R.id.location_loading).getVisibility() == View.GONE);
  }

  @Test public void vehicleOnTheMapWithWalkingDistanceNavigationAndFullMap() throws Exception {
    DataMap request = Phone.awaitItem("/PATH_REQUEST_WALKING_DISTANCE");
    assertEquals(52.41, request.get("KEY_WALKING_DISTANCE_START_LATITUDE"));
    assertEquals(-1.51, request.get("KEY_WALKING_DISTANCE_START_LONGITUDE"));
    // The start is the watch's position and the end is the vehicle's; the map description
    // "52.4,-1.5" below names that same point.
    assertEquals(52.4, request.get("KEY_WALKING_DISTANCE_END_LATITUDE"));
    View map = ((ViewGroup) location.findViewById(R.id.location_map_container)).getChildAt(0);
    assertEquals("52.4,-1.5", map.getContentDescription());

    Phone.sends("/reply_walking_distance", "1000");
    // The single reply "1000" yields both the walking time and the distance.
    assertEquals(java.util.List.of("9 min", "1.0 km"), Phone.texts(location.findViewById(R.id.location_viewgroup_container)));

    location.findViewById(R.id.location_navigate).performClick();
    Intent navigation = shadowOf(location).getNextStartedActivity();
    // The navigation intent is a geo URI whose query repeats the vehicle's coordinates.
    assertEquals("geo:52.4,-1.5?q=52.4,-1.5", navigation.getData().toString());

    location.findViewById(R.id.location_view_click).performClick();
    assertEquals(MapActivity.class.getName(), shadowOf(location).getNextStartedActivity().getComponent().getClassName());
    assertTrue(location.findViewById(R.id.location_honk).isEnabled());
  }

  @Test public void honkAndBlinkSucceedsThenFails() throws Exception {
    View honk = location.findViewById(R.id.location_honk);
    assertEquals(View.VISIBLE, honk.getVisibility());
    honk.performClick();
    assertEquals("SALWA2FK7HA123456", Phone.awaitItem("/PATH_REQUEST_HONK_AND_BLINK").get("vin"));

    // Success shows the result view. A following failure toasts and disables the honk button, and
    // the result view is hidden again only once its animation ends, hence the final wait.
    Phone.sends("/reply_honk_and_blink_result", "SUCCESS");
    assertEquals(View.VISIBLE, location.findViewById(R.id.location_honk_result).getVisibility());
    Phone.sends("/reply_honk_and_blink_result", "FAILURE");
    assertEquals("Honk and blink failed", ShadowToast.getTextOfLatestToast());
    assertFalse(honk.isEnabled());
    Phone.await("the end of the honk animation", () -> location.findViewById(R.id.location_honk_result).getVisibility() == View.GONE);
  }
}
