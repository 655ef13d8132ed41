/*
 * Turns a VehicleStatusResponse, whose state arrives as a list of string key/value flags, into a
 * typed VehicleStatus. convert calls one helper per field, and each helper reads the same flag
 * list on its own, mostly through getStatusFlag's first-match search. The class has no fields, so
 * the helpers share nothing but that list. Absent flags fall back to fixed defaults: -1 for
 * distances, 0 for percentages, 30 for climate runtime, false for mode checks and UNKNOWN for the
 * alarm. getSeatState and getVehicleOpenState instead walk the whole list and route each key
 * through a switch into a builder.
 */
package com.prireto.jaguar.network.retrofit;

import com.prireto.jaguar.network.model.PositionState;
import com.prireto.jaguar.network.model.RemoteSeatFoldInhibitionState;
import com.prireto.jaguar.network.model.RemoteSeatFoldPositionState;
import com.prireto.jaguar.network.model.SeatState;
import com.prireto.jaguar.network.model.SecurityAlarmState;
import com.prireto.jaguar.network.model.SecurityLockState;
import com.prireto.jaguar.network.model.VehicleOpenState;
import com.prireto.jaguar.network.model.VehicleStatus;
import com.prireto.jaguar.network.model.VehicleStatusFlag;
import com.prireto.jaguar.network.model.VehicleStatusResponse;

import java.util.List;

final class VehicleStatusResponseConverter {

    /**
     * Arguments are positional, so their order must stay in step with the VehicleStatus
     * constructor. Two come straight from the response (last-updated time and alerts), and the
     * rest are derived from the flag list, which is fetched again for each helper. A null response
     * throws NullPointerException on the first getter call.
     */
    static VehicleStatus convert(VehicleStatusResponse vehicleStatusResponse) {
        return new VehicleStatus(
                getVehicleOpenState(vehicleStatusResponse.getVehicleStatusFlags()),
                getSeatState(vehicleStatusResponse.getVehicleStatusFlags()),
                vehicleStatusResponse.getLastUpdatedTime(),
                getOdometer(vehicleStatusResponse.getVehicleStatusFlags()),
                getOdometerMeters(vehicleStatusResponse.getVehicleStatusFlags()),
                getOdometerMetersResponse(vehicleStatusResponse.getVehicleStatusFlags()),
                getOdometerMiles(vehicleStatusResponse.getVehicleStatusFlags()),
                getOdometerMilesResponse(vehicleStatusResponse.getVehicleStatusFlags()),
                getOdometerDeciMiles(vehicleStatusResponse.getVehicleStatusFlags()),
                getOdometerDeciMilesResponse(vehicleStatusResponse.getVehicleStatusFlags()),
                getRange(vehicleStatusResponse.getVehicleStatusFlags()),
                getRangeBevKm(vehicleStatusResponse.getVehicleStatusFlags()),
                getChargeState(vehicleStatusResponse.getVehicleStatusFlags()),
                getFuelLevel(vehicleStatusResponse.getVehicleStatusFlags()),
                isInServiceMode(vehicleStatusResponse.getVehicleStatusFlags()),
                isInTransportMode(vehicleStatusResponse.getVehicleStatusFlags()),
                getAlarmState(vehicleStatusResponse.getVehicleStatusFlags()),
                vehicleStatusResponse.getVehicleAlerts(),
                isRemoteClimateRunning(vehicleStatusResponse.getVehicleStatusFlags()),
                getClimateRemainingRuntimeInMinutes(vehicleStatusResponse.getVehicleStatusFlags())
        );
    }

    /**
     * A missing THEFT_ALARM_STATUS flag yields UNKNOWN. A present one is handed to
     * SecurityAlarmState.fromString unchanged, so how unmatched text maps depends on that method.
     */
    private static SecurityAlarmState getAlarmState(List<VehicleStatusFlag> vehicleStatusFlags) {
        VehicleStatusFlag alarmStateFlag = getStatusFlag("THEFT_ALARM_STATUS", vehicleStatusFlags);
        return alarmStateFlag != null
                ? SecurityAlarmState.fromString(alarmStateFlag.getValue())
                : SecurityAlarmState.UNKNOWN;
    }

