/*
 * Groups fixed int resource IDs in two nested holders, one for drawables and one for strings. The
 * vehicle and alert enums import them statically as image, icon and brand values.
 */
package jlr.sharedlib;

/**
 * The values are literals, so resolving them through Resources only works when the running
 * package's resource table assigns these same IDs.
 */
public final class SharedResources {
  public static final class Drawables {
    public static final int gfx_discovery = 2130837641;
    public static final int gfx_discovery_sport = 2130837642;
    public static final int gfx_discovery_sport_pano = 2130837643;
    public static final int gfx_landrover_evoque_convertible = 2130837665;
    public static final int gfx_landrover_evoque_suv_2door = 2130837666;
    public static final int gfx_landrover_evoque_suv_4door = 2130837667;
    /**
     * Also used by the RANGE_ROVER constant, and the pano entry by its pano variant, so those
     * models share artwork.
     */
    public static final int gfx_rangerover_sport_suv = 2130837669;
    public static final int gfx_rangerover_sport_suv_pano = 2130837670;
    public static final int icon_carinfo_brakefluid_default = 2130837690;
    public static final int icon_carinfo_brakepad_default = 2130837691;
    public static final int icon_carinfo_coolant_default = 2130837692;
    public static final int icon_carinfo_oillevel_default = 2130837693;
    public static final int icon_carinfo_service_default = 2130837694;
    public static final int icon_carinfo_tyrepressure_default = 2130837695;
    public static final int icon_carinfo_tyrepressure_monitoring_failure_default = 2130837696;
    public static final int icon_carinfo_washer_default = 2130837697;
    public static final int icon_locked = 2130837717;
    public static final int icon_locked_alarmed = 2130837718;
    public static final int icon_unlocked = 2130837727;
  }

  public static final class Strings {
    /**
     * Brand entries become display text through Resources.getString when analytics requests are
     * built.
     */
    public static final int brand_name_jaguar = 2131230861;
    public static final int brand_name_land_rover = 2131230862;
    public static final int brand_name_range_rover = 2131230863;
    public static final int watch_home_security_locked = 2131230795;
    public static final int watch_home_security_locked_and_alarmed = 2131230796;
    public static final int watch_home_security_unlocked = 2131230797;
  }
}
