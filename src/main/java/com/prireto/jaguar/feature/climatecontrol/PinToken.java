/*
 * Immutable pair of a pin and a token. equals and hashCode compare both fields and treat null as a
 * value of its own.
 */
package com.prireto.jaguar.feature.climatecontrol;

class PinToken {
    private final String pin;
    private final String token;

    PinToken(String pin, String token) {
        this.pin = pin;
        this.token = token;
    }

    String getPin() {
        return pin;
    }

    String getToken() {
        return token;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PinToken pinToken = (PinToken) o;

        // Two null pins count as equal.
        if (getPin() != null ? !getPin().equals(pinToken.getPin()) : pinToken.getPin() != null)
            return false;
        return getToken() != null ? getToken().equals(pinToken.getToken()) : pinToken.getToken() == null;
    }

    @Override
    public int hashCode() {
        // E.g. both fields null give a hash of 0.
        int result = getPin() != null ? getPin().hashCode() : 0;
        result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PinToken{" +
            "pin='" + pin + '\'' +
            ", token='" + token + '\'' +
            '}';
    }
}
