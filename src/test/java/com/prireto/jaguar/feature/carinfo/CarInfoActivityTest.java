/*
 * Robolectric test that the car info screen shows the registration plate, the mileage and the
 * alert states of an electric vehicle sent by the phone.
 */
package com.prireto.jaguar.feature.carinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landrover.incontrolremote.ch.R;
import com.prireto.jaguar.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CarInfoActivityTest {

  @Test public void plateMileageAndAlertsOfAnElectricVehicle() throws Exception {
    JsonObject vehicle = Phone.vehicle();
    vehicle.addProperty("isBEV", true);
    // Two components get alerts of different severity; other components, such as service, get
    // none.
    vehicle.add("vehicleAlertState", JsonParser.parseString(
      "[{\"component\":\"BRAKE_PAD\",\"state\":\"NEEDS_ATTENTION\"},{\"component\":\"WASHER_FLUID\",\"state\":\"NEEDS_IMMEDIATE_ATTENTION\"}]"));
    Phone.sendsVehicle(vehicle);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarInfoActivity.class).putExtra("key_is_round", false);
    CarInfoActivity carInfo = Robolectric.buildActivity(CarInfoActivity.class, intent).setup().get();
    TextView plate = (TextView) carInfo.findViewById(R.id.car_info_registration_plate);
    // The plate is filled asynchronously, so the test waits for text before asserting.
    Phone.await("the plate", () -> plate.length() > 0);

    assertEquals("AB12 CDE", plate.getText().toString());
    assertEquals("12345 KM", ((TextView) carInfo.findViewById(R.id.car_info_vehicle_mileage)).getText().toString());
    // Alert states surface as content descriptions; a component with no alert has none, as the
    // service check shows.
    assertEquals("Needs attention", carInfo.findViewById(R.id.car_info_brake_pad).getContentDescription());
    assertEquals("Needs immediate attention", carInfo.findViewById(R.id.car_info_washer).getContentDescription());
    assertNull(carInfo.findViewById(R.id.car_info_service).getContentDescription());
    // With isBEV true, the coolant and oil level rows are expected to be hidden.
    assertEquals(View.GONE, carInfo.findViewById(R.id.car_info_coolant).getVisibility());
    assertEquals(View.GONE, carInfo.findViewById(R.id.car_info_oil_level).getVisibility());
  }
}
