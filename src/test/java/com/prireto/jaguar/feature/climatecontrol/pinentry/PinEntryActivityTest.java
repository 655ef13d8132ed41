/*
 * Drives the PIN entry screen as an activity launched for a result. Setup starts it through
 * PinEntryActivity.start from a plain caller and rebuilds it from the captured intent. Keys are
 * then pressed by view id, and the four progress slots are read back as one string. A complete
 * four-digit PIN must produce a verify request, and the reply sent through Phone either finishes
 * the screen with the PIN and token or clears the entry with a toast.
 */
package com.prireto.jaguar.feature.climatecontrol.pinentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.wearable.DataLayer;
import com.google.android.gms.wearable.DataMap;
import com.landrover.incontrolremote.ch.R;
import com.prireto.jaguar.Phone;
import com.prireto.jaguar.network.model.ServiceType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PinEntryActivityTest {

  private PinEntryActivity pinEntry;

  /**
   * Builds the screen from the exact intent start() produced, so the extras it reads are the ones
   * start() wrote; the vehicle is sent before the caller exists.
   */
  @Before public void startPinEntry() {
    DataLayer.clear();
    Phone.sendsVehicle(Phone.vehicle());
    Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
    PinEntryActivity.start(caller, true, ServiceType.ENGINE_ON, 7);
    Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
    pinEntry = Robolectric.buildActivity(PinEntryActivity.class, intent).setup().get();
    Phone.idle();
  }

  private void typePin(int... keys) {
    for (int key : keys) {
      pinEntry.findViewById(key).performClick();
    }
  }

  /**
   * Joins the four slot texts in order, so filled slots read "*" and empty ones "-", e.g. "***-"
   * for three digits.
   */
  private String slots() {
    int[] ids = {R.id.pin_progress_1, R.id.pin_progress_2, R.id.pin_progress_3, R.id.pin_progress_4};
    StringBuilder slots = new StringBuilder();
    for (int id : ids) {
      slots.append(((TextView) pinEntry.findViewById(id)).getText());
    }
    return slots.toString();
  }

  @Test public void verifiedPinReturnsPinAndToken() throws Exception {
    // Trace: 1 gives "1", 9 gives "19", backspace drops back to "1", then 2 and 3 give "123",
    // hence three filled slots.
    typePin(R.id.pin_entry_button_1, R.id.pin_entry_button_9, R.id.pin_entry_button_backspace,
      R.id.pin_entry_button_2, R.id.pin_entry_button_3);
    assertEquals("***-", slots());
    // The fourth digit completes "1234", and that is what sends the verify request awaited below.
    typePin(R.id.pin_entry_button_4);

    DataMap request = Phone.awaitItem("/request_verify_pin");
    assertEquals("SALWA2FK7HA123456", request.get("vin"));
    assertEquals("1234", request.get("pin"));
    assertEquals("ENGINE_ON", request.get("KEY_SERVICE_TYPE"));

    Phone.sends("/reply_pin_verified", "engine-on-token");
    // Finishing is checked only after the main looper has advanced a second, so work the reply
    // posts there has run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue(pinEntry.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(pinEntry).getResultCode());
    Intent result = shadowOf(pinEntry).getResultIntent();
    assertEquals("1234", PinEntryActivity.getPin(result));
    assertEquals("engine-on-token", PinEntryActivity.getAuthToken(result));
  }

  @Test public void refusedPinIsClearedWithAMessage() throws Exception {
    typePin(R.id.pin_entry_button_5, R.id.pin_entry_button_5, R.id.pin_entry_button_5, R.id.pin_entry_button_5);
    Phone.awaitItem("/request_verify_pin");

    // An empty token is the refusal: the toast appears and the digits are dropped, so the next key
    // fills only the first slot.
    Phone.sends("/reply_pin_verified", "");
    assertEquals("Incorrect PIN", ShadowToast.getTextOfLatestToast());
    typePin(R.id.pin_entry_button_1);
    assertEquals("*---", slots());
  }
}
