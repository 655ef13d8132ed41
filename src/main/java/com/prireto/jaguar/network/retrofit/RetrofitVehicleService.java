/*
 * Implements the vehicle service over HTTP with Retrofit 1 and RxJava. The builder collects base
 * URLs, device and client identity, locale and an optional trust manager, and the constructor
 * turns them into four Retrofit clients: one for OAuth tokens, one for device registration, one
 * for the version-check portal and one for vehicle calls. Each client gets its own OkHttpClient
 * with a logging interceptor, a header interceptor and an UnauthorizedInterceptor that is handed
 * this service. The public methods build request bodies, call a client and reshape the reply, and
 * several of them read the user id, login name, refresh token and access token set earlier through
 * setters. Vehicle commands that need a token chain authenticate into the command call, and
 * starting climate control chains up to five calls.
 */
package com.prireto.jaguar.network.retrofit;

import rx.Observable;
import rx.functions.Func1;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.logging.HttpLoggingInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.prireto.jaguar.network.InstantConverter;
import com.prireto.jaguar.network.VehicleService;
import com.prireto.jaguar.network.interceptors.HeadersInterceptor;
import com.prireto.jaguar.network.interceptors.OAuthHeadersInterceptor;
import com.prireto.jaguar.network.interceptors.UnauthorizedInterceptor;
import com.prireto.jaguar.network.model.ServiceType;
import com.prireto.jaguar.network.model.SubscriptionPackage;
import com.prireto.jaguar.network.model.TokenResponse;
import com.prireto.jaguar.network.model.UserDetails;
import com.prireto.jaguar.network.model.Vehicle;
import com.prireto.jaguar.network.model.VehicleAttributes;
import com.prireto.jaguar.network.model.VehicleStatus;
import com.prireto.jaguar.network.model.VehicleStatusResponse;
import com.ryanharter.auto.value.gson.AutoValueGsonTypeAdapterFactory;

import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.threeten.bp.ZonedDateTime;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * Every public request method returns a Retrofit Observable, so no request goes out until
 * something subscribes. Methods whose server reply carries no needed data map it to a single null
 * Void.
 */
public class RetrofitVehicleService implements VehicleService {

    /**
     * Sent to the header interceptors and used as the device id in registerDevice requests.
     */
    private final String deviceId;
    private final String authorizationToken;
    /**
     * These four clients are assigned only by the setup methods the constructor calls, so they are
     * non-null once construction returns.
     */
    private VehicleApi vehicleApi;
    private DeviceRegistrationApi deviceRegistrationApi;
    private PortalApi portalApi;
    private OAuthApi authApi;
    /**
     * setAccessToken dereferences this without a null check; that works because the constructor
     * always creates it through setupDefaultHeaders.
     */
    private HeadersInterceptor headersInterceptor;

    /**
     * Created anew on each setupOAuthHeaders call; the constructor makes that call once, for the
     * OAuth client.
     */
    private OAuthHeadersInterceptor oAuthHeadersInterceptor;

    /**
     * Read by refreshTokens and sent as stored; it is null until setRefreshToken is called.
     */
    private String refreshToken;
    /**
     * Path value for the authenticate request, so setUserId must come before authenticate,
     * honkAndBlink, and startClimateControl when the temperature changes.
     */
    private String userId;
    /**
     * Path value for registerDevice; set it through setUserLoginName before registering.
     */
    private String userLoginName;
    /**
     * Only stored here and reported by isDemoActive; no request method in this class reads it.
     */
    private boolean demoModeActive;

    /**
     * The device registration, portal and vehicle clients share the interceptor that the first
     * setupDefaultHeaders call makes, so setAccessToken reaches all three.
     */
    public RetrofitVehicleService(Builder builder) {
        deviceId = builder.deviceId;
        authorizationToken = builder.authorizationToken;
        // Joins language and country with a hyphen, so "en" and "GB" give "en-GB" and an empty
        // country gives just "en". localeCountry must not be null because isEmpty is called on it,
        // and an unset language becomes the text "null".
        String locale = builder.localeLanguage + (builder.localeCountry.isEmpty() ? "" : '-' + builder.localeCountry);
        setupAuthApi(builder, locale);
        setupDeviceRegistrationApi(builder, locale);
        setupPortalApi(builder, locale);
        setupVehicleApi(builder, locale);
    }

