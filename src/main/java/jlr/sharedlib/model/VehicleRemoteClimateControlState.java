/*
 * Immutable snapshot of remote climate control: the target temperature, a flag marking it
 * imperial, whether the system is on, and how many minutes it has left to run. Value equality
 * covers all four fields.
 */
package jlr.sharedlib.model;

public class VehicleRemoteClimateControlState {

    private final float targetTemperature;
    private final boolean isRemoteClimateControlOn;
    private final int remainingRuntimeInMinutes;
    private final boolean isImperial;

    /**
     * isImperial is the second parameter even though its field is declared last. Callers pass
     * temperature, imperial flag, on flag, then minutes.
     */
    public VehicleRemoteClimateControlState(final float targetTemperature,
                                            final boolean isImperial,
                                            final boolean isRemoteClimateControlOn,
                                            final int remainingRuntimeInMinutes) {
        this.targetTemperature = targetTemperature;
        this.isRemoteClimateControlOn = isRemoteClimateControlOn;
        this.remainingRuntimeInMinutes = remainingRuntimeInMinutes;
        this.isImperial = isImperial;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            equal = true;
        } else if (obj == null || getClass() != obj.getClass()) {
            equal = false;
        } else {
            VehicleRemoteClimateControlState that = (VehicleRemoteClimateControlState) obj;

            // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike
            // ==.
            equal = (Float.compare(that.targetTemperature, targetTemperature) == 0)
                    && (isImperial == that.isImperial)
                    && (isRemoteClimateControlOn == that.isRemoteClimateControlOn)
                    && (remainingRuntimeInMinutes == that.remainingRuntimeInMinutes);
        }
        return equal;
    }

    public int getRemainingRuntimeInMinutes() {
        return remainingRuntimeInMinutes;
    }

    public float getTargetTemperature() {
        return targetTemperature;
    }

    @Override
    public int hashCode() {
        // The != test is true for NaN and false for both zeros, so +0.0f and -0.0f both hash to 0.
        // They compare unequal, but unequal objects may share a hash. Every other value uses its
        // float bit pattern.
        int result = (targetTemperature) != +0.0f ? Float.floatToIntBits(targetTemperature) : 0;
        result = 31 * result + (isImperial ? 1 : 0);
        result = 31 * result + (isRemoteClimateControlOn ? 1 : 0);
        result = 31 * result + remainingRuntimeInMinutes;
        return result;
    }

    public boolean isImperial() {
        return isImperial;
    }

    public boolean isRemoteClimateControlOn() {
        return isRemoteClimateControlOn;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("VehicleRemoteClimateControlState{");
        // The temperature is wrapped in single quotes, unlike the other values.
        sb.append("targetTemperature='").append(targetTemperature).append('\'');
        sb.append(", isRemoteClimateControlOn=").append(isRemoteClimateControlOn);
        sb.append(", remainingRuntimeInMinutes=").append(remainingRuntimeInMinutes);
        sb.append('}');
        return sb.toString();
    }

}
