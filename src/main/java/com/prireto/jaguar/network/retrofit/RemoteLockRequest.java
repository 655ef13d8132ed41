/*
 * Holds one token string for a remote lock request and compares by that token alone. equals and
 * hashCode agree: two instances are equal when their tokens are equal or both null, and a null
 * token hashes to 0.
 */
package com.prireto.jaguar.network.retrofit;

class RemoteLockRequest {

    private final String token;

    RemoteLockRequest(String token) {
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

        RemoteLockRequest that = (RemoteLockRequest) o;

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
        return "RemoteLockRequest{" +
                "token='" + token + '\'' +
                '}';
    }
}
