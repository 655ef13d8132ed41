/*
 * Mirrors RemoteLockRequest for the unlock case, wrapping a single token string. Equality and
 * hashing depend only on that token, and two null tokens count as equal. The two classes never
 * compare equal to each other because of the getClass check.
 */
package com.prireto.jaguar.network.retrofit;

class RemoteUnlockRequest {

    private final String token;

    RemoteUnlockRequest(final String token) {
        this.token = token;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RemoteUnlockRequest that = (RemoteUnlockRequest) o;

        return token != null ? token.equals(that.token) : that.token == null;

    }

    String getToken() {
        return token;
    }

    @Override
    public int hashCode() {
        return token != null ? token.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "RemoteUnlockRequest{" +
                "token='" + token + '\'' +
                '}';
    }
}
