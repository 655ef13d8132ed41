/*
 * Holds six fixed yes/no flags describing which remote functions a vehicle supports. The flags are
 * set once through the constructor and read back through getters. One derived check combines the
 * subscription flag with engine start to decide remote climate control. Value equality, hashing
 * and the debug string all cover the same six flags, so two instances built from the same
 * arguments are interchangeable as keys in maps or members of sets.
 */
package jlr.sharedlib.model;

/**
 * Defines a set of capabilities of a vehicle.
 */
public class VehicleCapabilities {

    /**
     * Gates remote features as a whole and is one of the two inputs to hasRemoteClimateControl.
     */
    private final boolean hasASubscriptionEnablingRemoteFunctions;
    private final boolean hasRemoteEngineStartCapability;
    private final boolean hasFuelFiredHeaterCapability;
    private final boolean hasRemoteLockCapability;
    private final boolean hasRemoteUnlockCapability;
    private final boolean hasRemoteHonkAndBlinkCapability;

    /**
     * Arguments map one-to-one onto the fields in the order shown. They are primitives, so none
     * can be null and every instance is fully defined.
     */
    public VehicleCapabilities(final boolean hasASubscriptionEnablingRemoteFunctions,
                               final boolean hasRemoteEngineStartCapability,
                               final boolean hasFuelFiredHeaterCapability,
                               final boolean hasRemoteLockCapability,
                               final boolean hasRemoteUnlockCapability,
                               final boolean hasRemoteHonkAndBlinkCapability) {
        this.hasASubscriptionEnablingRemoteFunctions = hasASubscriptionEnablingRemoteFunctions;
        this.hasRemoteEngineStartCapability = hasRemoteEngineStartCapability;
        this.hasFuelFiredHeaterCapability = hasFuelFiredHeaterCapability;
        this.hasRemoteLockCapability = hasRemoteLockCapability;
        this.hasRemoteUnlockCapability = hasRemoteUnlockCapability;
        this.hasRemoteHonkAndBlinkCapability = hasRemoteHonkAndBlinkCapability;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        if (this == obj) {
            equal = true;
        } else if (obj == null || getClass() != obj.getClass()) {
            equal = false;
        } else {
            VehicleCapabilities that = (VehicleCapabilities) obj;

            // Compares all six flags. The last pair is read through the getter, which returns the
            // same field, so the result is identical to comparing the fields directly.
            equal = (hasASubscriptionEnablingRemoteFunctions == that.hasASubscriptionEnablingRemoteFunctions)
                    && (hasRemoteEngineStartCapability == that.hasRemoteEngineStartCapability)
                    && (hasFuelFiredHeaterCapability == that.hasFuelFiredHeaterCapability)
                    && (hasRemoteLockCapability == that.hasRemoteLockCapability)
                    && (hasRemoteUnlockCapability == that.hasRemoteUnlockCapability)
                    && (hasRemoteHonkAndBlinkCapability() == that.hasRemoteHonkAndBlinkCapability());
        }
        return equal;
    }

    public boolean hasASubscriptionEnablingRemoteFunctions() {
        return hasASubscriptionEnablingRemoteFunctions;
    }

    public boolean hasFuelFiredHeaterCapability() {
        return hasFuelFiredHeaterCapability;
    }

    /**
     * True only when both the subscription flag and engine start are set, and the fuel-fired
     * heater flag plays no part. For example, subscription true with engine start false gives
     * false.
     */
    public boolean hasRemoteClimateControl() {
        return hasASubscriptionEnablingRemoteFunctions && hasRemoteEngineStartCapability;
    }

    public boolean hasRemoteEngineStartCapability() {
        return hasRemoteEngineStartCapability;
    }

    public boolean hasRemoteHonkAndBlinkCapability() {
        return hasRemoteHonkAndBlinkCapability;
    }

    public boolean hasRemoteLockCapability() {
        return hasRemoteLockCapability;
    }

    public boolean hasRemoteUnlockCapability() {
        return hasRemoteUnlockCapability;
    }

    @Override
    public int hashCode() {
        // Treats the flags as base-31 digits of 0 or 1 in field order, so all true gives 1, 32,
        // 993, 30784, 954305 and then 29583456. With only six 0/1 digits the largest value fits in
        // an int, and no two of the 64 combinations produce the same hash.
        int result = hasASubscriptionEnablingRemoteFunctions ? 1 : 0;
        result = 31 * result + (hasRemoteEngineStartCapability ? 1 : 0);
        result = 31 * result + (hasFuelFiredHeaterCapability ? 1 : 0);
        result = 31 * result + (hasRemoteLockCapability ? 1 : 0);
        result = 31 * result + (hasRemoteUnlockCapability ? 1 : 0);
        result = 31 * result + (hasRemoteHonkAndBlinkCapability() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists every flag as name=value inside braces, in field order.
        final StringBuilder sb = new StringBuilder("VehicleCapabilities{");
        sb.append("hasASubscriptionEnablingRemoteFunctions=").append(hasASubscriptionEnablingRemoteFunctions);
        sb.append(", hasRemoteEngineStartCapability=").append(hasRemoteEngineStartCapability);
        sb.append(", hasFuelFiredHeaterCapability=").append(hasFuelFiredHeaterCapability);
        sb.append(", hasRemoteLockCapability=").append(hasRemoteLockCapability);
        sb.append(", hasRemoteUnlockCapability=").append(hasRemoteUnlockCapability);
        sb.append(", hasRemoteHonkAndBlinkCapability=").append(hasRemoteHonkAndBlinkCapability);
        sb.append('}');
        return sb.toString();
    }
}
