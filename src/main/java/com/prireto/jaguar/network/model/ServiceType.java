/*
 * Remote service types, each paired with a short code that Gson reads and writes through
 * @SerializedName and that fromString maps back to a constant.
 */
package com.prireto.jaguar.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Represents the different types of remote services.
 */
public enum ServiceType {

    @SerializedName("RDU")
    REMOTE_UNLOCK("RDU"),

    @SerializedName("RDL")
    REMOTE_LOCK("RDL"),

    @SerializedName("REON")
    ENGINE_ON("REON"),

    @SerializedName("REOFF")
    ENGINE_OFF("REOFF"),

    @SerializedName("RHON")
    HEATER_ON("RHON"),

    @SerializedName("PROV")
    SERVICE_MODE("PROV"),

    @SerializedName("HBLF")
    HONK_AND_BLINK("HBLF"),

    @SerializedName("VHS")
    VEHICLE_HEALTH_STATUS("VHS"),

    @SerializedName("ALOFF")
    ALARM_RESET("ALOFF"),

    @SerializedName("JL")
    JOURNEY_LOG("JL"),


    UNKNOWN("UNKNOWN")
    ;

    private final String serviceName;

    ServiceType(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Linear, case-sensitive scan over all constants; any unmatched string, including null, yields
     * UNKNOWN instead of an exception.
     */
    public static ServiceType fromString( String serviceName ){
        for( ServiceType serviceType : ServiceType.values()){
            if(serviceType.serviceName.equals(serviceName))return serviceType;
        }
        return UNKNOWN;
    }

    public String getServiceName(){
        return this.serviceName;
    }
}
