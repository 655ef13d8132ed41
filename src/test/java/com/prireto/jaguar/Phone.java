package com.prireto.jaguar;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.wearable.DataLayer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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

  /** The watch, allowed its location, has its last known fix there. */
  public static void locatesTheWatch(double latitude, double longitude) {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    Location watch = new Location(LocationManager.GPS_PROVIDER);
    watch.setLatitude(latitude);
    watch.setLongitude(longitude);
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, watch);
  }

  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Runs the main looper until the condition holds, for up to 5 s: work may run on the io
   * scheduler. The watch's clock moves on as the test waits, so delayed callbacks come too.
   */
  public static void await(String what, BooleanSupplier condition) throws InterruptedException {
    for (int wait = 0; wait < 100; wait++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      if (condition.getAsBoolean()) {
        return;
      }
      Thread.sleep(50);
    }
    fail("Waited in vain for " + what);
  }

  /** The last message sent at the path. */
  public static DataLayer.Message awaitMessage(String path) throws InterruptedException {
    await("a message at " + path, () -> lastAt(DataLayer.sentMessages(), path) != null);
    return lastAt(DataLayer.sentMessages(), path);
  }

  /** The data map of the last data item put at the path. */
  public static DataMap awaitItem(String path) throws InterruptedException {
    await("a data item at " + path, () -> lastAt(DataLayer.sentItems(), path) != null);
    return lastAt(DataLayer.sentItems(), path).getDataMap();
  }

  private static <T> T lastAt(List<T> sent, String path) {
    for (int i = sent.size() - 1; i >= 0; i--) {
      T each = sent.get(i);
      String at = each instanceof PutDataRequest ? ((PutDataRequest) each).getPath() : ((DataLayer.Message) each).getPath();
      if (at.equals(path)) {
        return each;
      }
    }
    return null;
  }

  /** The screen the activity opened as it finished. */
  public static String awaitNextScreen(Activity activity) throws InterruptedException {
    await("the screen to finish", activity::isFinishing);
    return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
  }

  /** The texts of the visible text views under the view, in layout order. */
  public static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    if (view.getVisibility() == View.VISIBLE) {
      if (view instanceof TextView) {
        texts.add(((TextView) view).getText().toString());
      }
      for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
        texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return texts;
  }

}
