/*
 * Builds one home-screen scene end to end: a vehicle updated five minutes earlier with two alerts,
 * plus a located watch. The test then checks the requests the screen sends, the menu texts it
 * shows after the walking-distance reply, the error colour on the fuel row, and the screen a row
 * tap opens.
 */
package com.prireto.jaguar.feature.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.wearable.DataLayer;
import com.google.android.gms.wearable.DataMap;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landrover.incontrolremote.ch.R;
import com.prireto.jaguar.Phone;
import com.prireto.jaguar.feature.carinfo.CarInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

  @Test public void homeShowsTheVehicleMenuAndOpensAScreen() throws Exception {
    DataLayer.clear();
    JsonObject vehicle = Phone.vehicle();
    // lastUpdated is written as a UTC timestamp five minutes before now, which the menu must show
    // as "Updated 5 mins ago"; fixing the zone keeps the text independent of the machine's zone.
    SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
    utc.setTimeZone(TimeZone.getTimeZone("UTC"));
    vehicle.getAsJsonObject("vehicleState").addProperty("lastUpdated", utc.format(new Date(System.currentTimeMillis() - 5 * 60000L)));
    // The fuel alert is the immediate one, tied below to the error colour on the fuel subtitle,
    // while the status row shows only "Needs attention".
    vehicle.add("vehicleAlertState", JsonParser.parseString(
      "[{\"component\":\"BRAKE_PAD\",\"state\":\"NEEDS_ATTENTION\"},{\"component\":\"FUEL_ALERT\",\"state\":\"NEEDS_IMMEDIATE_ATTENTION\"}]"));
    Phone.sendsVehicle(vehicle);
    Phone.locatesTheWatch(52.41, -1.51);

    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // The status request carries the VIN as raw message bytes, not as a data item.
    assertArrayEquals("SALWA2FK7HA123456".getBytes(), Phone.awaitMessage("/request_vehicle_status_to_vehicle").getData());
    DataMap request = Phone.awaitItem("/PATH_REQUEST_WALKING_DISTANCE");
    assertEquals(52.41, request.get("KEY_WALKING_DISTANCE_START_LATITUDE"));
    assertEquals(52.4, request.get("KEY_WALKING_DISTANCE_END_LATITUDE"));
    Phone.sends("/reply_walking_distance", "1000");

    // Texts are read in view order, so this list fixes the order of rows as well as their content;
    // "9 min" comes from the "1000" reply.
    List<String> texts = Phone.texts(home.findViewById(R.id.home_menu_container));
    assertEquals(List.of("Range Rover Sport", "Range Rover", "Updated 5 mins ago",
      "Fuel", "64% · 412 KM", "Security", "Locked", "Vehicle status", "Needs attention",
      "Location", "9 min", "Climate", "Off"), texts);
    ViewGroup rows = (ViewGroup) ((ViewGroup) home.findViewById(R.id.home_menu_wearablelistview)).getChildAt(0);
    TextView fuelLevel = (TextView) rows.getChildAt(0).findViewById(R.id.menu_item_subtitle);
    assertEquals(home.getColor(R.color.menu_background_error), fuelLevel.getCurrentTextColor());

    // Index 2 follows the order above (fuel, security, vehicle status), so this tap must open
    // CarInfoActivity.
    rows.getChildAt(2).performClick();
    Intent opened = shadowOf(home).getNextStartedActivity();
    assertEquals(CarInfoActivity.class.getName(), opened.getComponent().getClassName());
    assertTrue(opened.hasExtra("key_is_round"));
  }
}
