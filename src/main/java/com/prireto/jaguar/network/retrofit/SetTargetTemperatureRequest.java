/*
 * Immutable request carrying an applied flag, a string key and an integer value, with equals and
 * hashCode built from all three fields.
 */
package com.prireto.jaguar.network.retrofit;

public class SetTargetTemperatureRequest {

    private final boolean applied;
    private final String key;
    private final int value;

    public SetTargetTemperatureRequest(boolean applied, String key, int value) {
        this.applied = applied;
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain one, even with the same fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SetTargetTemperatureRequest that = (SetTargetTemperatureRequest) o;

        if (isApplied() != that.isApplied()) {
            return false;
        }
        if (getValue() != that.getValue()) {
            return false;
        }
        // Null-safe key comparison, checked last after the cheap primitive fields: two null keys
        // count as equal.
        return getKey() != null ? getKey().equals(that.getKey()) : that.getKey() == null;

    }

    public String getKey() {
        return key;
    }

    public int getValue() {
        return value;
    }

    /**
     * Standard 31-multiplier fold over the same three fields that equals uses. For example,
     * applied=true, key null and value 21 give 31*(31*1+0)+21 = 982.
     */
    @Override
    public int hashCode() {
        int result = (isApplied() ? 1 : 0);
        result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
        result = 31 * result + getValue();
        return result;
    }

    public boolean isApplied() {
        return applied;
    }

    @Override
    public String toString() {
        return "SetTargetTemperatureRequest{" +
                "applied=" + applied +
                ", key='" + key + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
