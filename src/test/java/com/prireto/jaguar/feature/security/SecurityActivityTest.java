/*
 * Exercises the lock screen through its lock and unlock flow. openWith sends a vehicle, opens the
 * screen and waits until the action button has a label. lockOrUnlockWithPin then plays the tap,
 * the confirmation and the PIN screen's result back into the activity. After that the test checks
 * the unlock request and reacts as the phone would, with a lock result and a new vehicle state.
 */
package com.prireto.jaguar.feature.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.wearable.DataLayer;
import com.google.android.gms.wearable.DataMap;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landrover.incontrolremote.ch.R;
import com.prireto.jaguar.Phone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SecurityActivityTest {

  private SecurityActivity security;

  @Before public void clearDataLayer() {
    DataLayer.clear();
  }

  private TextView view(int id) {
    return (TextView) security.findViewById(id);
  }

  /**
   * Each call opens a new screen and replaces the security field, so view() reads the latest one.
   */
  private void openWith(JsonObject vehicle) throws InterruptedException {
    Phone.sendsVehicle(vehicle);
    security = Robolectric.buildActivity(SecurityActivity.class).setup().get();
    Phone.await("the lock state", () -> view(R.id.security_action).length() > 0);
  }

  /** Taps the action and its confirmation, then enters the PIN. */
  private void lockOrUnlockWithPin(String expectedServiceType) {
    view(R.id.security_action).performClick();
    view(R.id.security_confirm).performClick();
    Intent pinEntry = shadowOf(security).getNextStartedActivityForResult().intent;
    assertEquals(expectedServiceType, pinEntry.getStringExtra("EXTRA_SERVICE_TYPE"));
    // The PIN screen is never run; its result comes back as RESULT_OK with both extras, and the
    // token given here is what the unlock request must carry.
    shadowOf(security).receiveResult(pinEntry, Activity.RESULT_OK,
      new Intent().putExtra("key_pin", "1234").putExtra("KEY_AUTH_TOKEN", "unlock-token"));
  }

  @Test public void unlockWithPinEndsWhenTheVehicleIsUnlocked() throws Exception {
    openWith(Phone.vehicle());
    assertEquals("Locked", view(R.id.security_status_text).getText().toString());
    assertEquals("Unlock", view(R.id.security_action).getText().toString());
    assertTrue(view(R.id.security_action).isEnabled());

    lockOrUnlockWithPin("REMOTE_UNLOCK");
    DataMap unlock = Phone.awaitItem("/PATH_REQUEST_UNLOCK");
    assertEquals("unlock-token", unlock.get("KEY_UNLOCK_TOKEN"));
    assertEquals("SALWA2FK7HA123456", unlock.get("KEY_VEHICLE_VIN"));

    // After a successful result the screen asks for a fresh vehicle status, and only the new
    // vehicle state flips the labels to Unlocked and Lock.
    Phone.sends("/reply_lock_result", "SUCCESS");
    Phone.awaitMessage("/request_vehicle_status");
    JsonObject unlocked = Phone.vehicle();
    unlocked.addProperty("securityStatus", "UNLOCKED");
    Phone.sendsVehicle(unlocked);
    Phone.await("the unlocked state", () -> "Unlocked".contentEquals(view(R.id.security_status_text).getText()));
    assertEquals("Lock", view(R.id.security_action).getText().toString());
  }

  @Test public void openDoorsWarnAndARefusedRequestOffersRetry() throws Exception {
    JsonObject vehicle = Phone.vehicle();
    vehicle.addProperty("securityStatus", "UNLOCKED");
    vehicle.add("openState", JsonParser.parseString("{\"isFrontLeftDoorOpen\":true}"));
    openWith(vehicle);
    // With a door open, tapping the action to lock yields the warning toast.
    view(R.id.security_action).performClick();
    assertEquals("A door is open. Close it before locking.", ShadowToast.getTextOfLatestToast());

    openWith(Phone.vehicle());
    lockOrUnlockWithPin("REMOTE_UNLOCK");
    Phone.awaitItem("/PATH_REQUEST_UNLOCK");
    Phone.sends("/reply_lock_result", "FAILURE");
    // A FAILURE reply leaves a Retry label inside the loading area.
    assertTrue(Phone.texts(security.findViewById(R.id.security_loading)).contains("Retry"));
  }
}
