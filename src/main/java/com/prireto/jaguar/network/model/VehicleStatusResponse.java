/*
 * Carries one status reply: a list of status flags, a list of alerts and the time the data was
 * last updated. Values are stored as given and returned by the getters without change. equals and
 * hashCode cover all three fields with null-tolerant checks, so two replies with equal lists and
 * timestamps give the same hash.
 */
package com.prireto.jaguar.network.model;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class VehicleStatusResponse {
    private final List<VehicleStatusFlag> vehicleStatus;
    private final List<VehicleAlertStatus> vehicleAlerts;
    private final ZonedDateTime lastUpdatedTime;

    public VehicleStatusResponse(List<VehicleStatusFlag> vehicleStatus, List<VehicleAlertStatus> vehicleAlerts,
                                 ZonedDateTime lastUpdatedTime) {
        this.vehicleStatus = vehicleStatus;
        this.vehicleAlerts = vehicleAlerts;
        this.lastUpdatedTime = lastUpdatedTime;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        VehicleStatusResponse that = (VehicleStatusResponse) o;

        // Each clause is true when both fields are null or when they are equal; List equality
        // compares elements in order, so the same flags in a different order do not match.
        return !(vehicleStatus != null ? !vehicleStatus.equals(that.vehicleStatus) : that.vehicleStatus != null) &&
                !(vehicleAlerts != null ? !vehicleAlerts.equals(that.vehicleAlerts) : that.vehicleAlerts != null) &&
                !(getLastUpdatedTime() != null ? !getLastUpdatedTime().equals(that.getLastUpdatedTime()) : that.getLastUpdatedTime() != null);
    }

    public ZonedDateTime getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public List<VehicleAlertStatus> getVehicleAlerts() {
        return vehicleAlerts;
    }

    public List<VehicleStatusFlag> getVehicleStatusFlags() {
        return vehicleStatus;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0; each step multiplies the running value by 31 before adding,
        // so the order of fields affects the result.
        int result = (vehicleStatus != null ? vehicleStatus.hashCode() : 0);
        result = 31 * result + (vehicleAlerts != null ? vehicleAlerts.hashCode() : 0);
        result = 31 * result + (getLastUpdatedTime() != null ? getLastUpdatedTime().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The flags list is labelled vehicleStatusFlags here, although the field is named
        // vehicleStatus.
        return "VehicleStatusResponse{" +
                "vehicleStatusFlags=" + vehicleStatus +
                ", vehicleAlerts=" + vehicleAlerts +
                ", lastUpdatedTime=" + lastUpdatedTime +
                '}';
    }
}
