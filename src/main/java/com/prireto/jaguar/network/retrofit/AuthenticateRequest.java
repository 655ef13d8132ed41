/*
 * Immutable pair of a service name and a PIN with value equality; it accepts null for both fields
 * and treats two nulls as equal.
 */
package com.prireto.jaguar.network.retrofit;

class AuthenticateRequest {

    private final String serviceName;
    private final String pin;

    AuthenticateRequest(String serviceName, String pin) {
        this.serviceName = serviceName;
        this.pin = pin;
    }

    String getPin() {
        return pin;
    }

    String getServiceName() {
        return serviceName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() comparison means a subclass instance never equals an AuthenticateRequest,
        // even with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        AuthenticateRequest that = (AuthenticateRequest) o;

        return !(serviceName != null ?
                !serviceName.equals(that.serviceName) :
                that.serviceName != null) && (pin != null ? pin.equals(that.pin) : that.pin == null);
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier hash: serviceName's hash, or 0 when null, times 31, plus pin's
        // hash or 0; with both null the result is 0.
        int result = serviceName != null ? serviceName.hashCode() : 0;
        result = 31 * result + (pin != null ? pin.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AuthenticateRequest{" +
                "serviceName='" + serviceName + '\'' +
                ", pin='" + pin + '\'' +
                '}';
    }
}