    /**
     * Converts the EV_STATE_OF_CHARGE percentage to a fraction: a value of "85" becomes 0.85f. An
     * absent flag gives 0, the same result as a reported "0". Non-numeric text makes Float.valueOf
     * throw NumberFormatException.
     */
    private static float getChargeState(List<VehicleStatusFlag> vehicleStatusFlags) {
        float chargeState = 0;
        final VehicleStatusFlag chargeStateFlag = getStatusFlag("EV_STATE_OF_CHARGE", vehicleStatusFlags);
        if (chargeStateFlag != null) {
            chargeState = Float.valueOf(chargeStateFlag.getValue()) / 100;
        }

        return chargeState;
    }

    /**
     * Falls back to 30 minutes when CLIMATE_STATUS_REMAINING_RUNTIME is absent, so callers get 30
     * rather than a sentinel. A present value must be a whole-number string, or Integer.parseInt
     * throws.
     */
    private static int getClimateRemainingRuntimeInMinutes(List<VehicleStatusFlag> vehicleStatusFlags) {
        int climateRemaining = 30;
        final VehicleStatusFlag climateRemainingFlag = getStatusFlag("CLIMATE_STATUS_REMAINING_RUNTIME", vehicleStatusFlags);
        if (climateRemainingFlag != null) {
            climateRemaining = Integer.parseInt(climateRemainingFlag.getValue());
        }

        return climateRemaining;
    }

    /**
     * Same divide-by-100 scaling as getChargeState, applied to FUEL_LEVEL_PERC: "40" gives 0.4f,
     * and an absent flag gives 0.
     */
    private static float getFuelLevel(List<VehicleStatusFlag> vehicleStatusFlags) {
        float fuelLevel = 0;
        final VehicleStatusFlag fuelLevelFlag = getStatusFlag("FUEL_LEVEL_PERC", vehicleStatusFlags);
        if (fuelLevelFlag != null) {
            fuelLevel = Float.valueOf(fuelLevelFlag.getValue()) / 100;
        }

        return fuelLevel;    }

    /**
     * The integer readers share one pattern. -1 marks a missing flag; otherwise the value is
     * parsed with Integer.valueOf and unboxed. Text that is not an integer, such as "123.5",
     * throws NumberFormatException.
     */
    private static int getOdometer(List<VehicleStatusFlag> vehicleStatusFlags) {
        int odometerKm = -1;
        final VehicleStatusFlag odometerKmFlag = getStatusFlag("ODOMETER", vehicleStatusFlags);
        if (odometerKmFlag != null) {
            odometerKm = Integer.valueOf(odometerKmFlag.getValue());
        }

        return odometerKm;
    }

    /**
     * Reads ODOMETER_DECI_MILES with the same -1 default; the value is passed on as reported, with
     * no unit scaling here.
     */
    private static int getOdometerDeciMiles(List<VehicleStatusFlag> vehicleStatusFlags) {
        int odometerDeciMiles = -1;
        final VehicleStatusFlag odometerDeciMilesFlag = getStatusFlag("ODOMETER_DECI_MILES", vehicleStatusFlags);
        if (odometerDeciMilesFlag != null) {
            odometerDeciMiles = Integer.valueOf(odometerDeciMilesFlag.getValue());
        }

        return odometerDeciMiles;
    }

    /**
     * True only when ODOMETER_DECI_MILES_RESOLUTION is present and equals TRUE in any letter case.
     * Absence, or any other text such as "yes", gives false.
     */
    private static boolean getOdometerDeciMilesResponse(List<VehicleStatusFlag> vehicleStatusFlags) {
        final VehicleStatusFlag odometerDeciMilesResponseFlag = getStatusFlag("ODOMETER_DECI_MILES_RESOLUTION", vehicleStatusFlags);
        return odometerDeciMilesResponseFlag != null && odometerDeciMilesResponseFlag.getValue().equalsIgnoreCase("TRUE");
    }

