/*
 * Robolectric tests of the climate control screen driven by a simulated phone. One starts climate
 * control with a PIN, checks the data item sent, confirms the running page once the phone reports
 * it, then stops it. The other checks the Fahrenheit temperature wheel and that a failed result
 * closes the screen to the error screen. DataLayer is cleared before each test, so items left by
 * one test cannot satisfy another's wait.
 */
package com.prireto.jaguar.feature.climatecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.wearable.DataLayer;
import com.google.android.gms.wearable.DataMap;
import com.google.gson.JsonObject;
import com.landrover.incontrolremote.ch.R;
import com.prireto.jaguar.Phone;
import com.prireto.jaguar.feature.error.ErrorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClimateControlActivityTest {

  private ActivityController<ClimateControlActivity> controller;
  private ClimateControlActivity climate;

  @Before public void clearDataLayer() {
    DataLayer.clear();
  }

  /**
   * Sends the vehicle before setup, then waits for the title, which fills asynchronously.
   */
  private void openWith(JsonObject vehicle) throws InterruptedException {
    Phone.sendsVehicle(vehicle);
    controller = Robolectric.buildActivity(ClimateControlActivity.class).setup();
    climate = controller.get();
    TextView title = (TextView) climate.findViewById(R.id.climate_control_start_textview_title);
    Phone.await("the climate state", () -> title.length() > 0);
  }

  private String temperature() {
    return ((TextView) climate.findViewById(R.id.climate_control_start_textview_temperature)).getText().toString();
  }

  /**
   * Returns the fixture vehicle with its climateControlState fields overwritten.
   */
  private static JsonObject vehicleWithClimate(boolean on, int minutes, boolean imperial) {
    JsonObject vehicle = Phone.vehicle();
    JsonObject state = vehicle.getAsJsonObject("climateControlState");
    state.addProperty("isRemoteClimateControlOn", on);
    state.addProperty("remainingRuntimeInMinutes", minutes);
    state.addProperty("isImperial", imperial);
    return vehicle;
  }

  @Test public void startWithPinRunsOnceTheVehicleReports() throws Exception {
    openWith(Phone.vehicle());
    assertEquals(List.of("Climate control", "Ready to start", "21.0 °C", "Start"),
      Phone.texts(climate.findViewById(R.id.climate_control_start_view)));

    climate.findViewById(R.id.climate_control_start_button_start).performClick();
    // The Start button opens PIN entry for a result, with service type ENGINE_ON.
    Intent pinEntry = shadowOf(climate).getNextStartedActivityForResult().intent;
    assertEquals("ENGINE_ON", pinEntry.getStringExtra("EXTRA_SERVICE_TYPE"));
    // Pausing before the result and resuming after it follows the lifecycle of returning from
    // another activity.
    controller.pause();
    shadowOf(climate).receiveResult(pinEntry, Activity.RESULT_OK,
      new Intent().putExtra("key_pin", "1234").putExtra("KEY_AUTH_TOKEN", "engine-on-token"));
    controller.resume();
    DataMap start = Phone.awaitItem("/PATH_REQUEST_CLIMATE_CONTROL_REMOTE_ENGINE_START");
    // While the request is pending, a tap on Start lands on the loading overlay.
    View startButton = climate.findViewById(R.id.climate_control_start_button_start);
    // The tap goes through the decor view at a point inside the button, so whatever covers the
    // button receives it; performClick would bypass the overlay.
    int[] at = new int[2];
    startButton.getLocationInWindow(at);
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      climate.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 10, at[1] + 10, 0));
    }
    Phone.idle();
    // No new PIN entry opened, which shows the overlay took the tap.
    assertNull(shadowOf(climate).getNextStartedActivityForResult());
    assertEquals("SALWA2FK7HA123456", start.get("vin"));
    assertEquals("1234", start.get("pin"));
    // The 21.0 °C shown at setup is the temperature sent in the request.
    assertEquals(21.0f, start.get("KEY_CLIMATE_TEMPERATURE"));
    assertEquals("engine-on-token", start.get("KEY_ENGINE_ON_TOKEN"));

    Phone.sends("/reply_climate_control_result", "SUCCESS");
    // After a SUCCESS result, the watch asks the phone for fresh status.
    Phone.awaitMessage("/request_vehicle_status");
    Phone.sendsVehicle(vehicleWithClimate(true, 25, false));
    Phone.await("the running page", () -> {
      // The extra 500 ms of idling lets delayed view switches run before each check.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
      return climate.findViewById(R.id.climate_control_running_view).getVisibility() == View.VISIBLE;
    });
    assertEquals(List.of("Running", "25 min", "Stop"), Phone.texts(climate.findViewById(R.id.climate_control_running_view)));
    assertEquals(View.GONE, climate.findViewById(R.id.climate_control_start_view).getVisibility());

    climate.findViewById(R.id.climate_control_running_button_stop).performClick();
    // Stop opens PIN entry again, now with service type ENGINE_OFF.
    pinEntry = shadowOf(climate).getNextStartedActivityForResult().intent;
    assertEquals("ENGINE_OFF", pinEntry.getStringExtra("EXTRA_SERVICE_TYPE"));
    shadowOf(climate).receiveResult(pinEntry, Activity.RESULT_OK,
      new Intent().putExtra("key_pin", "1234").putExtra("KEY_AUTH_TOKEN", "engine-off-token"));
    assertEquals("engine-off-token", Phone.awaitItem("/PATH_REQUEST_CLIMATE_CONTROL_REMOTE_ENGINE_STOP").get("KEY_ENGINE_OFF_TOKEN"));
  }

  @Test public void temperatureWheelInFahrenheitAndAFailedRequestCloses() throws Exception {
    openWith(vehicleWithClimate(false, 30, true));
    // The fixture's temperature shows as 69 °F once isImperial is true.
    assertEquals("69 °F", temperature());
    climate.findViewById(R.id.climate_control_start_textview_temperature).performClick();
    View wheel = climate.findViewById(R.id.climate_control_temperature_wearablelistview);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    int row = ((android.view.ViewGroup) ((android.view.ViewGroup) wheel).getChildAt(0)).getChildAt(0).getHeight();
    // The wheel opens with row 11 centred, so its offset is 11 rows plus half a row.
    assertEquals("the target's row is centred", 11 * row + row / 2, wheel.getScrollY());
    // Five rows further on shows 74 °F, one degree per row; row 0 shows LO.
    wheel.scrollTo(0, 16 * row + row / 2);
    assertEquals("74 °F", temperature());
    wheel.scrollTo(0, row / 2);
    assertEquals("LO", temperature());

    Phone.sends("/reply_climate_control_result", "FAILURE");
    // A FAILURE result finishes the activity and opens ErrorActivity.
    assertTrue(climate.isFinishing());
    assertEquals(ErrorActivity.class.getName(), shadowOf(climate).getNextStartedActivity().getComponent().getClassName());
  }
}
