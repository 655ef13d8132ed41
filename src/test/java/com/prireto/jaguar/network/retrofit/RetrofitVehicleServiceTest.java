/*
 * Runs the backend client against a MockWebServer that answers from a queue in order. Each test
 * enqueues responses, calls the client and blocks on the returned Observable. It then takes the
 * recorded requests one by one and checks their request lines, paths, headers and JSON bodies.
 * Setup points every base URL at that server and sets the user id, and each test sets the tokens
 * and login name its calls need before making them. A 401 answer must reach the callback given to
 * the builder.
 */
package com.prireto.jaguar.network.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prireto.jaguar.network.VehicleService;
import com.prireto.jaguar.network.model.DistanceUnit;
import com.prireto.jaguar.network.model.ServiceType;
import com.prireto.jaguar.network.model.SubscriptionPackage;
import com.prireto.jaguar.network.model.TokenResponse;
import com.prireto.jaguar.network.model.Vehicle;
import com.prireto.jaguar.network.model.VehicleStatus;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import jlr.sharedlib.model.VehicleSecurityState;

/** The backend client against a server on loopback, on the Android it runs on. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitVehicleServiceTest {

  /**
   * JUnit creates a new instance per test, so the queue and recordings never carry over between
   * tests.
   */
  private final MockWebServer server = new MockWebServer();
  /**
   * Collects each VehicleService handed to the unauthorized callback, in call order.
   */
  private final List<VehicleService> unauthorized = new ArrayList<>();
  private RetrofitVehicleService service;

  @Before public void startServer() throws Exception {
    server.start();
    // server.url("") ends in a slash; stripping it makes each base URL end at the host and port.
    String url = server.url("").toString().replaceAll("/$", "");
    service = new RetrofitVehicleService.Builder()
      .setOAuthBaseUrl(url).setDeviceRegistrationBaseUrl(url).setPortalBaseUrl(url).setIf9CallsBaseUrl(url)
      .setOriginator("watch").setOsType("Android").setOsVersion("15").setClientVersion("1.0")
      .setDeviceId("device-1").setTelematicsProgram("jlr").setLocaleLanguage("en").setLocaleCountry("GB")
      .setUnauthorizedCallback(unauthorized::add)
      .build();
    // The user id goes into paths such as the authenticate one below.
    service.setUserId("user-1");
  }

  @After public void stopServer() throws Exception {
    server.shutdown();
  }

  /**
   * Queued responses are served in order, so the number and order of answer calls must match the
   * requests the client makes.
   */
  private void answer(String json) {
    server.enqueue(new MockResponse().setBody(json));
  }

  /**
   * Reading the body consumes it, so each request's body can be parsed only once.
   */
  private JsonObject body(RecordedRequest request) {
    return JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
  }

  @Test public void signInRefreshAndRegisterDevice() throws Exception {
    answer("{\"access_token\":\"access\",\"expires_in\":\"3600\",\"refresh_token\":\"refresh\",\"authorization_token\":\"auth\"}");
    // Login returns the tokens parsed from the answer; the request is a password grant posted with
    // the device id header and an Accept-Language of en-GB built from the locale.
    TokenResponse tokens = service.login("jane@example.com", "secret").toBlocking().single();
    assertEquals("access", tokens.accessToken());
    assertEquals("refresh", tokens.refreshToken());
    RecordedRequest login = server.takeRequest();
    assertEquals("POST /ifas/jlr/tokens HTTP/1.1", login.getRequestLine());
    assertEquals("device-1", login.getHeader("X-Device-Id"));
    assertEquals("en-GB", login.getHeader("Accept-Language"));
    assertEquals(JsonParser.parseString("{\"username\":\"jane@example.com\",\"password\":\"secret\",\"grant_type\":\"password\"}"), body(login));

    answer("{\"access_token\":\"access2\",\"expires_in\":\"3600\",\"refresh_token\":\"refresh2\",\"authorization_token\":\"auth\"}");
    // The refresh token is set before the call, and the request's grant type switches to
    // refresh_token.
    service.setRefreshToken("refresh");
    assertEquals("access2", service.refreshTokens().toBlocking().single().accessToken());
    assertEquals("refresh_token", body(server.takeRequest()).get("grant_type").getAsString());

    // An empty body yields a null result. The path uses the login name and the Authorization
    // header uses the access token, and both are set just before the call, so they must come
    // first.
    answer("");
    service.setUserLoginName("jane");
    service.setAccessToken("access2");
    assertNull(service.registerDevice("push-key", 3600L, "landrover").toBlocking().single());
    RecordedRequest register = server.takeRequest();
    assertEquals("/ifop/jlr/users/jane/clients", register.getPath());
    assertEquals("Bearer access2", register.getHeader("Authorization"));
    // The body maps the first argument to access_token and the third to authorization_token, with
    // the expiry sent as a number.
    JsonObject registration = body(register);
    assertEquals("push-key", registration.get("access_token").getAsString());
    assertEquals("device-1", registration.get("deviceID").getAsString());
    assertEquals("landrover", registration.get("authorization_token").getAsString());
    assertEquals(3600L, registration.get("expires_in").getAsLong());
  }

  @Test public void vehicleStatusIsConverted() throws Exception {
    // The answer is a key/value list; the client must turn FUEL_LEVEL_PERC 64 into the fraction
    // 0.64 and the boot and lock entries into open and lock state.
    answer("{\"vehicleStatus\":["
      + "{\"key\":\"FUEL_LEVEL_PERC\",\"value\":\"64\"},{\"key\":\"ODOMETER_METER\",\"value\":\"12345000\"},"
      + "{\"key\":\"THEFT_ALARM_STATUS\",\"value\":\"ARMED\"},{\"key\":\"DOOR_BOOT_POSITION\",\"value\":\"OPEN\"},"
      + "{\"key\":\"DOOR_FRONT_LEFT_LOCK_STATUS\",\"value\":\"LOCKED\"},"
      + "{\"key\":\"DOOR_FRONT_RIGHT_LOCK_STATUS\",\"value\":\"LOCKED\"},{\"key\":\"DOOR_BOOT_LOCK_STATUS\",\"value\":\"LOCKED\"}],"
      + "\"vehicleAlerts\":[],\"lastUpdatedTime\":\"2026-12-16T10:15:30.000+0100\"}");
    VehicleStatus status = service.vehicleStatus("VIN1").toBlocking().single();
    RecordedRequest request = server.takeRequest();
    assertEquals("GET /if9/jlr/vehicles/VIN1/status HTTP/1.1", request.getRequestLine());
    assertEquals("application/vnd.ngtp.org.if9.healthstatus-v2+json", request.getHeader("Accept"));
    assertEquals(0.64f, status.getFuelLevel(), 0.0001f);
    assertEquals(12345000, status.getOdometer(DistanceUnit.KILOMETRE));
    assertTrue(status.getVehicleOpenState().isBootOpen());
    assertFalse(status.getVehicleOpenState().isAnyLockUnknown(2));
    assertEquals(VehicleSecurityState.LOCKED_AND_ALARMED, status.getVehicleSecurityState(1));
    // The +0100 offset comes back as +01:00, and the zero milliseconds are dropped from the string
    // form.
    assertEquals("2026-12-16T10:15:30+01:00", status.getLastUpdatedTime().toString());
  }

  @Test public void pinAuthenticationAndRemoteCommands() throws Exception {
    answer("{\"token\":\"unlock-token\"}");
    // RDU is the service name sent for REMOTE_UNLOCK; the token from the answer is returned as the
    // result.
    assertEquals("unlock-token", service.authenticate("VIN1", "1234", ServiceType.REMOTE_UNLOCK).toBlocking().single());
    RecordedRequest authenticate = server.takeRequest();
    assertEquals("/if9/jlr/vehicles/VIN1/users/user-1/authenticate", authenticate.getPath());
    assertEquals(JsonParser.parseString("{\"serviceName\":\"RDU\",\"pin\":\"1234\"}"), body(authenticate));
    assertTrue(authenticate.getHeader("Content-Type").startsWith("application/vnd.wirelesscar.ngtp.if9.AuthenticateRequest-v2+json"));

    answer("{}");
    service.remoteUnlock("VIN1", "unlock-token").toBlocking().single();
    RecordedRequest unlock = server.takeRequest();
    assertEquals("/if9/jlr/vehicles/VIN1/unlock", unlock.getPath());
    assertEquals("unlock-token", body(unlock).get("token").getAsString());
    answer("{}");
    service.remoteLock("VIN1", "lock-token").toBlocking().single();
    assertEquals("/if9/jlr/vehicles/VIN1/lock", server.takeRequest().getPath());

    // honkAndBlink makes two calls: it authenticates with pin "0001" and then posts the honk with
    // the token that answer returned, so two answers are queued first.
    answer("{\"token\":\"honk-token\"}");
    answer("{}");
    service.honkAndBlink("VIN1").toBlocking().single();
    assertEquals("0001", body(server.takeRequest()).get("pin").getAsString());
    RecordedRequest honk = server.takeRequest();
    assertEquals("/if9/jlr/vehicles/VIN1/honkBlink", honk.getPath());
    assertEquals("honk-token", body(honk).get("token").getAsString());

    // startClimateControl makes five calls in this order: it reads the target-temperature setting,
    // writes a new value, and authenticates with the given PIN. It then sends a request with the
    // token from that answer and turns the engine on with the engine-on token passed in. The five
    // answers line up with these calls.
    answer("{\"applied\":true,\"key\":\"ClimateControlRccTargetTemp\",\"value\":40}");
    answer("{}");
    answer("{\"token\":\"service-token\"}");
    answer("{}");
    answer("{}");
    service.startClimateControl("VIN1", "engine-on-token", "9999", 21.5f).toBlocking().single();
    assertEquals("GET /if9/jlr/vehicles/VIN1/settings/ClimateControlRccTargetTemp HTTP/1.1", server.takeRequest().getRequestLine());
    // 43 is twice the requested 21.5, so the value written is the temperature doubled, not the 40
    // that was read.
    assertEquals(43, body(server.takeRequest()).get("value").getAsInt());
    assertEquals("9999", body(server.takeRequest()).get("pin").getAsString());
    assertEquals("service-token", body(server.takeRequest()).get("token").getAsString());
    RecordedRequest engineOn = server.takeRequest();
    assertEquals("/if9/jlr/vehicles/VIN1/engineOn", engineOn.getPath());
    assertEquals("engine-on-token", body(engineOn).get("token").getAsString());

    answer("{}");
    service.stopClimateControl("VIN1", "engine-off-token").toBlocking().single();
    assertEquals("/if9/jlr/vehicles/VIN1/engineOff", server.takeRequest().getPath());
    // healthStatus sends its second argument as the body's token and accepts an empty answer.
    answer("");
    service.healthStatus("VIN1", "request-1").toBlocking().single();
    RecordedRequest health = server.takeRequest();
    assertEquals("/if9/jlr/vehicles/VIN1/healthstatus", health.getPath());
    assertEquals("request-1", body(health).get("token").getAsString());
  }

  @Test public void accountAndVehicleData() throws Exception {
    answer("{\"vehicles\":[{\"userId\":\"user-1\",\"vin\":\"VIN1\",\"role\":\"Primary\"}]}");
    service.setAccessToken("access");
    List<Vehicle> vehicles = service.getUserVehicles("user-1").toBlocking().single();
    RecordedRequest vehiclesRequest = server.takeRequest();
    // The request asks for primary vehicles only and sends the access token set above as a bearer
    // header.
    assertEquals("/if9/jlr/users/user-1/vehicles?primaryOnly=true", vehiclesRequest.getPath());
    assertEquals("Bearer access", vehiclesRequest.getHeader("Authorization"));
    assertEquals("VIN1", vehicles.get(0).vin());

    answer("{\"userId\":\"user-1\",\"loginName\":\"jane\",\"contact\":{},\"homeAddress\":{},"
      + "\"marketingOffersAccepted\":true,\"vhsMessagesAccepted\":false}");
    assertEquals("user-1", service.getUserDetailsFromId("jane").toBlocking().single().userId());
    assertEquals("/if9/jlr/users?loginName=jane", server.takeRequest().getPath());

    answer("{}");
    service.vehicleAttributes("VIN1").toBlocking().single();
    assertEquals("application/vnd.ngtp.org.VehicleAttributes-v3+json", server.takeRequest().getHeader("Accept"));

    answer("{\"subscriptionPackages\":[{\"expirationDate\":\"2027-01-31T00:00:00.000+0000\",\"name\":\"Remote\","
      + "\"status\":\"ACTIVE\",\"subscriptions\":{\"subscription\":[]}}]}");
    SubscriptionPackage remote = service.vehicleSubscriptionPackages("VIN1").toBlocking().single().get(0);
    assertEquals("Remote", remote.name());
    // The expiration timestamp is parsed, so its year can be read directly.
    assertEquals(2027, remote.expirationDate().getYear());

    answer("{\"state\":\"COMPATIBLE\"}");
    assertEquals("COMPATIBLE", service.getVersionCompatibility("1.0", "Android", "portal").toBlocking().single().state());
    // This first take drains the subscription-package request, which was never taken above, so the
    // next one is the version check.
    server.takeRequest();
    RecordedRequest version = server.takeRequest();
    assertEquals("/portal/app-version-check/compare", version.getPath());
    assertEquals(JsonParser.parseString("{\"type\":\"Android\",\"version\":\"1.0\"}"), body(version));
  }

  /**
   * A 401 must both fail the call with a RuntimeException and pass the service itself to the
   * callback exactly once.
   */
  @Test public void unauthorizedAnswerReachesTheCallback() {
    server.enqueue(new MockResponse().setResponseCode(401));
    try {
      service.vehicleAttributes("VIN1").toBlocking().single();
    } catch (RuntimeException expected) {
      assertEquals(1, unauthorized.size());
      assertSame(service, unauthorized.get(0));
      return;
    }
    // Reached only if the call did not throw.
    assertFalse("the 401 should have failed the call", true);
  }
}