    /**
     * Builds the OAuth client against oAuthBaseUrl. Unlike the other three clients, it gets an
     * OAuthHeadersInterceptor instead of the shared headers interceptor.
     */
    private void setupAuthApi(Builder builder, String locale) {
        final OkHttpClient client = new OkHttpClient();
        // OkHttp runs interceptors in the order they are added, so the logging interceptor sees
        // each request before the header interceptors add to it.
        setupLogging(client);
        setupOAuthHeaders(builder.originator,
                builder.osType, builder.osVersion, builder.clientVersion, deviceId, builder.telematicsProgram, locale,
                builder.unauthorizedCallback, client);
        // A null trust manager leaves OkHttp's default TLS setup in place.
        setupCertificatePinning(builder.trustManager, client);
        // HTML escaping is off here and in the device registration client, so characters such as
        // <, >, & and = in a username or password are written as they are. The portal and vehicle
        // clients keep Gson's default escaping. ZonedDateTime values go through InstantConverter
        // in all four clients.
        final Gson gson = new GsonBuilder()
                .registerTypeAdapter(ZonedDateTime.class, new InstantConverter())
                .registerTypeAdapterFactory(new AutoValueGsonTypeAdapterFactory())
                .disableHtmlEscaping()
                .create();
        // Retrofit generates the OAuthApi implementation from the interface's annotations, with
        // paths resolved against oAuthBaseUrl.
        authApi = new RestAdapter.Builder()
                .setEndpoint(builder.oAuthBaseUrl)
                .setConverter(new GsonConverter(gson))
                .setClient(new OkClient(client))
                .build().create(OAuthApi.class);
    }

