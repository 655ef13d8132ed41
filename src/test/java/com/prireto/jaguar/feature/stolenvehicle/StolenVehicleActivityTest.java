/*
 * Checks that a stolen-vehicle reply sent before any screen opens diverts the fuel screen to the
 * stolen-vehicle screen. It also checks that the call button there sends the helpline message to
 * the phone, and that a later not-signed-in reply moves on to the not-signed-in screen.
 */
package com.prireto.jaguar.feature.stolenvehicle;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.wearable.DataLayer;
import com.landrover.incontrolremote.ch.R;
import com.prireto.jaguar.Phone;
import com.prireto.jaguar.feature.fuel.FuelActivity;
import com.prireto.jaguar.feature.notsignedin.NotSignedInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StolenVehicleActivityTest {

  @Test public void aStolenVehicleLeadsToTheHelpline() throws Exception {
    DataLayer.clear();
    // A null payload is enough here: only the path carries the meaning.
    Phone.sends("/reply_vehicle_stolen", null);
    FuelActivity fuel = Robolectric.buildActivity(FuelActivity.class).setup().get();
    assertEquals(StolenVehicleActivity.class.getName(), Phone.awaitNextScreen(fuel));

    StolenVehicleActivity stolen = Robolectric.buildActivity(StolenVehicleActivity.class).setup().get();
    stolen.findViewById(R.id.stolen_vehicle_call_centre).performClick();
    Phone.awaitMessage("/call_stolen_vehicle_helpline");

    Phone.sends("/reply_not_signed_in", null);
    assertEquals(NotSignedInActivity.class.getName(), Phone.awaitNextScreen(stolen));
  }
}
