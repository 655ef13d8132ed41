/*
 * Immutable snapshot of which body openings of a vehicle are open: bonnet, boot, roof, sunroof,
 * four doors and four windows, plus a door count. The count matters only to isAnyDoorOpen, where
 * it decides whether rear doors are considered. The other accessors each return a single flag.
 * Equality and hashing are built from the twelve open flags.
 */
package jlr.sharedlib.model;

/**
 * Represents a vehicle's open state (doors, bonnet, boot etc)
 */

public class VehicleOpenState {

    private final boolean isBonnetOpen;
    private final boolean isBootOpen;
    private final boolean isSunroofOpen;
    private final boolean isRoofOpen;
    private final boolean isFrontLeftDoorOpen;
    private final boolean isFrontRightDoorOpen;
    private final boolean isRearLeftDoorOpen;
    private final boolean isRearRightDoorOpen;
    private final boolean isFrontLeftWindowOpen;
    private final boolean isFrontRightWindowOpen;
    private final boolean isRearLeftWindowOpen;
    private final boolean isRearRightWindowOpen;
    /**
     * Door count supplied by the caller. Values below 4 make isAnyDoorOpen skip the rear door
     * flags.
     */
    private final int numberOfDoors;

    /**
     * Builds an all-closed state with a door count of 0, which puts isAnyDoorOpen on its
     * front-doors-and-boot branch.
     */
    public VehicleOpenState() {
        this(false, false, false, false, false, false, false, false, false, false, false, false, 0);
    }

    /**
     * Parameter order is bonnet, boot, sunroof, roof, then the doors and then the windows, each in
     * the order front-left, front-right, rear-left, rear-right, then the door count. Swapping two
     * booleans still compiles.
     */
    public VehicleOpenState(final boolean isBonnetOpen,
                            final boolean isBootOpen,
                            final boolean isSunroofOpen,
                            final boolean isRoofOpen,
                            final boolean isFrontLeftDoorOpen,
                            final boolean isFrontRightDoorOpen,
                            final boolean isRearLeftDoorOpen,
                            final boolean isRearRightDoorOpen,
                            final boolean isFrontLeftWindowOpen,
                            final boolean isFrontRightWindowOpen,
                            final boolean isRearLeftWindowOpen,
                            final boolean isRearRightWindowOpen,
                            final int numberOfDoors) {
        this.isBonnetOpen = isBonnetOpen;
        this.isBootOpen = isBootOpen;
        this.isSunroofOpen = isSunroofOpen;
        this.isRoofOpen = isRoofOpen;
        this.isFrontLeftDoorOpen = isFrontLeftDoorOpen;
        this.isFrontRightDoorOpen = isFrontRightDoorOpen;
        this.isRearLeftDoorOpen = isRearLeftDoorOpen;
        this.isRearRightDoorOpen = isRearRightDoorOpen;
        this.isFrontLeftWindowOpen = isFrontLeftWindowOpen;
        this.isFrontRightWindowOpen = isFrontRightWindowOpen;
        this.isRearLeftWindowOpen = isRearLeftWindowOpen;
        this.isRearRightWindowOpen = isRearRightWindowOpen;
        this.numberOfDoors = numberOfDoors;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        if (this == obj) {
            equal = true;
        } else if (obj == null || getClass() != obj.getClass()) {
            equal = false;
        } else {
            VehicleOpenState that = (VehicleOpenState) obj;

            // Compares the twelve open flags pairwise in field order, the same inputs that
            // hashCode folds.
            equal = (isBonnetOpen == that.isBonnetOpen)
                    && (isBootOpen == that.isBootOpen)
                    && (isSunroofOpen == that.isSunroofOpen)
                    && (isRoofOpen == that.isRoofOpen)
                    && (isFrontLeftDoorOpen == that.isFrontLeftDoorOpen)
                    && (isFrontRightDoorOpen == that.isFrontRightDoorOpen)
                    && (isRearLeftDoorOpen == that.isRearLeftDoorOpen)
                    && (isRearRightDoorOpen == that.isRearRightDoorOpen)
                    && (isFrontLeftWindowOpen == that.isFrontLeftWindowOpen)
                    && (isFrontRightWindowOpen == that.isFrontRightWindowOpen)
                    && (isRearLeftWindowOpen == that.isRearLeftWindowOpen)
                    && (isRearRightWindowOpen == that.isRearRightWindowOpen);
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Folds the twelve flags as base-31 digits of 0 or 1. With twelve digits the value grows
        // past the int range and wraps, so distinct states can share a hash, and equals is what
        // tells them apart.
        int result = isBonnetOpen ? 1 : 0;
        result = 31 * result + (isBootOpen ? 1 : 0);
        result = 31 * result + (isSunroofOpen ? 1 : 0);
        result = 31 * result + (isRoofOpen ? 1 : 0);
        result = 31 * result + (isFrontLeftDoorOpen ? 1 : 0);
        result = 31 * result + (isFrontRightDoorOpen ? 1 : 0);
        result = 31 * result + (isRearLeftDoorOpen ? 1 : 0);
        result = 31 * result + (isRearRightDoorOpen ? 1 : 0);
        result = 31 * result + (isFrontLeftWindowOpen ? 1 : 0);
        result = 31 * result + (isFrontRightWindowOpen ? 1 : 0);
        result = 31 * result + (isRearLeftWindowOpen ? 1 : 0);
        result = 31 * result + (isRearRightWindowOpen ? 1 : 0);
        return result;
    }

    /**
     * The boot counts as a door in both branches. With numberOfDoors 2 and only the rear-left flag
     * set the result is false, while with numberOfDoors 4 the same flags give true. Bonnet, roof,
     * sunroof and windows never affect the result.
     */
    public boolean isAnyDoorOpen() {
        boolean anyDoorOpen;
        if (numberOfDoors < 4) {
            anyDoorOpen = isFrontLeftDoorOpen || isFrontRightDoorOpen || isBootOpen;
        } else {
            anyDoorOpen = isFrontLeftDoorOpen || isFrontRightDoorOpen ||
                    isRearLeftDoorOpen || isRearRightDoorOpen || isBootOpen;
        }
        return anyDoorOpen;
    }

    public boolean isBonnetOpen() {
        return isBonnetOpen;
    }

    public boolean isBootOpen() {
        return isBootOpen;
    }

    public boolean isFrontLeftDoorOpen() {
        return isFrontLeftDoorOpen;
    }

    public boolean isFrontLeftWindowOpen() {
        return isFrontLeftWindowOpen;
    }

    public boolean isFrontRightDoorOpen() {
        return isFrontRightDoorOpen;
    }

    public boolean isFrontRightWindowOpen() {
        return isFrontRightWindowOpen;
    }

    public boolean isRearLeftDoorOpen() {
        return isRearLeftDoorOpen;
    }

    public boolean isRearLeftWindowOpen() {
        return isRearLeftWindowOpen;
    }

    public boolean isRearRightDoorOpen() {
        return isRearRightDoorOpen;
    }

    public boolean isRearRightWindowOpen() {
        return isRearRightWindowOpen;
    }

    public boolean isRoofOpen() {
        return isRoofOpen;
    }

    public boolean isSunroofOpen() {
        return isSunroofOpen;
    }
}
