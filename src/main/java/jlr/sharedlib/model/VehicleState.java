/*
 * Value object holding one reading of a vehicle. It carries identity (VIN and registration), the
 * update time, fuel and charge levels, range and odometer as text with their distance unit, and a
 * latitude/longitude position. All fields are set once in the constructor and are only read
 * through getters. Equality and hashing cover all ten fields, and any reference field may be null.
 */
package jlr.sharedlib.model;

import java.util.Date;

/**
 * Immutable representation of a vehicle's exterior/charging state
 */

public class VehicleState {

    private final String vin;
    private final Date lastUpdated;
    private final String registrationNumber;
    private final float fuelLevel;
    /**
     * Range and odometer are kept as strings, so they are compared as text rather than as numbers.
     * Their unit is held in distanceUnit.
     */
    private final String range;
    private final float chargeState;
    private final String odometer;
    private final String distanceUnit;
    private final double latitude;
    private final double longitude;


    /**
     * No argument is checked. Any reference argument may be null, and equals, hashCode and
     * toString handle that.
     */
    public VehicleState(final String vin,
                        final Date lastUpdated,
                        final String registrationNumber,
                        final float fuelLevel,
                        final String range,
                        final float chargeState,
                        final String odometer,
                        final String distanceUnit,
                        final double latitude,
                        final double longitude) {
        this.vin = vin;
        this.lastUpdated = lastUpdated;
        this.registrationNumber = registrationNumber;
        this.fuelLevel = fuelLevel;
        this.range = range;
        this.chargeState = chargeState;
        this.odometer = odometer;
        this.distanceUnit = distanceUnit;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        if (this == obj) {
            equal = true;
        } else if (obj == null || getClass() != obj.getClass()) {
            equal = false;
        } else {
            VehicleState that = (VehicleState) obj;

            // The primitive fields are compared first with Float.compare and Double.compare, so
            // NaN equals NaN and 0.0 differs from -0.0. Each reference field is equal when both
            // sides are null or both are equal, and dates match when their millisecond timestamps
            // match.
            equal = Float.compare(that.fuelLevel, fuelLevel) == 0
                    && Float.compare(that.chargeState, chargeState) == 0
                    && Double.compare(that.latitude, latitude) == 0
                    && Double.compare(that.longitude, longitude) == 0
                    && ((vin != null) ? vin.equals(that.vin) : (that.vin == null))
                    && ((lastUpdated != null) ?
                    (that.lastUpdated != null && lastUpdated.getTime() == that.lastUpdated.getTime())
                    : (that.lastUpdated == null))
                    && ((registrationNumber != null) ?
                    registrationNumber.equals(that.registrationNumber) : (that.registrationNumber == null))
                    && (range != null ? range.equals(that.range) : that.range == null)
                    && (odometer != null ? odometer.equals(that.odometer) : that.odometer == null)
                    && (distanceUnit != null ? distanceUnit.equals(that.distanceUnit) : that.distanceUnit == null);
        }
        return equal;
    }

    public float getChargeState() {
        return chargeState;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public float getFuelLevel() {
        return fuelLevel;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getOdometer() {
        return odometer;
    }

    public String getRange() {
        return range;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getVin() {
        return vin;
    }

    @Override
    public int hashCode() {
        final long doubleBitsForLatitude;
        final long doubleBitsForLongitude;

        int result = (vin != null ? vin.hashCode() : 0);
        // Date.hashCode derives from getTime, the same value equals compares, so equal timestamps
        // give equal hashes.
        result = 31 * result + (lastUpdated != null ? lastUpdated.hashCode() : 0);
        result = 31 * result + (registrationNumber != null ? registrationNumber.hashCode() : 0);
        // Zero of either sign hashes to 0 while Float.compare keeps them unequal, so floats that
        // are equal still share a hash.
        result = 31 * result + (fuelLevel != +0.0f ? Float.floatToIntBits(fuelLevel) : 0);
        result = 31 * result + (range != null ? range.hashCode() : 0);
        result = 31 * result + (chargeState != +0.0f ? Float.floatToIntBits(chargeState) : 0);
        result = 31 * result + (odometer != null ? odometer.hashCode() : 0);
        result = 31 * result + (distanceUnit != null ? distanceUnit.hashCode() : 0);
        doubleBitsForLatitude = Double.doubleToLongBits(latitude);
        doubleBitsForLongitude = Double.doubleToLongBits(longitude);
        // Folds each 64-bit pattern into an int by XORing its high and low halves, the same mixing
        // Double.hashCode uses.
        result = 31 * result + (int) (doubleBitsForLatitude ^ (doubleBitsForLatitude >>> 32));
        result = 31 * result + (int) (doubleBitsForLongitude ^ (doubleBitsForLongitude >>> 32));
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("VehicleState{");
        // String fields are wrapped in single quotes, while the numbers and the date are printed
        // bare.
        sb.append("vin='").append(vin).append('\'');
        sb.append(", lastUpdated=").append(lastUpdated);
        sb.append(", registrationNumber='").append(registrationNumber).append('\'');
        sb.append(", fuelLevel=").append(fuelLevel);
        sb.append(", range='").append(range).append('\'');
        sb.append(", odometer='").append(odometer).append('\'');
        sb.append(", distanceUnit='").append(distanceUnit).append('\'');
        sb.append(", latitude=").append(latitude);
        sb.append(", longitude=").append(longitude);
        sb.append('}');
        return sb.toString();
    }
}
