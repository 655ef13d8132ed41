/*
 * Value pair of a PIN and a token, compared and hashed on both fields with nulls allowed;
 * SecurityPresenter reads only the token when it sends the lock or unlock request.
 */
package com.prireto.jaguar.feature.security;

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
        boolean result = false;
        if (this != o) {
            if (o != null && getClass() == o.getClass()) {
                PinToken that = ((PinToken) o);
                //noinspection SimplifiableIfStatement
                if (getPin() != null ? !getPin().equals(that.getPin()) : that.getPin() != null) {
                    result = false;
                }
                else {
                    result = (getToken() != null) ? getToken().equals(that.getToken()) : (that.getToken() != null ? false : true);
                }
            }
        }
        else {
            result = true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        int result = getPin() != null ? getPin().hashCode() : 0;
        // Standard 31-multiplier combination in which a null field adds 0, so a PinToken with both
        // fields null hashes to 0 * 31 + 0 = 0.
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
