/*
 * Immutable key/value alert record with an active flag and a last-updated time. equals, hashCode
 * and toString each cover all four fields, treating null strings and times as ordinary values.
 */
package com.prireto.jaguar.network.model;

import org.threeten.bp.ZonedDateTime;

public class VehicleAlertStatus {

    private final boolean active;
    private final String key;
    private final ZonedDateTime lastUpdatedTime;
    private final String value;

    public VehicleAlertStatus(String key, String value, boolean active, ZonedDateTime lastUpdatedTime) {
        this.key = key;
        this.value = value;
        this.active = active;
        this.lastUpdatedTime = lastUpdatedTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VehicleAlertStatus that = (VehicleAlertStatus) o;

        // The primitive flag is checked first. After that, each nullable field counts as equal
        // when both sides are null or when equals() holds.
        if (active != that.active) return false;
        if (key != null ? !key.equals(that.key) : that.key != null) return false;
        if (value != null ? !value.equals(that.value) : that.value != null) return false;
        return lastUpdatedTime != null ? lastUpdatedTime.equals(that.lastUpdatedTime) : that.lastUpdatedTime == null;

    }

    public String getKey() {
        return key;
    }

    public ZonedDateTime getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        // Worked example: with key and value null, active true and time null, the steps give 0,
        // then 0, then 31*0+1 = 1, then 31*1+0 = 31.
        result = 31 * result + (active ? 1 : 0);
        result = 31 * result + (lastUpdatedTime != null ? lastUpdatedTime.hashCode() : 0);
        return result;
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public String toString() {
        // Strings print inside single quotes so an empty or padded value stays visible; a null one
        // prints as 'null'.
        return "VehicleAlertStatus{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                ", active=" + active +
                ", lastUpdatedTime=" + lastUpdatedTime +
                '}';
    }
}