    /**
     * Same -1 default and integer parsing, applied to the ODOMETER_METER flag.
     */
    private static int getOdometerMeters(List<VehicleStatusFlag> vehicleStatusFlags) {
        int odometerMeters = -1;
        final VehicleStatusFlag odometerMetersFlag = getStatusFlag("ODOMETER_METER", vehicleStatusFlags);
        if (odometerMetersFlag != null) {
            odometerMeters = Integer.valueOf(odometerMetersFlag.getValue());
        }

        return odometerMeters;
    }

    /**
     * Same case-insensitive TRUE test as getOdometerDeciMilesResponse, applied to
     * ODOMETER_METER_RESOLUTION.
     */
    private static boolean getOdometerMetersResponse(List<VehicleStatusFlag> vehicleStatusFlags) {
        final VehicleStatusFlag odometerMetersResponseFlag = getStatusFlag("ODOMETER_METER_RESOLUTION", vehicleStatusFlags);
        return odometerMetersResponseFlag != null && odometerMetersResponseFlag.getValue().equalsIgnoreCase("TRUE");
    }

    /**
     * Reads ODOMETER_MILES, returning -1 when absent.
     */
    private static int getOdometerMiles(List<VehicleStatusFlag> vehicleStatusFlags) {
        int odometerMiles = -1;
        final VehicleStatusFlag odometerMilesFlag = getStatusFlag("ODOMETER_MILES", vehicleStatusFlags);
        if (odometerMilesFlag != null) {
            odometerMiles = Integer.valueOf(odometerMilesFlag.getValue());
        }

        return odometerMiles;
    }

    /**
     * Case-insensitive TRUE test on ODOMETER_MILES_RESOLUTION; a missing flag gives false.
     */
    private static boolean getOdometerMilesResponse(List<VehicleStatusFlag> vehicleStatusFlags) {
        final VehicleStatusFlag odometerMilesResponseFlag = getStatusFlag("ODOMETER_MILES_RESOLUTION", vehicleStatusFlags);
        return odometerMilesResponseFlag != null && odometerMilesResponseFlag.getValue().equalsIgnoreCase("TRUE");
    }

    /**
     * Reads DISTANCE_TO_EMPTY_FUEL, returning -1 when absent. A reported 0 stays 0, so -1 is the
     * only value that means no data.
     */
    private static int getRange(List<VehicleStatusFlag> vehicleStatusFlags) {
        int rangeFuelKm = -1;
        final VehicleStatusFlag rangeFuelKmFlag = getStatusFlag("DISTANCE_TO_EMPTY_FUEL", vehicleStatusFlags);
        if (rangeFuelKmFlag != null) {
            rangeFuelKm = Integer.valueOf(rangeFuelKmFlag.getValue());
        }

        return rangeFuelKm;
    }

    /**
     * Battery range from EV_RANGE_ON_BATTERY_KM, with the same -1 sentinel and parsing rules as
     * getRange.
     */
    private static int getRangeBevKm(List<VehicleStatusFlag> vehicleStatusFlags) {
        int rangeBevKm = -1;
        final VehicleStatusFlag rangeBevKmFlag = getStatusFlag("EV_RANGE_ON_BATTERY_KM", vehicleStatusFlags);
        if (rangeBevKmFlag != null) {
            rangeBevKm = Integer.valueOf(rangeBevKmFlag.getValue());
        }

        return rangeBevKm;
    }

