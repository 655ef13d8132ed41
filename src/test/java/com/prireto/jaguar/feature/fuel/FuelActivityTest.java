/*
 * Opens the fuel screen on a vehicle sent through Phone and checks the gauge, range text and
 * subtitle it shows. fuelScreenFor waits until the range text is filled and then lets two seconds
 * of main-looper time pass. gaugeLevel reads the gauge's private level field by reflection, so
 * both tests compare the value the view holds rather than anything it paints.
 */
package com.prireto.jaguar.feature.fuel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landrover.incontrolremote.ch.R;
import com.prireto.jaguar.Phone;
import com.prireto.jaguar.feature.fuel.widget.FuelGaugeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FuelActivityTest {

  private static FuelActivity fuelScreenFor(JsonObject vehicle) throws Exception {
    Phone.sendsVehicle(vehicle);
    FuelActivity fuel = Robolectric.buildActivity(FuelActivity.class).setup().get();
    // A non-empty range marks the vehicle as applied; the extra two seconds let delayed
    // main-thread work settle before values are read.
    Phone.await("the range", () -> ((TextView) fuel.findViewById(R.id.fuel_range_textview)).length() > 0);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    return fuel;
  }

  private static float gaugeLevel(FuelActivity fuel) {
    try {
      Field level = FuelGaugeView.class.getDeclaredField("level");
      level.setAccessible(true);
      return level.getFloat(fuel.findViewById(R.id.fuelgaugeview));
    } catch (ReflectiveOperationException e) {
      // Reflection failures become an AssertionError, so a renamed or retyped field fails the test
      // instead of forcing a checked exception on callers.
      throw new AssertionError(e);
    }
  }

  @Test public void fuelLevelAndRangeWithLowFuelAlert() throws Exception {
    JsonObject vehicle = Phone.vehicle();
    vehicle.add("vehicleAlertState", JsonParser.parseString("[{\"component\":\"FUEL_ALERT\",\"state\":\"NEEDS_ATTENTION\"}]"));
    FuelActivity fuel = fuelScreenFor(vehicle);

    // A delta of 0 demands the exact float.
    assertEquals(0.64f, gaugeLevel(fuel), 0f);
    assertEquals("412 KM", ((TextView) fuel.findViewById(R.id.fuel_range_textview)).getText().toString());
    TextView subtitle = (TextView) fuel.findViewById(R.id.fuel_range_subtitle_textview);
    assertEquals(fuel.getColor(R.color.menu_background_error), subtitle.getCurrentTextColor());
    assertEquals("Needs immediate attention", subtitle.getContentDescription());
  }

  @Test public void batteryChargeForAnElectricVehicle() throws Exception {
    JsonObject vehicle = Phone.vehicle();
    vehicle.addProperty("isBEV", true);
    FuelActivity fuel = fuelScreenFor(vehicle);

    assertEquals(0.8f, gaugeLevel(fuel), 0f);
    TextView subtitle = (TextView) fuel.findViewById(R.id.fuel_range_subtitle_textview);
    assertEquals(0xFFFFFFFF, subtitle.getCurrentTextColor());

    // The same JsonObject is changed and sent again while the screen stays open, so the gauge must
    // follow a live update to 0.5.
    vehicle.getAsJsonObject("vehicleState").addProperty("chargeState", 0.5);
    Phone.sendsVehicle(vehicle);
    Phone.await("the new charge", () -> gaugeLevel(fuel) == 0.5f);
  }
}
