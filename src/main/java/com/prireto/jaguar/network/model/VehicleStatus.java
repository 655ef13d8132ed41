/*
 * Holds one immutable snapshot of a vehicle's reported state and turns its raw readings into
 * values for display. Several odometer readings arrive side by side. getOdometer picks one of them
 * by checking sentinel values, then scales it. Range readings are converted from kilometres to
 * miles on request. getVehicleSecurityState combines the lock state and the alarm state into one
 * security value, and equals, hashCode and toString all work on the same subset of fields.
 */
package com.prireto.jaguar.network.model;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

import jlr.sharedlib.model.VehicleSecurityState;

public class VehicleStatus {
    /**
     * Metres in one mile, used only when miles are derived from odometerMetres; getRange and
     * getRangeBev use the kilometre figure 1.609344 instead.
     */
    private static final float METERS_TO_MILES_CONVERSION_VALUE = 1609.344f;
    /**
     * Reading that marks an odometer value as not implemented; it is rejected both when choosing
     * the metre reading and in validOdometerValue.
     */
    private static final int ODOMETER_VALUE_NOT_IMPLEMENTED = 0x7FFFFFFF;
    /**
     * Marks an unusable reading, and is also what the odometerMetres helpers return when that
     * field holds it.
     */
    private static final int ODOMETER_VALUE_IS_INVALID = -1;
    /**
     * Zero counts as unusable only in validOdometerValue, so it affects the miles path but not the
     * metres path.
     */
    private static final int ODOMETER_VALUE_ZERO = 0;
    private final VehicleOpenState vehicleOpenState;
    private final SeatState seatState;
    private final ZonedDateTime lastUpdatedTime;
    private final int odometerMetres;
    /**
     * Each reading below is paired with a flag; when the flag is true the metre reading is scaled
     * by 0.001 and the mile readings by 0.1 before use.
     */
    private final int odometerMetreMetres;
    private final boolean odometerMetreMetresResolution;
    private final int odometerMetreMiles;
    private final boolean odometerMetreMilesResolution;
    private final int odometerDeciMetreMiles;
    private final boolean odometerDeciMetreMilesResolution;
    private final int range;
    private final int rangeBEVkm;
    private final float chargeState;
    private final float fuelLevel;
    private final boolean inServiceMode;
    private final boolean inTransportMode;
    private final SecurityAlarmState alarmState;
    private final List<VehicleAlertStatus> vehicleAlertStatus;
    private final boolean climateRunning;
    private final int climateRemainingTime;

    /**
     * Fields are assigned exactly as passed, with no checks, so a null vehicleOpenState is
     * accepted here but fails later in getVehicleSecurityState.
     */
    public VehicleStatus(
            VehicleOpenState vehicleOpenState,
            SeatState seatState,
            ZonedDateTime lastUpdatedTime,
            int odometerMetres,
            int odometerMetreMetres,
            boolean odometerMetreMetresResolution,
            int odometerMetreMiles,
            boolean odometerMetreMilesResolution,
            int odometerDeciMetreMiles,
            boolean odometerDeciMetreMilesResolution,
            int range,
            int rangeBEVkm,
            float chargeState,
            float fuelLevel,
            boolean inServiceMode,
            boolean inTransportMode,
            SecurityAlarmState alarmState,
            List<VehicleAlertStatus> vehicleAlertStatus,
            boolean climateRunning,
            int climateRemainingTime) {
        this.vehicleOpenState = vehicleOpenState;
        this.seatState = seatState;
        this.lastUpdatedTime = lastUpdatedTime;
        this.odometerMetres = odometerMetres;
        this.odometerMetreMetres = odometerMetreMetres;
        this.odometerMetreMetresResolution = odometerMetreMetresResolution;
        this.odometerMetreMiles = odometerMetreMiles;
        this.odometerMetreMilesResolution = odometerMetreMilesResolution;
        this.odometerDeciMetreMiles = odometerDeciMetreMiles;
        this.odometerDeciMetreMilesResolution = odometerDeciMetreMilesResolution;
        this.range = range;
        this.rangeBEVkm = rangeBEVkm;
        this.chargeState = chargeState;
        this.fuelLevel = fuelLevel;
        this.inServiceMode = inServiceMode;
        this.inTransportMode = inTransportMode;
        this.alarmState = alarmState;
        this.vehicleAlertStatus = vehicleAlertStatus;
        this.climateRunning = climateRunning;
        this.climateRemainingTime = climateRemainingTime;
    }

