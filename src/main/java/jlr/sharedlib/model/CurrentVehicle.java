/*
 * Holds, in final fields, one vehicle's info, state, security, openings, climate control, alerts
 * and capabilities, plus a battery-electric flag. The getters hand back the stored references
 * directly. isLowFuelAlertActive scans the alert list for a fuel alert. The nested DateAdapter
 * converts dates to and from a fixed UTC text form for Gson. Equality, hashing and the text form
 * cover every field except the flag.
 */
package jlr.sharedlib.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CurrentVehicle {

  private final VehicleInfo vehicle;
  private final VehicleState vehicleState;
  private final VehicleSecurityState securityStatus;
  private final VehicleOpenState openState;
  private final VehicleRemoteClimateControlState climateControlState;
  private final List<VehicleAlertState> vehicleAlertState;
  private final VehicleCapabilities vehicleCapabilities;
  private final boolean isBEV;

  public CurrentVehicle(VehicleInfo vehicle, VehicleState vehicleState, VehicleSecurityState status,
      VehicleOpenState openState, VehicleRemoteClimateControlState climateControlState,
      List<VehicleAlertState> vehicleAlertState, VehicleCapabilities vehicleCapabilities,
      boolean isBEV) {
    this.vehicleState = vehicleState;
    this.securityStatus = status;
    this.openState = openState;
    this.vehicle = vehicle;
    this.climateControlState = climateControlState;
    // Stored as given, not copied, so later changes to the caller's list show up here and in
    // equals and hashCode.
    this.vehicleAlertState = vehicleAlertState;
    this.vehicleCapabilities = vehicleCapabilities;
    this.isBEV = isBEV;
  }

  public boolean isBEV() {
    return isBEV;
  }

  public VehicleRemoteClimateControlState getClimateControlState() {
    return climateControlState;
  }

  public VehicleOpenState getOpenState() {
    return openState;
  }

  public VehicleSecurityState getSecurityStatus() {
    return securityStatus;
  }

  public VehicleInfo getVehicle() {
    return vehicle;
  }

  public List<VehicleAlertState> getVehicleAlertState() {
    return vehicleAlertState;
  }

  public VehicleCapabilities getVehicleCapabilities() {
    return vehicleCapabilities;
  }

  public VehicleState getVehicleState() {
    return vehicleState;
  }

  /**
   * Returns true at the first alert whose component is FUEL_ALERT, and false for an empty list.
   * The list and each alert's component must be non-null, since neither is checked before use.
   */
  public boolean isLowFuelAlertActive() {
    boolean alertActive = false;
    final List<VehicleAlertState> alertStates = getVehicleAlertState();
    for (VehicleAlertState vehicleAlertState : alertStates) {
      if (vehicleAlertState.getComponent()
          .equals(VehicleAlertState.Component.FUEL_ALERT)) {
        alertActive = true;
        break;
      }
    }
    return alertActive;
  }

  /**
   * Gson adapter for Date. SimpleDateFormat keeps mutable parse state, so each call locks both the
   * adapter and the format to serialize access.
   */
  public static class DateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

    private final DateFormat dateFormat;

    public DateAdapter() {
      // The Z is quoted, so it is written and expected as literal text rather than parsed as an
      // offset. Setting UTC below makes that literal accurate.
      this.dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
      dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override public synchronized JsonElement serialize(Date date, Type type,
        JsonSerializationContext jsonSerializationContext) {
      synchronized (dateFormat) {
        String dateFormatAsString = this.dateFormat.format(date);
        return new JsonPrimitive(dateFormatAsString);
      }
    }

    @Override
    public synchronized Date deserialize(JsonElement jsonElement, Type type,
        JsonDeserializationContext jsonDeserializationContext) {
      try {
        synchronized (dateFormat) {
          return dateFormat.parse(jsonElement.getAsString());
        }
      } catch (ParseException e) {
        // A parse failure reaches Gson as JsonSyntaxException, carrying the offending text and the
        // ParseException as its cause.
        throw new JsonSyntaxException(jsonElement.getAsString(), e);
      }
    }
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain CurrentVehicle.
    if (o == null || getClass() != o.getClass()) return false;

    CurrentVehicle that = (CurrentVehicle) o;

    if (getVehicle() != null ? !getVehicle().equals(that.getVehicle())
        : that.getVehicle() != null) {
      return false;
    }
    if (getVehicleState() != null ? !getVehicleState().equals(that.getVehicleState())
        : that.getVehicleState() != null) {
      return false;
    }
    if (getSecurityStatus() != that.getSecurityStatus()) return false;
    if (getOpenState() != null ? !getOpenState().equals(that.getOpenState())
        : that.getOpenState() != null) {
      return false;
    }
    if (getClimateControlState() != null ? !getClimateControlState().equals(
        that.getClimateControlState()) : that.getClimateControlState() != null) {
      return false;
    }
    if (getVehicleAlertState() != null ? !getVehicleAlertState().equals(that.getVehicleAlertState())
        : that.getVehicleAlertState() != null) {
      return false;
    }
    // isBEV is not compared, so two vehicles differing only in that flag are equal.
    return !(getVehicleCapabilities() != null ? !getVehicleCapabilities().equals(
        that.getVehicleCapabilities()) : that.getVehicleCapabilities() != null);
  }

  /**
   * Combines the same fields as equals with the usual 31 multiplier and 0 for null, so objects
   * equal by equals hash alike.
   */
  @Override public int hashCode() {
    int result = getVehicle() != null ? getVehicle().hashCode() : 0;
    result = 31 * result + (getVehicleState() != null ? getVehicleState().hashCode() : 0);
    result = 31 * result + (getSecurityStatus() != null ? getSecurityStatus().hashCode() : 0);
    result = 31 * result + (getOpenState() != null ? getOpenState().hashCode() : 0);
    result = 31 * result + (getClimateControlState() != null ? getClimateControlState().hashCode()
        : 0);
    result = 31 * result + (getVehicleAlertState() != null ? getVehicleAlertState().hashCode() : 0);
    result = 31 * result + (getVehicleCapabilities() != null ? getVehicleCapabilities().hashCode()
        : 0);
    return result;
  }

  @Override public String toString() {
    return "CurrentVehicle{" +
        "vehicle=" + vehicle +
        ", vehicleState=" + vehicleState +
        ", securityStatus=" + securityStatus +
        ", openState=" + openState +
        ", climateControlState=" + climateControlState +
        ", vehicleAlertState=" + vehicleAlertState +
        ", vehicleCapabilities=" + vehicleCapabilities +
        '}';
  }
}
