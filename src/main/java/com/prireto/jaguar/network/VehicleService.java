/*
 * Contract for the app's vehicle backend. Setters supply the user's login name, tokens and id, and
 * each remote call returns an RxJava Observable of the reply. Calls typed Void carry no useful
 * payload. A demo-mode flag can also be read and set.
 */
package com.prireto.jaguar.network;

import rx.Observable;

import com.prireto.jaguar.network.model.ServiceType;
import com.prireto.jaguar.network.model.SubscriptionPackage;
import com.prireto.jaguar.network.model.TokenResponse;
import com.prireto.jaguar.network.model.UserDetails;
import com.prireto.jaguar.network.model.Vehicle;
import com.prireto.jaguar.network.model.VehicleAttributes;
import com.prireto.jaguar.network.model.VehicleStatus;
import com.prireto.jaguar.network.retrofit.VersionCompatibilityResponse;

import java.util.List;

public interface VehicleService {

    void setUserLoginName(String username);

    void setAccessToken(String token);

    void setRefreshToken(String refreshToken);

    void setUserId(String userId);

    /**
     * login takes a device code and a refresh token, while refreshTokens takes no arguments; both
     * emit a token response.
     */
    Observable<TokenResponse> login(String deviceCode, String refreshToken);

    Observable<TokenResponse> refreshTokens();

    Observable<String> authenticate(String username, String password, ServiceType serviceType);

    Observable<VehicleStatus> vehicleStatus(String vin);

    Observable<Void> registerDevice(String username, long deviceId, String platform);

    /**
     * The lock, unlock, climate and health commands take a vin and a PIN; honkAndBlink takes only
     * the vin.
     */
    Observable<Void> remoteUnlock(String vin, String pin);

    Observable<Void> remoteLock(String vin, String pin);

    Observable<Void> honkAndBlink(String vin);

    /**
     * Starting climate control also takes a zone string and a float target temperature.
     */
    Observable<Void> startClimateControl(String vin, String pin, String zone, float temperature);

    Observable<Void> stopClimateControl(String vin, String pin);

    Observable<Void> healthStatus(String vin, String pin);

    Observable<VehicleAttributes> vehicleAttributes(String vin);

    Observable<List<SubscriptionPackage>> vehicleSubscriptionPackages(String vin);

    Observable<List<Vehicle>> getUserVehicles(String userId);

    Observable<UserDetails> getUserDetailsFromId(String userID);

    Observable<VersionCompatibilityResponse> getVersionCompatibility(String platform, String appVersion, String osVersion);

    /**
     * Reads the flag that setDemoModeActive sets.
     */
    boolean isDemoActive();

    void setDemoModeActive(boolean isDemoRunning);
}
