/*
 * Lists known vehicle variants through VehicleInfo. Each ties together an artwork drawable ID, a
 * brand string resource ID and a model name.
 */
package jlr.sharedlib.model;

import static jlr.sharedlib.SharedResources.Drawables.*;
import static jlr.sharedlib.SharedResources.Strings.*;

public enum LandRoverVehicle implements VehicleInfo {

  /**
   * Several constants share a type text, here all three Evoque variants, so getType cannot tell
   * them apart; only the enum constant itself does.
   */
  RANGE_ROVER_EVOQUE_SUV_2_DOOR(gfx_landrover_evoque_suv_2door, brand_name_range_rover, "Evoque"),
  RANGE_ROVER_EVOQUE_SUV_4_DOOR(gfx_landrover_evoque_suv_4door, brand_name_range_rover, "Evoque"),
  RANGE_ROVER_EVOQUE_CONVERTIBLE_2_DOOR(gfx_landrover_evoque_convertible, brand_name_range_rover,
      "Evoque"),
  LAND_ROVER_DISCOVERY_SPORT(gfx_discovery_sport, brand_name_land_rover, "Discovery Sport"),
  LAND_ROVER_DISCOVERY(gfx_discovery, brand_name_land_rover, "Discovery"),
  LAND_ROVER_DISCOVERY_WITH_OPENABLE_PANO(gfx_discovery_sport_pano, brand_name_land_rover,
      "Discovery"),
  RANGE_ROVER_SPORT(gfx_rangerover_sport_suv, brand_name_range_rover, "Range Rover Sport"),
  RANGE_ROVER_SPORT_WITH_OPENABLE_PANO(gfx_rangerover_sport_suv_pano, brand_name_range_rover,
      "Range Rover Sport"),
  /**
   * Reuses the Range Rover Sport artwork, so only the type text differs from RANGE_ROVER_SPORT.
   */
  RANGE_ROVER(gfx_rangerover_sport_suv, brand_name_range_rover, "Range Rover"),
  RANGE_ROVER_WITH_OPENABLE_PANO(gfx_rangerover_sport_suv_pano, brand_name_range_rover,
      "Range Rover");

  private final int image;
  private final int brand;
  private final String type;

  LandRoverVehicle(int image, int brand, String type) {
    this.image = image;
    this.brand = brand;
    this.type = type;
  }

  @Override public int getBrand() {
    return brand;
  }

  @Override public int getImage() {
    return image;
  }

  @Override public String getType() {
    return type;
  }
}
