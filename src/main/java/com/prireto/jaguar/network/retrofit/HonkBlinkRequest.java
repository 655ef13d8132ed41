/*
 * Immutable request value carrying one token, with no accessor. Equality, hash code and text form
 * all derive from that single, possibly null field.
 */
package com.prireto.jaguar.network.retrofit;

public class HonkBlinkRequest {

    private final String token;

    public HonkBlinkRequest(final String token) {
        this.token = token;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {

            return true;
        }
        if (o == null || getClass() != o.getClass()) {

            return false;
        }

        final HonkBlinkRequest that = (HonkBlinkRequest) o;

        // A null token equals only another null token, and hashCode below returns 0 in that case
        // to stay consistent.
        if (token != null) {

            return token.equals(that.token);
        } else {

            return that.token == null;
        }
    }

    @Override
    public int hashCode() {

        return token != null ? token.hashCode() : 0;
    }

    @Override
    public String toString() {

        return "HonkBlinkRequest{"
                +
                "token='" + token + '\''
                +
                '}';
    }
}