    private int OdoMeterInMetersFromOdometerMetersValue()
    {
        // With the flag set, the raw value is scaled and rounded, so 12345 becomes 12; otherwise
        // it is returned unchanged.
        return odometerMetreMetresResolution ? (int)Math.round(0.001*odometerMetreMetres) : odometerMetreMetres;
    }

    private int OdoMeterInMetersFromOdometerValue()
    {
        // -1 passes straight through; any other value is scaled by 0.001 and rounded half up, so
        // 12500 gives 13.
        return odometerMetres != ODOMETER_VALUE_IS_INVALID ? (int)Math.round(0.001*odometerMetres)  : ODOMETER_VALUE_IS_INVALID;
    }

    private int OdoMeterInMilesFromOdometerDeciMilesValue()
    {
        // With the flag set, 1234 becomes round(123.4) = 123; without it, the raw value is
        // returned.
        return odometerDeciMetreMilesResolution ? (int)Math.round(0.1*odometerDeciMetreMiles) : odometerDeciMetreMiles;
    }

    private int OdoMeterInMilesFromOdometerMilesValue()
    {
        return odometerMetreMilesResolution ? (int)Math.round(0.1*odometerMetreMiles) : odometerMetreMiles;
    }

    private int OdoMeterInMilesFromOdometerValue()
    {
        // Divides metres by metres per mile and floors the result, so 12345 gives floor(7.67) = 7.
        return odometerMetres != ODOMETER_VALUE_IS_INVALID ? (int)Math.floor(odometerMetres/METERS_TO_MILES_CONVERSION_VALUE)  : ODOMETER_VALUE_IS_INVALID;
    }

    private int getOdometerInMeters()
    {
        // The dedicated metre reading is preferred unless it is -1 or not implemented; zero is
        // still accepted here, unlike in the miles path.
        return (odometerMetreMetres == ODOMETER_VALUE_IS_INVALID) || (odometerMetreMetres == ODOMETER_VALUE_NOT_IMPLEMENTED) ?
                OdoMeterInMetersFromOdometerValue() : OdoMeterInMetersFromOdometerMetersValue();
    }

    private int getOdometerInMiles()
    {
        // Tries the deci reading first, then the mile reading, then falls back to converting
        // odometerMetres; an earlier reading is skipped when it is -1, not implemented or zero.
        return validOdometerValue(odometerDeciMetreMiles) ?
                OdoMeterInMilesFromOdometerDeciMilesValue() : validOdometerValue(odometerMetreMiles) ? OdoMeterInMilesFromOdometerMilesValue() : OdoMeterInMilesFromOdometerValue();
    }

    private boolean validOdometerValue(int odometerValue)
    {
        return ((odometerValue != ODOMETER_VALUE_IS_INVALID) && (odometerValue != ODOMETER_VALUE_NOT_IMPLEMENTED) && (odometerValue != ODOMETER_VALUE_ZERO));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        VehicleStatus that = (VehicleStatus) o;

        // Only part of the state is compared: the alternate odometer readings, their flags,
        // chargeState and rangeBEVkm are ignored, matching hashCode. Float.compare treats -0.0f
        // and +0.0f as different and treats NaN as equal to itself.
        return odometerMetres == that.odometerMetres && range == that.range &&
                Float.compare(that.getFuelLevel(), getFuelLevel()) == 0 &&
                isInServiceMode() == that.isInServiceMode() &&
                isInTransportMode() == that.isInTransportMode() &&
                isClimateRunning() == that.isClimateRunning() &&
                getClimateRemainingTime() == that.getClimateRemainingTime() &&
                (getVehicleOpenState() != null ? getVehicleOpenState().equals(that.getVehicleOpenState()) : that.getVehicleOpenState() == null) &&
                (getSeatState() != null ? getSeatState().equals(that.getSeatState()) : that.getSeatState() == null) &&
                (getLastUpdatedTime() != null ? getLastUpdatedTime().equals(that.getLastUpdatedTime()) : that.getLastUpdatedTime() == null) &&
                getAlarmState() == that.getAlarmState() &&
                (getVehicleAlertStatus() != null ? getVehicleAlertStatus().equals(that.getVehicleAlertStatus()) : that.getVehicleAlertStatus() == null);
    }

    public SecurityAlarmState getAlarmState() {
        return alarmState;
    }

    public float getChargeState() {
        return chargeState;
    }

    public int getClimateRemainingTime() {
        return climateRemainingTime;
    }

