/*
 * Three lock states, each bound to a translatable status string ID and to the drawable IDs shown
 * on the home screen and on the security screen.
 */
package jlr.sharedlib.model;

import jlr.sharedlib.SharedResources.Drawables;
import jlr.sharedlib.SharedResources.Strings;

public enum VehicleSecurityState {
    /**
     * Only this state uses different icons on the two screens: the plain locked icon on home and
     * the locked-alarmed icon on security.
     */
    LOCKED_AND_ALARMED(Strings.watch_home_security_locked_and_alarmed,
            Drawables.icon_locked,
            Drawables.icon_locked_alarmed),
    LOCKED(Strings.watch_home_security_locked,
            Drawables.icon_locked,
            Drawables.icon_locked),
    UNLOCKED(Strings.watch_home_security_unlocked,
            Drawables.icon_unlocked,
            Drawables.icon_unlocked);

    private final int statusStringId;
    private final int homeScreenDrawableId;
    private final int securityScreenDrawableId;

    VehicleSecurityState(int statusStringId, int homeScreenDrawableId, int securityScreenDrawableId) {
        this.statusStringId = statusStringId;
        this.homeScreenDrawableId = homeScreenDrawableId;
        this.securityScreenDrawableId = securityScreenDrawableId;
    }

    public int getHomeScreenDrawableId() {
        return homeScreenDrawableId;
    }

    public int getSecurityScreenDrawableId() {
        return securityScreenDrawableId;
    }

    /**
     * @return a string ID for translations
     */
    public int getStatusStringId() {
        return statusStringId;
    }

    /**
     * True only for UNLOCKED, so LOCKED_AND_ALARMED and LOCKED both count as not unlocked.
     */
    public boolean isUnlocked() {
        return this == UNLOCKED;
    }
}
