/*
 * Pairs an alert component with a severity, and each component carries an icon drawable ID or the
 * no-icon marker. There is no equals override, so when CurrentVehicle checks equality its alert
 * lists compare element by object identity.
 */
package jlr.sharedlib.model;

import static jlr.sharedlib.SharedResources.Drawables.*;

public class VehicleAlertState {

  public enum Component {
    BRAKE_FLUID(icon_carinfo_brakefluid_default),
    BRAKE_PAD(icon_carinfo_brakepad_default), COOLANT(icon_carinfo_coolant_default),
    OIL_LEVEL(icon_carinfo_oillevel_default),
    TYRE_PRESSURE_ALERT(icon_carinfo_tyrepressure_default),
    TYRE_PRESSURE_MONITORING_FAILURE(icon_carinfo_tyrepressure_monitoring_failure_default),
    /**
     * No icon currently exists for this
     */
    FUEL_ALERT(FLAG_NO_ICON),
    SERVICE_DUE(icon_carinfo_service_default),
    WASHER_FLUID(icon_carinfo_washer_default);

    private final int icon;

    Component(int icon) {
      this.icon = icon;
    }

    public int getIcon() {
      return icon;
    }
  }

  /**
   * Marks a component with no drawable, so callers must test getIcon for -1 before a resource
   * lookup. It can be used above its declaration because it is a compile-time constant.
   */
  private static final int FLAG_NO_ICON = -1;

  public enum State {
    NEEDS_ATTENTION,
    NEEDS_IMMEDIATE_ATTENTION
  }

  private final Component component;
  private final State state;

  public VehicleAlertState(Component component, State state) {
    this.component = component;
    this.state = state;
  }

  public Component getComponent() {
    return component;
  }

  public State getState() {
    return state;
  }

  @Override public String toString() {
    return "VehicleAlertState{" +
        "component=" + component +
        ", state=" + state +
        '}';
  }

}