    public float getFuelLevel() {
        return fuelLevel;
    }

    public ZonedDateTime getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    /**
     * KILOMETRE returns the result of getOdometerInMeters, which scales by 0.001 only where the
     * chosen reading calls for it. A unit outside both cases gives -1, and a null unit makes the
     * switch throw NullPointerException.
     */
    public int getOdometer(DistanceUnit distanceUnit) {
        switch (distanceUnit) {
            case KILOMETRE:
                return getOdometerInMeters();
            case MILE:
                return getOdometerInMiles();
        }
        return -1;
    }

    public int getRange(DistanceUnit distanceUnit) {
        switch (distanceUnit) {
            case KILOMETRE:
                return range;
            case MILE:
                // Divides kilometres by kilometres per mile and floors the result, so a range of
                // 100 gives 62.
                return (int) Math.floor(range / 1.609344f);
        }
        return -1;
    }

    public int getRangeBev(DistanceUnit distanceUnit) {
        switch (distanceUnit) {
            case KILOMETRE:
                return rangeBEVkm;
            case MILE:
                // Converts the same way as getRange, but from the battery range reading.
                return (int) Math.floor(rangeBEVkm / 1.609344f);
        }
        return -1;
    }

    public SeatState getSeatState() {
        return seatState;
    }

    public List<VehicleAlertStatus> getVehicleAlertStatus() {
        return vehicleAlertStatus;
    }

    public VehicleOpenState getVehicleOpenState() {
        return vehicleOpenState;
    }

    public VehicleSecurityState getVehicleSecurityState(int timeout) {
        // The timeout is passed on unchanged. This local is true when isAnyLockUnlocked reports no
        // unlocked lock, which is the locked case.
        boolean vehicleIsUnlocked = !vehicleOpenState.isAnyLockUnlocked(timeout);
        boolean alarmIsom = getAlarmState() == SecurityAlarmState.ARMED;
        // Locked with an ARMED alarm gives LOCKED_AND_ALARMED, locked alone gives LOCKED, and any
        // unlocked lock gives UNLOCKED whatever the alarm state.
        if (vehicleIsUnlocked && alarmIsom) {
            return VehicleSecurityState.LOCKED_AND_ALARMED;
        } else if (vehicleIsUnlocked) {
            return VehicleSecurityState.LOCKED;
        }
        return VehicleSecurityState.UNLOCKED;
    }

    @Override
    public int hashCode() {
        int result = (getVehicleOpenState() != null ? getVehicleOpenState().hashCode() : 0);
        result = 31 * result + (getSeatState() != null ? getSeatState().hashCode() : 0);
        result = 31 * result + (getLastUpdatedTime() != null ? getLastUpdatedTime().hashCode() : 0);
        result = 31 * result + odometerMetres;
        result = 31 * result + range;
        // -0.0f compares equal to +0.0f here, so both hash to 0; equal objects still always share
        // a hash.
        result = 31 * result + (getFuelLevel() != +0.0f ? Float.floatToIntBits(getFuelLevel()) : 0);
        result = 31 * result + (isInServiceMode() ? 1 : 0);
        result = 31 * result + (isInTransportMode() ? 1 : 0);
        result = 31 * result + (getAlarmState() != null ? getAlarmState().hashCode() : 0);
        result = 31 * result + (getVehicleAlertStatus() != null ? getVehicleAlertStatus().hashCode() : 0);
        result = 31 * result + (isClimateRunning() ? 1 : 0);
        result = 31 * result + getClimateRemainingTime();
        return result;
    }

    public boolean isClimateRunning() {
        return climateRunning;
    }

    public boolean isInServiceMode() {
        return inServiceMode;
    }

    public boolean isInTransportMode() {
        return inTransportMode;
    }

    @Override
    public String toString() {
        // Prints the same fields that equals compares, so readings that equals ignores do not
        // appear.
        return "VehicleStatus{" +
                "vehicleOpenState=" + vehicleOpenState +
                ", seatState=" + seatState +
                ", lastUpdatedTime=" + lastUpdatedTime +
                ", odometerMetres=" + odometerMetres +
                ", range=" + range +
                ", fuelLevel=" + fuelLevel +
                ", inServiceMode=" + inServiceMode +
                ", inTransportMode=" + inTransportMode +
                ", alarmState=" + alarmState +
                ", vehicleAlertStatus=" + vehicleAlertStatus +
                ", climateRunning=" + climateRunning +
                ", climateRemainingTime=" + climateRemainingTime +
                '}';
    }
}