    /**
     * Installs a socket factory whose only trust manager is the one given, so server certificates
     * are judged by it alone. With null the client is left unchanged.
     */
    private void setupCertificatePinning(X509TrustManager trustManager, OkHttpClient client) {
        if (trustManager != null) {
            final SSLSocketFactory factory;
            try {
                // Passing null key managers and a null random source makes SSLContext use the
                // platform defaults for them.
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{trustManager}, null);
                factory = sslContext.getSocketFactory();
            } catch (GeneralSecurityException e) {
                // A TLS setup failure is rethrown unchecked, so the constructor and build() fail
                // instead of producing a client with default TLS.
                throw new RuntimeException(e);
            }

            client.setSslSocketFactory(factory);
        }
    }

    /**
     * Creates the HeadersInterceptor on the first call only, so every client holds the instance in
     * the field.
     */
    private void setupDefaultHeaders(String originator,
                                     String osType,
                                     String osVersion,
                                     String clientVersion,
                                     String deviceId,
                                     String telematicsProgram,
                                     String localeString,
                                     UnauthorizedInterceptor.UnauthorizedCallback unauthorizedCallback,
                                     OkHttpClient client) {
        // Later calls skip construction and ignore their header arguments; all three callers pass
        // the same builder values, so no value is lost.
        if (headersInterceptor == null) {
            headersInterceptor = new HeadersInterceptor(
                originator,
                osType,
                osVersion,
                clientVersion,
                deviceId,
                telematicsProgram,
                localeString
            );
        }

        // Adds the shared headers interceptor, then a new UnauthorizedInterceptor given this
        // service and the builder's callback. In OkHttp's chain the later interceptor runs inside
        // the earlier one.
        client.interceptors().add(headersInterceptor);
        client.interceptors().add(new UnauthorizedInterceptor(this, unauthorizedCallback));
    }

    /**
     * Builds the client used by registerDevice against deviceRegistrationBaseUrl; it is the first
     * caller of setupDefaultHeaders, so it creates the shared headers interceptor.
     */
    private void setupDeviceRegistrationApi(Builder builder, String locale) {
        final OkHttpClient client = new OkHttpClient();
        setupLogging(client);
        setupDefaultHeaders(
                builder.originator,
                builder.osType,
                builder.osVersion,
                builder.clientVersion,
                deviceId,
                builder.telematicsProgram,
                locale,
                builder.unauthorizedCallback,
                client);
        setupCertificatePinning(builder.trustManager, client);
        // Same Gson setup as the OAuth client, including disabled HTML escaping.
        final Gson gson = new GsonBuilder()
                .registerTypeAdapter(ZonedDateTime.class, new InstantConverter())
                .registerTypeAdapterFactory(new AutoValueGsonTypeAdapterFactory())
                .disableHtmlEscaping()
                .create();
        deviceRegistrationApi = new RestAdapter.Builder()
                .setEndpoint(builder.deviceRegistrationBaseUrl)
                .setConverter(new GsonConverter(gson))
                .setClient(new OkClient(client))
                .build().create(DeviceRegistrationApi.class);
    }

    /**
     * Each setup method calls this first, so the logging interceptor is always at the front of the
     * client's interceptor list.
     */
    private void setupLogging(OkHttpClient client) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // At level NONE this interceptor writes no log lines.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        client.interceptors().add(logging);
    }

    /**
     * Unlike setupDefaultHeaders, this creates a new interceptor on every call and overwrites
     * oAuthHeadersInterceptor with it.
     */
    private void setupOAuthHeaders(String originator,
                                   String osType,
                                   String osVersion,
                                   String clientVersion,
                                   String deviceId,
                                   String telematicsProgram,
                                   String localeString,
                                   UnauthorizedInterceptor.UnauthorizedCallback unauthorizedCallback,
                                   OkHttpClient client) {
        oAuthHeadersInterceptor = new OAuthHeadersInterceptor(
                originator,
                osType,
                osVersion,
                clientVersion,
                deviceId,
                telematicsProgram,
                localeString
                );

        client.interceptors().add(oAuthHeadersInterceptor);
        // The OAuth client reports unauthorized replies through this service and the same callback
        // as the other clients.
        client.interceptors().add(new UnauthorizedInterceptor(this, unauthorizedCallback));
    }

    /**
     * Builds the client for the version check against portalBaseUrl; its Gson keeps HTML escaping
     * on.
     */
    private void setupPortalApi(Builder builder, String locale) {
        final OkHttpClient client = new OkHttpClient();
        setupLogging(client);
        setupDefaultHeaders(
                builder.originator,
                builder.osType,
                builder.osVersion,
                builder.clientVersion,
                deviceId,
                builder.telematicsProgram,
                locale,
                builder.unauthorizedCallback,
                client);
        setupCertificatePinning(builder.trustManager, client);
        final Gson gson = new GsonBuilder()
                .registerTypeAdapter(ZonedDateTime.class, new InstantConverter())
                .registerTypeAdapterFactory(new AutoValueGsonTypeAdapterFactory())
                .create();
        portalApi = new RestAdapter.Builder()
                .setEndpoint(builder.portalBaseUrl)
                .setConverter(new GsonConverter(gson))
                .setClient(new OkClient(client))
                .build().create(PortalApi.class);
    }

    /**
     * Builds the client for every VehicleApi call against if9CallsBaseUrl, reusing the headers
     * interceptor made by the earlier setups.
     */
    private void setupVehicleApi(Builder builder, String locale) {
        final OkHttpClient client = new OkHttpClient();
        setupLogging(client);
        setupDefaultHeaders(
                builder.originator,
                builder.osType,
                builder.osVersion,
                builder.clientVersion,
                deviceId,
                builder.telematicsProgram,
                locale,
                builder.unauthorizedCallback,
                client);
        setupCertificatePinning(builder.trustManager, client);
        final Gson gson = new GsonBuilder()
                .registerTypeAdapter(ZonedDateTime.class, new InstantConverter())
                .registerTypeAdapterFactory(new AutoValueGsonTypeAdapterFactory())
                .create();
        vehicleApi = new RestAdapter.Builder()
                .setEndpoint(builder.if9CallsBaseUrl)
                .setConverter(new GsonConverter(gson))
                .setClient(new OkClient(client))
                .build().create(VehicleApi.class);
    }

    @Override
    public Observable<String> authenticate(String vin, String pin, ServiceType serviceType) {
        // The PIN goes into the body together with the service type's name, so one endpoint issues
        // tokens for different services.
        AuthenticateRequest authenticateRequest = new AuthenticateRequest(serviceType.getServiceName(), pin);

        // userId comes from the field set by setUserId; the reply is reduced to its token string.
        return vehicleApi.authenticate(vin, userId, authenticateRequest).map(new Func1<AuthenticateResponse, String>() {
            @Override
            public String call(AuthenticateResponse authenticateResponse) {
                return authenticateResponse.getToken();
            }
        });
    }

    @Override
    public Observable<UserDetails> getUserDetailsFromId(String loginName) {
        // The login name is sent as the loginName query parameter.
        return vehicleApi.getUserDetailsFromId(loginName);
    }

    @Override public Observable<List<Vehicle>> getUserVehicles(String userId) {
        // Unwraps the vehicles list from the response object.
        return vehicleApi.getUserVehicles(userId).map(new Func1<VehicleResponse, List<Vehicle>>() {
            @Override public List<Vehicle> call(VehicleResponse vehicleResponse) {
                return vehicleResponse.vehicles();
            }
        });
    }

    @Override public Observable<VersionCompatibilityResponse> getVersionCompatibility(String currentVersion,
                                                                               String osType,
                                                                               String endpoint) {
        // Only version and OS type go into the body; the endpoint argument becomes the first path
        // segment of the compare URL.
        VersionCompatibilityRequest versionRequest = VersionCompatibilityRequest.create(
                currentVersion,
                osType);

        return portalApi.checkVersionCompatibility(endpoint, versionRequest);
    }

    @Override public Observable<Void> healthStatus(String vin, String requestId) {
        // Wraps the request id in the body; the reply has no content to map.
        return vehicleApi.healthStatus(vin, HealthStatusRequest.create(requestId));
    }

    @Override public Observable<Void> honkAndBlink(final String vin) {
        // Authenticates for HONK_AND_BLINK with a fixed PIN string, not one from the caller, then
        // passes the token on.
        return authenticate(vin, "0001", ServiceType.HONK_AND_BLINK)
            .flatMap(new Func1<String, Observable<Map<String, String>>>() {
                @Override
                public Observable<Map<String, String>> call(String token) {
                    // The request body is built from the token alone.
                    HonkBlinkRequest honkBlinkRequest = new HonkBlinkRequest(token);
                    return vehicleApi.honkAndBlink(vin, honkBlinkRequest);
                }
            }).map(new Func1<Map<String, String>, Void>() {
                @Override
                public Void call(Map<String, String> ignoreResponse) {
                    // Drops the reply map so subscribers get one null on success; an error in
                    // either call ends the stream with that error.
                    return null;
                }
            });
    }

    @Override public boolean isDemoActive() {
        return demoModeActive;
    }

    @Override public Observable<TokenResponse> login(String username, String password) {
        // The reply is returned as it is and nothing here stores its tokens. refreshTokens and
        // authenticated calls use only what is passed to setRefreshToken and setAccessToken.
        return authApi.tokens(TokenRequest.create(username,password));
    }


    @Override public Observable<TokenResponse> refreshTokens() {
        // Sends the refresh token last given to setRefreshToken, or null if none was given.
        return authApi.tokens(RefreshTokenRequest.create(refreshToken));
    }

    @Override public Observable<Void> registerDevice(String pushKey, long backgroundPushInterval, String brand) {
        // Combines the caller's push key, interval and brand with the builder's device id; the
        // login name in the path comes from setUserLoginName.
        RegisterDeviceRequest request = RegisterDeviceRequest.create(pushKey, backgroundPushInterval, deviceId, brand);
        return deviceRegistrationApi.registerDevice(userLoginName, request);
    }

    @Override public Observable<Void> remoteLock(final String vin, String pin) {
        // The PIN goes straight into the lock body; unlike honkAndBlink there is no authenticate
        // step first.
        RemoteLockRequest remoteLockRequest = new RemoteLockRequest(pin);
        return vehicleApi.remoteLock(vin, remoteLockRequest)
            .map(new Func1<Map<String, String>, Void>() {
                @Override
                public Void call(Map<String, String> ignoreResponse) {
                    // The reply map is discarded, so one null is emitted on success.
                    return null;
                }
            });
    }

    @Override public Observable<Void> remoteUnlock(final String vin, String pin) {
        // Same shape as remoteLock: the PIN is in the body and there is no separate authenticate
        // step.
        RemoteUnlockRequest remoteUnlockRequest = new RemoteUnlockRequest(pin);
        return vehicleApi.remoteUnlock(vin, remoteUnlockRequest)
                .map(new Func1<Map<String, String>, Void>() {
                    @Override
                    public Void call(Map<String, String> ignoreResponse) {
                        return null;
                    }
                });
    }

    /**
     * Reaches the device registration, portal and vehicle clients through their shared
     * headersInterceptor. The OAuth client's headers are not affected.
     */
    @Override public void setAccessToken(String accessToken) {
        headersInterceptor.setAccessToken(accessToken);
    }

    @Override public void setDemoModeActive(boolean demoModeActive) {
        this.demoModeActive = demoModeActive;
    }

    @Override public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * <p>First we get the current target temperature.
     * If the temperature requested by the user is the same as the current one, only
     * engineOn(vin, pin) is called.
     *
     * <p>If the user has requested a different temperature from the current one,
     * we have to: (each call has to be done in this order)
     * <ul>
     *     <li>Get current temperature</li>
     *     <li>Set the new temperature</li>
     *     <li>Get service mode token</li>
     *     <li>Provision engine</li>
     *     <li>Call engine on</li>
     * </ul>
     */
    @Override
    public Observable<Void> startClimateControl(final String vin, final String pin, final String serviceModePin, float targetTemp) {
        // Doubles and rounds the requested temperature, so 21.5 becomes 43 and 21.3 also becomes
        // 43 (42.6 rounded). That integer is both compared with the current value and sent as the
        // new one.
        final int targetTempValue = Math.round(targetTemp * 2);
        return vehicleApi.getTargetTemperature(vin)
            .flatMap(new Func1<GetTargetTempResponse, Observable<Map<String, String>>>() {
                @Override
                public Observable<Map<String, String>> call(final GetTargetTempResponse response) {
                    // Equal values skip the set, authenticate and provision steps and go straight
                    // to engineOn with the user's PIN.
                    if (targetTempValue == response.getValue()) {
                        EngineOnRequest engineOnRequest = new EngineOnRequest(pin);
                        return vehicleApi.engineOn(vin, engineOnRequest);
                    }

                    // Reuses the applied flag and key from the setting just read and changes only
                    // the value.
                    SetTargetTemperatureRequest newTempRequest =
                        new SetTargetTemperatureRequest(response.isApplied(), response.getKey(), targetTempValue);

                    return vehicleApi.setTargetTemperature(vin, newTempRequest)
                        .flatMap(new Func1<Map<String, String>, Observable<String>>() {
                            @Override
                            public Observable<String> call(Map<String, String> ignored) {
                                // Uses the separate service-mode PIN here, not the user's PIN; the
                                // setTargetTemperature reply is ignored.
                                return authenticate(vin, serviceModePin, ServiceType.SERVICE_MODE);
                            }
                        })
                        .flatMap(new Func1<String, Observable<Map<String, String>>>() {
                            @Override
                            public Observable<Map<String, String>> call(String token) {
                                // The service-mode token and the fixed string "provisioning" make
                                // up the provision body.
                                ProvisionRequest prov = new ProvisionRequest(token, "provisioning");
                                return vehicleApi.provision(vin, prov);
                            }
                        })
                        .flatMap(new Func1<Map<String, String>, Observable<Map<String, String>>>() {
                            @Override
                            public Observable<Map<String, String>> call(Map<String, String> ignored) {
                                // engineOn is sent only after provision emits. A failing step ends
                                // the chain with its error, and later steps are not sent.
                                EngineOnRequest engineOnRequest = new EngineOnRequest(pin);
                                return vehicleApi.engineOn(vin, engineOnRequest);
                            }
                        });
                }
            })
            .map(new Func1<Map<String, String>, Void>() {
                @Override
                public Void call(Map<String, String> ignoreResponse) {
                    // Both branches end in an engineOn reply map, which is dropped here.
                    return null;
                }
            });
    }

    @Override public Observable<Void> stopClimateControl(final String vin, String pin) {
        // Stopping is a single engineOff call with the user's PIN; no temperature or provisioning
        // steps are involved.
        EngineOffRequest engineOffRequest = new EngineOffRequest(pin);
        return vehicleApi.engineOff(vin, engineOffRequest)
                .map(new Func1<Map<String, String>, Void>() {
                    @Override
                    public Void call(Map<String, String> ignored) {
                        return null;
                    }
                });
    }

    @Override public Observable<VehicleAttributes> vehicleAttributes(String vin) {
        return vehicleApi.vehicleAttributes(vin);
    }

    @Override public Observable<VehicleStatus> vehicleStatus(String vin) {
        return vehicleApi.vehicleStatus(vin).map(new Func1<VehicleStatusResponse, VehicleStatus>() {
            @Override public VehicleStatus call(VehicleStatusResponse vehicleStatusResponse) {
                // Converts the wire response into the VehicleStatus model with
                // VehicleStatusResponseConverter.
                return VehicleStatusResponseConverter.convert(vehicleStatusResponse);
            }
        });
    }

    @Override public Observable<List<SubscriptionPackage>> vehicleSubscriptionPackages(String vin) {
        return vehicleApi.vehicleSubscriptionPackages(vin).map(new Func1<SubscriptionPackagesResponse, List<SubscriptionPackage>>() {
            @Override public List<SubscriptionPackage> call(SubscriptionPackagesResponse subscriptionPackagesResponse) {
                // Unwraps the package list from the response object.
                return subscriptionPackagesResponse.subscriptionPackages();
            }
        });
    }

    @Override public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override public void setUserLoginName(String userLoginName) {
        this.userLoginName = userLoginName;
    }

    /**
     * The endpoint parameter fills the first path segment under portalBaseUrl.
     */
    interface PortalApi {

        @Headers("Content-Type: application/json")
        @POST("/{endpoint}/app-version-check/compare")
        Observable<VersionCompatibilityResponse> checkVersionCompatibility(@Path("endpoint") String endpoint,
                                                                  @Body VersionCompatibilityRequest versionCompatibilityRequest);
    }

    /**
     * Both overloads post to the same tokens path, and the argument type decides which body is
     * serialized, so login and refresh differ only in body.
     */
    interface OAuthApi {

        @POST("/ifas/jlr/tokens")
        Observable<TokenResponse> tokens(@Body TokenRequest tokenRequest);

        @POST("/ifas/jlr/tokens")
        Observable<TokenResponse> tokens(@Body RefreshTokenRequest refreshTokenRequest);
    }

    interface DeviceRegistrationApi {
        @POST("/ifop/jlr/users/{userLoginName}/clients")
        Observable<Void> registerDevice(@Path("userLoginName") String userLoginName,
                         @Body RegisterDeviceRequest registerDeviceRequest);
    }

    /**
     * Every POST here declares a vendor Content-Type for its request type except
     * setTargetTemperature, which sends none of its own.
     */
    interface VehicleApi {

        @Headers("Content-Type: application/vnd.wirelesscar.ngtp.if9.AuthenticateRequest-v2+json")
        @POST("/if9/jlr/vehicles/{vin}/users/{userId}/authenticate")
        Observable<AuthenticateResponse> authenticate(@Path("vin") String vin,
                                               @Path("userId") String userId,
                                               @Body AuthenticateRequest authenticateRequest);

        @Headers("Content-Type: application/vnd.wirelesscar.ngtp.if9.StartServiceConfiguration-v2+json")
        @POST("/if9/jlr/vehicles/{vin}/engineOff")
        Observable<Map<String, String>> engineOff(@Path("vin") String vin,
                                                        @Body EngineOffRequest engineOffRequest);

        @Headers("Content-Type: application/vnd.wirelesscar.ngtp.if9.StartServiceConfiguration-v2+json")
        @POST("/if9/jlr/vehicles/{vin}/engineOn")
        Observable<Map<String, String>> engineOn(@Path("vin") String vin, @Body EngineOnRequest engineOnRequest);

        @GET("/if9/jlr/vehicles/{vin}/settings/ClimateControlRccTargetTemp")
        Observable<GetTargetTempResponse> getTargetTemperature(@Path("vin") String vin);

        @Headers("Accept: application/vnd.wirelesscar.ngtp.if9.User-v3+json")
        @GET("/if9/jlr/users")
        Observable<UserDetails> getUserDetailsFromId(@Query("loginName") String userLoginName);

        /**
         * primaryOnly=true is fixed in the path, so only primary vehicles are requested.
         */
        @GET("/if9/jlr/users/{userId}/vehicles?primaryOnly=true")
        Observable<VehicleResponse> getUserVehicles(@Path("userId") String userId);

        @Headers("Content-Type: application/vnd.wirelesscar.ngtp.if9.StartServiceConfiguration-v2+json")
        @POST("/if9/jlr/vehicles/{vin}/healthstatus")
        Observable<Void> healthStatus(@Path("vin") String vin, @Body HealthStatusRequest body);

        @Headers("Content-Type: application/vnd.wirelesscar.ngtp.if9.StartServiceConfiguration-v2+json")
        @POST("/if9/jlr/vehicles/{vin}/honkBlink")
        Observable<Map<String, String>> honkAndBlink(@Path("vin") String vin, @Body HonkBlinkRequest honkBlinkRequest);

        @Headers("Content-Type: application/vnd.wirelesscar.ngtp.if9.StartServiceConfiguration-v2+json")
        @POST("/if9/jlr/vehicles/{vin}/prov")
        Observable<Map<String, String>> provision(@Path("vin") String vin,
                                           @Body ProvisionRequest provisionRequest);

        @Headers("Content-Type: application/vnd.wirelesscar.ngtp.if9.StartServiceConfiguration-v2+json")
        @POST("/if9/jlr/vehicles/{vin}/lock")
        Observable<Map<String, String>> remoteLock(@Path("vin") String vin, @Body RemoteLockRequest remoteLockRequest);

        @Headers("Content-Type: application/vnd.wirelesscar.ngtp.if9.StartServiceConfiguration-v2+json")
        @POST("/if9/jlr/vehicles/{vin}/unlock")
        Observable<Map<String, String>> remoteUnlock(@Path("vin") String vin, @Body RemoteUnlockRequest remoteUnlockRequest);

        @POST("/if9/jlr/vehicles/{vin}/settings")
        Observable<Map<String, String>> setTargetTemperature(@Path("vin") String vin, @Body SetTargetTemperatureRequest tempRequest);

        @Headers({
            "Accept: application/vnd.ngtp.org.VehicleAttributes-v3+json",
            "Content-Type: application/json"
        })
        @GET("/if9/jlr/vehicles/{vin}/attributes")
        Observable<VehicleAttributes> vehicleAttributes(@Path("vin") String vin);

        @Headers("Accept: application/vnd.ngtp.org.if9.healthstatus-v2+json")
        @GET("/if9/jlr/vehicles/{vin}/status")
        Observable<VehicleStatusResponse> vehicleStatus(@Path("vin") String vin);

        @GET("/if9/jlr/vehicles/{vin}/subscriptionpackages")
        Observable<SubscriptionPackagesResponse> vehicleSubscriptionPackages(@Path("vin") String vin);
    }

    /**
     * The constructor reads every value during build() and keeps no reference to the builder.
     * Later changes to it do not affect a built service, and each build() call makes a separate
     * service with its own clients.
     */
    public static class Builder {
        private String authorizationToken;
        private String clientVersion;
        private String deviceId;
        private String deviceRegistrationBaseUrl;
        private String if9CallsBaseUrl;
        /**
         * Must be set, even to an empty string, before build(), because the constructor calls
         * isEmpty on it.
         */
        private String localeCountry;
        private String localeLanguage;
        private String oAuthBaseUrl;
        private String originator;
        private String osType;
        private String osVersion;
        private String portalBaseUrl;
        private String telematicsProgram;
        /**
         * Left null, all four clients use OkHttp's default TLS setup.
         */
        private X509TrustManager trustManager = null;
        /**
         * Handed to every UnauthorizedInterceptor the service creates, including the OAuth
         * client's.
         */
        private UnauthorizedInterceptor.UnauthorizedCallback unauthorizedCallback;
        private HttpLoggingInterceptor.Level loggingLevel = HttpLoggingInterceptor.Level.BODY;

        private Builder setLoggingLevel(HttpLoggingInterceptor.Level loggingLevel) {
            this.loggingLevel = loggingLevel;
            return this;
        }

        public RetrofitVehicleService build() {
            return new RetrofitVehicleService(this);
        }

        public Builder setAuthorizationToken(String authorizationToken) {
            this.authorizationToken = authorizationToken;
            return this;
        }

        public Builder setClientVersion(String clientVersion) {
            this.clientVersion = clientVersion;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setDeviceRegistrationBaseUrl(String baseUrl) {
            this.deviceRegistrationBaseUrl = baseUrl;
            return this;
        }

        public Builder setIf9CallsBaseUrl(String baseUrl) {
            this.if9CallsBaseUrl = baseUrl;
            return this;
        }

        public Builder setLocaleCountry(String localeCountry) {
            this.localeCountry = localeCountry;
            return this;
        }

        public Builder setLocaleLanguage(String localeLanguage) {
            this.localeLanguage = localeLanguage;
            return this;
        }

        public Builder setOAuthBaseUrl(String baseUrl) {
            this.oAuthBaseUrl = baseUrl;
            return this;
        }

        public Builder setOriginator(String originator) {
            this.originator = originator;
            return this;
        }

        public Builder setOsType(String osType) {
            this.osType = osType;
            return this;
        }

        public Builder setOsVersion(String osVersion) {
            this.osVersion = osVersion;
            return this;
        }

        public Builder setPortalBaseUrl(String baseUrl) {
            this.portalBaseUrl = baseUrl;
            return this;
        }

        public Builder setTelematicsProgram(String telematicsProgram) {
            this.telematicsProgram = telematicsProgram;
            return this;
        }

        /**
         * A manager set here replaces the default certificate checks in all four clients.
         */
        public Builder setTrustManager(X509TrustManager trustManager) {
            this.trustManager = trustManager;
            return this;
        }

        public Builder setUnauthorizedCallback(UnauthorizedInterceptor.UnauthorizedCallback unauthorizedCallback) {
            this.unauthorizedCallback = unauthorizedCallback;
            return this;
        }
    }
}