    /**
     * Unlike the single-flag readers, this scans every flag once and dispatches on its key. Keys
     * it does not handle fall to default and are ignored, and a repeated key calls its setter once
     * per occurrence. The driver side has cases only for the second and third rows; the passenger
     * side has first to third. A null list builds a builder with nothing set.
     */
    private static SeatState getSeatState(List<VehicleStatusFlag> vehicleStatusFlags) {
        SeatState.Builder builder = new SeatState.Builder();

        if (vehicleStatusFlags != null) {
            for (VehicleStatusFlag vehicleStatusFlag : vehicleStatusFlags) {

                // A String switch compares keys with equals, so case must match exactly. A flag
                // whose key is null throws NullPointerException here.
                switch (vehicleStatusFlag.getKey()) {
                    case "DRV_SEAT_THIRD_ROW_INHIBITION":
                        builder.setDriverSeatThirdRowInhibitionState(
                                RemoteSeatFoldInhibitionState.fromString(vehicleStatusFlag.getValue()));
                        break;
                    case "DRV_SEAT_SECOND_ROW_INHIBITION":
                        builder.setDriverSeatSecondRowInhibitionState(
                                RemoteSeatFoldInhibitionState.fromString(vehicleStatusFlag.getValue()));
                        break;
                    case "DRV_SEAT_SECOND_ROW_STATUS":
                        builder.setDriverSeatSecondRowState(
                                RemoteSeatFoldPositionState.fromString(vehicleStatusFlag.getValue()));
                        break;
                    case "DRV_SEAT_THIRD_ROW_STATUS":
                        builder.setDriverSeatThirdRowState(
                                RemoteSeatFoldPositionState.fromString(vehicleStatusFlag.getValue()));
                        break;
                    case "PAS_SEAT_FIRST_ROW_INHIBITION":
                        builder.setPassSeatFirstRowInhibitionState(
                                RemoteSeatFoldInhibitionState.fromString(vehicleStatusFlag.getValue()));
                        break;
                    case "PAS_SEAT_SECOND_ROW_INHIBITION":
                        builder.setPassSeatSecondRowInhibitionState(
                                RemoteSeatFoldInhibitionState.fromString(vehicleStatusFlag.getValue()));
                        break;
                    case "PAS_SEAT_THIRD_ROW_INHIBITION":
                        builder.setPassSeatThirdRowInhibitionState(
                                RemoteSeatFoldInhibitionState.fromString(vehicleStatusFlag.getValue()));
                        break;
                    case "PAS_SEAT_THIRD_ROW_STATUS":
                        builder.setPassSeatThirdRowState(
                                RemoteSeatFoldPositionState.fromString(vehicleStatusFlag.getValue()));
                        break;
                    case "PAS_SEAT_SECOND_ROW_STATUS":
                        builder.setPassSeatSecondRowState(
                                RemoteSeatFoldPositionState.fromString(vehicleStatusFlag.getValue()));
                        break;
                    case "PAS_SEAT_FIRST_ROW_STATUS":
                        builder.setPassSeatFirstRowState(
                                RemoteSeatFoldPositionState.fromString(vehicleStatusFlag.getValue()));
                        break;
                    default:
                        break;
                }
            }
        }

        return builder.build();
    }

    /**
     * Linear search that returns the first flag whose key equals statusKey. It returns null when
     * the list is null or has no match, and later duplicates of a key are never seen. Every scalar
     * helper calls this, so convert walks the list once per such field.
     */
    private static VehicleStatusFlag getStatusFlag(String statusKey, List<VehicleStatusFlag> vehicleStatusFlags) {
        VehicleStatusFlag vehicleStatusFlag = null;

        if (vehicleStatusFlags != null) {
            for (VehicleStatusFlag statusFlag : vehicleStatusFlags) {
                if (statusFlag.getKey().equals(statusKey)) {
                    vehicleStatusFlag = statusFlag;
                    break;
                }
            }
        }

        return vehicleStatusFlag;
    }

