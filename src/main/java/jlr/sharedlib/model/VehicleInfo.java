package jlr.sharedlib.model;

/**
 * Public interface for vehicle data.
 */
public interface VehicleInfo {

    /**
     * @return the brand
     */
    int getBrand();

    /**
     * @return an image that represents the vehicle
     */
    int getImage();

    /**
     * @return the type
     */
    String getType();
}
