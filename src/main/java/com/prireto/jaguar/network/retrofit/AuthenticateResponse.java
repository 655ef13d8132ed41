/*
 * Immutable holder for one token string with value semantics, where equality, hash code and text
 * form all come from that single field. A null token is allowed.
 */
package com.prireto.jaguar.network.retrofit;

class AuthenticateResponse {

    private final String token;

    AuthenticateResponse(final String token) {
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

        final AuthenticateResponse response = (AuthenticateResponse) o;

        // Two responses with null tokens are equal, and a null token never equals a non-null one.
        if (token != null) {

            return token.equals(response.token);
        } else {

            return response.token == null;
        }
    }

    String getToken() {

        return token;
    }

    @Override
    public int hashCode() {

        // A null token hashes to 0, which keeps hashCode consistent with equals for the null case.
        return token != null ? token.hashCode() : 0;
    }

    @Override
    public String toString() {

        return "AuthenticateResponse{"
                +
                "token='" + token + '\''
                +
                '}';
    }
}