    /**
     * Same single-pass switch as getSeatState. Window, door, boot and bonnet positions go through
     * PositionState.fromString, and lock states through SecurityLockState.fromString, each set on
     * the builder as its key is met.
     */
    private static VehicleOpenState getVehicleOpenState(List<VehicleStatusFlag> vehicleStatusFlags) {
        VehicleOpenState.Builder vehicleOpenStateBuilder = new VehicleOpenState.Builder();

        if (vehicleStatusFlags != null) {
            for (VehicleStatusFlag vehicleStatusFlag : vehicleStatusFlags) {
                switch (vehicleStatusFlag.getKey()) {
                    case "WINDOW_FRONT_LEFT_STATUS":
                        vehicleOpenStateBuilder.setFrontLeftWindowPosition(
                                PositionState.fromString(vehicleStatusFlag.getValue()));
                        break;
                    case "WINDOW_FRONT_RIGHT_STATUS":
                        vehicleOpenStateBuilder.setFrontRightWindowPosition(
                                PositionState.fromString(vehicleStatusFlag.getValue()));
                        break;
                    case "WINDOW_REAR_LEFT_STATUS":
                        vehicleOpenStateBuilder.setRearLeftWindowPosition(
                                PositionState.fromString(vehicleStatusFlag.getValue()));
                        break;
                    case "WINDOW_REAR_RIGHT_STATUS":
                        vehicleOpenStateBuilder.setRearRightWindowPosition(
                                PositionState.fromString(vehicleStatusFlag.getValue()));
                        break;
                    // Sunroof and cab flags carry boolean text rather than a position name. "true"
                    // in any case gives OPEN, and every other value, including "false" or
                    // "unknown", gives CLOSED.
                    case "IS_SUNROOF_OPEN":
                        vehicleOpenStateBuilder.setSunroofPosition(vehicleStatusFlag
                                .getValue()
                                .equalsIgnoreCase("true") ? PositionState.OPEN : PositionState.CLOSED);
                        break;
                    case "IS_CAB_OPEN":
                        vehicleOpenStateBuilder.setRoofPosition(vehicleStatusFlag
                                .getValue()
                                .equalsIgnoreCase("true") ? PositionState.OPEN : PositionState.CLOSED);
                        break;
                    case "DOOR_FRONT_LEFT_POSITION":
                        vehicleOpenStateBuilder.setFrontLeftDoorPosition(
                                PositionState.fromString(vehicleStatusFlag.getValue()));
                        break;
                    case "DOOR_FRONT_RIGHT_POSITION":
                        vehicleOpenStateBuilder.setFrontRightDoorPosition(
                                PositionState.fromString(vehicleStatusFlag.getValue()));
                        break;
                    case "DOOR_REAR_LEFT_POSITION":
                        vehicleOpenStateBuilder.setRearLeftDoorPosition(
                                PositionState.fromString(vehicleStatusFlag.getValue()));
                        break;
                    case "DOOR_REAR_RIGHT_POSITION":
                        vehicleOpenStateBuilder.setRearRightDoorPosition(
                                PositionState.fromString(vehicleStatusFlag.getValue()));
                        break;
                    case "DOOR_BOOT_POSITION":
                        vehicleOpenStateBuilder.setBootPosition(
                                PositionState.fromString(vehicleStatusFlag.getValue()));
                        break;
                    case "DOOR_ENGINE_HOOD_POSITION":
                        vehicleOpenStateBuilder.setBonnetPosition(
                                PositionState.fromString(vehicleStatusFlag.getValue()));
                        break;
                    case "DOOR_FRONT_LEFT_LOCK_STATUS":
                        vehicleOpenStateBuilder.setFrontLeftDoorLock(
                                SecurityLockState.fromString(vehicleStatusFlag.getValue()));
                        break;
                    case "DOOR_FRONT_RIGHT_LOCK_STATUS":
                        vehicleOpenStateBuilder.setFrontRightDoorLock(
                                SecurityLockState.fromString(vehicleStatusFlag.getValue()));
                        break;
                    case "DOOR_REAR_LEFT_LOCK_STATUS":
                        vehicleOpenStateBuilder.setRearLeftDoorLock(
                                SecurityLockState.fromString(vehicleStatusFlag.getValue()));
                        break;
                    case "DOOR_REAR_RIGHT_LOCK_STATUS":
                        vehicleOpenStateBuilder.setRearRightDoorLock(
                                SecurityLockState.fromString(vehicleStatusFlag.getValue()));
                        break;
                    case "DOOR_BOOT_LOCK_STATUS":
                        vehicleOpenStateBuilder.setBootLock(
                                SecurityLockState.fromString(vehicleStatusFlag.getValue()));
                        break;
                    default:
                        break;
                }
            }
        }

        return vehicleOpenStateBuilder.build();
    }

