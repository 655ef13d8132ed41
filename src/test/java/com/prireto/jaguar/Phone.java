package com.prireto.jaguar;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.wearable.DataLayer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** Plays the paired phone in tests, through the Data Layer stand-in. */
public final class Phone {

  private Phone() {
  }

  /** A signed-in vehicle (src/test/resources/vehicle.json) to change and send. */
  public static JsonObject vehicle() {
    return JsonParser.parseReader(new InputStreamReader(
      Phone.class.getResourceAsStream("/vehicle.json"), StandardCharsets.UTF_8)).getAsJsonObject();
  }

  public static void sends(String path, String data) {
    DataLayer.sendToWatch(RuntimeEnvironment.getApplication(), path,
      data == null ? null : data.getBytes(StandardCharsets.UTF_8));
    idle();
  }

  public static void sendsVehicle(JsonObject vehicle) {
    sends("/reply_vehicle_status", vehicle.toString());
  }

  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Waits (work may run on the io scheduler) for the latest data item put at the path. */
  public static DataMap awaitItem(String path) throws InterruptedException {
    for (int wait = 0; wait < 100; wait++) {
      idle();
      for (int i = DataLayer.sentItems().size() - 1; i >= 0; i--) {
        PutDataRequest item = DataLayer.sentItems().get(i);
        if (item.getPath().equals(path)) {
          return item.getDataMap();
        }
      }
      Thread.sleep(50);
    }
    fail("Nothing was put at " + path + ": " + DataLayer.sentItems());
    return null;
  }
}
