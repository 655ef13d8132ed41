/*
 * Immutable reply value holding an applied flag, a string key and an integer value. Equality and
 * hash code cover all three fields, and the key may be null.
 */
package com.prireto.jaguar.network.retrofit;

public class GetTargetTempResponse {

    private final boolean applied;
    private final String key;
    private final int value;

    /**
     * The constructor is private, so no code outside this class can create instances through it.
     */
    private GetTargetTempResponse(final boolean applied,final String key, final int value) {
        this.applied = applied;
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {

            return true;
        }
        if (o == null || getClass() != o.getClass()) {

            return false;
        }

        final GetTargetTempResponse that = (GetTargetTempResponse) o;
        // The two primitive fields are compared first, so a mismatch there returns before the
        // possibly null key is examined.
        if (isApplied() != that.isApplied()) {
            return false;
        }
        if (getValue() != that.getValue()) {

            return false;
        }
        if (getKey() != null) {

            return getKey().equals(that.getKey());
        } else {

            return that.getKey() == null;
        }
    }

    public String getKey() {
        return key;
    }

    public int getValue() { return value;}

    @Override
    public int hashCode() {

        // Standard 31-multiplier combination. For example, applied=true, key=null and value=5 give
        // 1, then 31*1+0=31, then 31*31+5=966.
        int result = isApplied() ? 1 : 0;
        result = 31 * result
                +
                (getKey() != null ? getKey().hashCode()
                        :
                        0);
        result = 31 * result + getValue();
        return result;
    }
    public boolean isApplied() {

        return applied;
    }
    @Override
    public String toString() {

        // The int value is printed inside quotes, for example value='5'.
        return "GetTargetTempResponse{"
                +
                "applied="
                +
                applied
                +
                ", key='"
                +
                key
                +
                '\''
                +
                ", value='"
                +
                value
                +
                '\''
                +
                '}';
    }
}