    /**
     * Uses case-sensitive equals, unlike the TRUE checks, so "engine_on_remote_start" would not
     * match "ENGINE_ON_REMOTE_START". A missing VEHICLE_STATE_TYPE flag gives false.
     */
    private static boolean hasVehicleStateType(String vehicleStateType, List<VehicleStatusFlag> list) {
        boolean hasVehicleStateType = false;
        final VehicleStatusFlag vehicleStateTypeFlag = getStatusFlag("VEHICLE_STATE_TYPE", list);
        if (vehicleStateTypeFlag != null) {
            hasVehicleStateType = vehicleStateTypeFlag.getValue().equals(vehicleStateType);
        }

        return hasVehicleStateType;
    }

    /**
     * SERVICE_MODE here and TRANSPORT_MODE in the next method follow the same rule: an absent flag
     * means false, and a present one must equal TRUE ignoring case.
     */
    private static boolean isInServiceMode(List<VehicleStatusFlag> vehicleStatusFlags) {
        final VehicleStatusFlag inServiceModeFlag = getStatusFlag("SERVICE_MODE", vehicleStatusFlags);
        return inServiceModeFlag != null && inServiceModeFlag.getValue().equalsIgnoreCase("TRUE");
    }

    private static boolean isInTransportMode(List<VehicleStatusFlag> vehicleStatusFlags) {
        final VehicleStatusFlag inTransportModeFlag = getStatusFlag("TRANSPORT_MODE", vehicleStatusFlags);
        return inTransportModeFlag != null && inTransportModeFlag.getValue().equalsIgnoreCase("TRUE");
    }

    /**
     * True if any of four checks holds, stopping at the first true operand. Each check rescans the
     * list. The three climate checks all read the same CLIMATE_STATUS_OPERATING_STATUS flag, so
     * together they test whether its value is exactly ENGINE_HEATING, VENTING or HEATING.
     */
    private static boolean isRemoteClimateRunning(List<VehicleStatusFlag> vehicleStatusFlags) {
        return hasVehicleStateType("ENGINE_ON_REMOTE_START", vehicleStatusFlags) ||
                isStateValueEqualTo("CLIMATE_STATUS_OPERATING_STATUS", "ENGINE_HEATING", vehicleStatusFlags) ||
                isStateValueEqualTo("CLIMATE_STATUS_OPERATING_STATUS", "VENTING", vehicleStatusFlags) ||
                isStateValueEqualTo("CLIMATE_STATUS_OPERATING_STATUS", "HEATING", vehicleStatusFlags);
    }

    /**
     * General form of hasVehicleStateType for any key: an exact, case-sensitive match against the
     * first flag with stateKey, and false when that flag is absent.
     */
    private static boolean isStateValueEqualTo(String stateKey, String valueToCompare, List<VehicleStatusFlag> list) {
        boolean isStateValueEqualTo = false;
        final VehicleStatusFlag stateKeyFlag = getStatusFlag(stateKey, list);
        if (stateKeyFlag != null) {
            isStateValueEqualTo = stateKeyFlag.getValue().equals(valueToCompare);
        }

        return isStateValueEqualTo;
    }
}
