/*
 * Immutable request value pairing a token with a service command, both allowed to be null.
 * Equality and hash code cover both fields, read through private getters.
 */
package com.prireto.jaguar.network.retrofit;

public class ProvisionRequest {

    private final String token;
    private final String serviceCommand;

    public ProvisionRequest(final String token, final String serviceCommand) {
        this.token = token;
        this.serviceCommand = serviceCommand;
    }

    private String getServiceCommand() {

        return serviceCommand;
    }

    private String getToken() {

        return token;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {

            return true;
        }
        if (o == null || getClass() != o.getClass()) {

            return false;
        }

        final ProvisionRequest that = (ProvisionRequest) o;

        // Any token mismatch, including null versus non-null, returns false immediately, so the
        // service command decides the result only when the tokens match.
        if (getToken() != null ? !getToken().equals(that.getToken()) : that.getToken() != null) {

            return false;
        }
        if (getServiceCommand() != null) {

            return getServiceCommand().equals(that.getServiceCommand());
        } else {

            return that.getServiceCommand() == null;
        }
    }

    @Override
    public int hashCode() {

        // With both fields null the hash is 0. With token hash h and a null command it is 31*h+0,
        // so field order affects the result.
        int result = getToken() != null ? getToken().hashCode() : 0;
        result = 31 * result + (getServiceCommand() != null ? getServiceCommand().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {

        return "ProvisionRequest{"
                +
                "token='" + token + '\''
                +
                ", serviceCommand='" + serviceCommand + '\''
                +
                '}';
    }
}
