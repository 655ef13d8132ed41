package com.prireto.jaguar.background;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;
import com.prireto.jaguar.AppState;
import com.prireto.jaguar.mvp.VehicleInfo;

import java.nio.charset.StandardCharsets;

import jlr.sharedlib.model.CurrentVehicle;
import timber.log.Timber;

/**
 * Receives the phone's replies over the Data Layer and publishes each into its AppState relay, where
 * the screens read it. Every reply path the phone uses is named here.
 */
public class PhoneReplyService extends WearableListenerService {

  /** A CurrentVehicle as JSON. */
  static final String PATH_VEHICLE_STATUS = "/reply_vehicle_status";
  static final String PATH_NOT_SIGNED_IN = "/reply_not_signed_in";
  static final String PATH_VEHICLE_STOLEN = "/reply_vehicle_stolen";
  /** "true" or "false". */
  static final String PATH_LOGIN_IN_PROGRESS = "/reply_login_in_progress";
  /** The auth token, or nothing when the PIN was refused. */
  static final String PATH_PIN_VERIFIED = "/reply_pin_verified";
  /** Metres, or nothing when no distance could be had. */
  static final String PATH_WALKING_DISTANCE = "/reply_walking_distance";
  /** The next three carry SUCCESS or FAILURE. */
  static final String PATH_LOCK_RESULT = "/reply_lock_result";
  static final String PATH_HONK_AND_BLINK_RESULT = "/reply_honk_and_blink_result";
  static final String PATH_CLIMATE_CONTROL_RESULT = "/reply_climate_control_result";

  @Override public void onMessageReceived(MessageEvent messageEvent) {
    String data = messageEvent.getData() == null ? "" : new String(messageEvent.getData(), StandardCharsets.UTF_8);
    switch (messageEvent.getPath()) {
      case PATH_VEHICLE_STATUS:
        AppState.vehicleInfoRelay().onNext(new VehicleInfo(AppState.getGson().fromJson(data, CurrentVehicle.class)));
        break;
      case PATH_NOT_SIGNED_IN:
        AppState.vehicleInfoRelay().onNext(new VehicleInfo(false, true));
        break;
      case PATH_VEHICLE_STOLEN:
        AppState.vehicleInfoRelay().onNext(new VehicleInfo(true, false));
        break;
      case PATH_LOGIN_IN_PROGRESS:
        AppState.booleanRelay().onNext(Boolean.valueOf(data));
        break;
      case PATH_PIN_VERIFIED:
        AppState.stringRelay().onNext(data.isEmpty() ? null : data);
        break;
      case PATH_WALKING_DISTANCE:
        AppState.longRelay().onNext(data.isEmpty() ? null : Long.valueOf(data));
        break;
      case PATH_LOCK_RESULT:
        AppState.objectRelay().onNext(BackgroundResult.valueOf(data) == BackgroundResult.SUCCESS
          ? BackgroundResult.SUCCESS : new Exception("The vehicle refused the lock request"));
        break;
      case PATH_HONK_AND_BLINK_RESULT:
        AppState.backgroundRelay().onNext(BackgroundResult.valueOf(data));
        break;
      case PATH_CLIMATE_CONTROL_RESULT:
        if (BackgroundResult.valueOf(data) == BackgroundResult.SUCCESS) {
          AppState.refreshRelay().onNext(null);
        } else {
          AppState.resumeRelay().onNext(null);
        }
        break;
      default:
        Timber.w("Unknown reply from the phone: %s", messageEvent.getPath());
    }
  }
}
