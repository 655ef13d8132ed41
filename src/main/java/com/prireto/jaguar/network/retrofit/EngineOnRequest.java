/*
 * Immutable request value carrying one token, with equals, hashCode and toString all derived from
 * that token and a null token allowed.
 */
package com.prireto.jaguar.network.retrofit;

public class EngineOnRequest {

    private final String token;

    public EngineOnRequest(final String token) {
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

        final EngineOnRequest that = (EngineOnRequest) o;

        // Two instances with null tokens are equal, and a null token never equals a non-null one.
        if (getToken() != null) {

            return getToken().equals(that.getToken());
        } else {

            return that.getToken() == null;
        }
    }

    public String getToken() {

        return token;
    }

    @Override
    public int hashCode() {

        // A null token hashes to 0, consistent with equals treating two nulls as equal.
        return getToken() != null ? getToken().hashCode() : 0;
    }

    @Override
    public String toString() {

        return "EngineOnRequest{"
                +
                "token='" + token + '\''
                +
                '}';
    }
}
