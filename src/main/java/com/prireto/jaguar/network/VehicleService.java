package com.prireto.jaguar.network;

import a.b_2;

import com.prireto.jaguar.network.model.ServiceType;
import com.prireto.jaguar.network.model.SubscriptionPackage;
import com.prireto.jaguar.network.model.TokenResponse;
import com.prireto.jaguar.network.model.UserDetails;
import com.prireto.jaguar.network.model.Vehicle;
import com.prireto.jaguar.network.model.VehicleAttributes;
import com.prireto.jaguar.network.model.VehicleStatus;
import com.prireto.jaguar.network.retrofit.VersionCompatibilityResponse;

import java.util.List;

/**
 * Backend calls for the user account and vehicles; each returns a stream of its result, with Void
 * where there is no body.
 */
public interface VehicleService {

    /**
     * Session values stored for use by later calls.
     */
    void setUserLoginName(String username);

    void setAccessToken(String token);

    void setRefreshToken(String refreshToken);

    void setUserId(String userId);

    b_2<TokenResponse> login(String deviceCode, String refreshToken);

    b_2<TokenResponse> refreshTokens();

    b_2<String> authenticate(String username, String password, ServiceType serviceType);

    b_2<VehicleStatus> vehicleStatus(String vin);

    /**
     * Registers this device under the username for the given platform.
     */
    b_2<Void> registerDevice(String username, long deviceId, String platform);

    /**
     * Remote commands take the vehicle VIN and, where shown, the user's PIN.
     */
    b_2<Void> remoteUnlock(String vin, String pin);

    b_2<Void> remoteLock(String vin, String pin);

    b_2<Void> honkAndBlink(String vin);

    /**
     * The zone is a string and the temperature a float.
     */
    b_2<Void> startClimateControl(String vin, String pin, String zone, float temperature);

    b_2<Void> stopClimateControl(String vin, String pin);

    b_2<Void> healthStatus(String vin, String pin);

    b_2<VehicleAttributes> vehicleAttributes(String vin);

    b_2<List<SubscriptionPackage>> vehicleSubscriptionPackages(String vin);

    b_2<List<Vehicle>> getUserVehicles(String userId);

    b_2<UserDetails> getUserDetailsFromId(String userID);

    b_2<VersionCompatibilityResponse> getVersionCompatibility(String platform, String appVersion, String osVersion);

    /**
     * Reports the flag set by setDemoModeActive.
     */
    boolean isDemoActive();

    void setDemoModeActive(boolean isDemoRunning);
}
