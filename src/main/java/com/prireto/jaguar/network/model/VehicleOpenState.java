/*
 * Holds an immutable snapshot of the lock state of the boot and four doors, and of the open or
 * closed position of four windows, four doors, the bonnet, the boot, the roof and the sunroof.
 * Instances are made only through the nested Builder: its fields start as UNKNOWN, callers set the
 * parts they know, and build() passes all seventeen values to the private constructor. Readers
 * then use the two lock summaries, which take a door count, or the per-part open checks. equals
 * and hashCode cover all seventeen fields, so two snapshots with the same states are equal and
 * hash alike.
 */
package com.prireto.jaguar.network.model;

@SuppressWarnings("WeakerAccess")
public class VehicleOpenState {
    /**
     * Lock states for the boot and each door. Builder setters accept any value without checks, so
     * a field can hold null, which the lock summaries count as neither unknown nor unlocked.
     */
    private final SecurityLockState bootLock;
    private final SecurityLockState frontLeftDoorLock;
    private final SecurityLockState frontRightDoorLock;
    private final SecurityLockState rearLeftDoorLock;
    private final SecurityLockState rearRightDoorLock;
    /**
     * Window positions are kept apart from door positions, so a closed door with an open window is
     * representable.
     */
    private final PositionState frontLeftWindowPosition;
    private final PositionState frontRightWindowPosition;
    private final PositionState rearLeftWindowPosition;
    private final PositionState rearRightWindowPosition;
    /**
     * Door positions are independent of the door lock fields above; a door can be reported open
     * and locked at the same time, and nothing here reconciles the two.
     */
    private final PositionState frontLeftDoorPosition;
    private final PositionState frontRightDoorPosition;
    private final PositionState rearLeftDoorPosition;
    private final PositionState rearRightDoorPosition;
    private final PositionState bonnetPosition;
    private final PositionState bootPosition;
    private final PositionState roofPosition;
    private final PositionState sunRoofPosition;

    /**
     * Only Builder.build() calls this constructor. Many parameters share a type, so swapping two
     * arguments still compiles; the argument order in build() must match this parameter list
     * exactly.
     */
    private VehicleOpenState(SecurityLockState bootLock, SecurityLockState frontLeftDoorLock, SecurityLockState frontRightDoorLock, SecurityLockState rearLeftDoorLock, SecurityLockState rearRightDoorLock, PositionState frontLeftWindowPosition, PositionState frontRightWindowPosition, PositionState rearLeftWindowPosition, PositionState rearRightWindowPosition, PositionState frontLeftDoorPosition, PositionState frontRightDoorPosition, PositionState rearLeftDoorPosition, PositionState rearRightDoorPosition, PositionState bonnetPosition, PositionState bootPosition, PositionState roofPosition, PositionState sunRoofPosition) {
        this.bootLock = bootLock;
        this.frontLeftDoorLock = frontLeftDoorLock;
        this.frontRightDoorLock = frontRightDoorLock;
        this.rearLeftDoorLock = rearLeftDoorLock;
        this.rearRightDoorLock = rearRightDoorLock;
        this.frontLeftWindowPosition = frontLeftWindowPosition;
        this.frontRightWindowPosition = frontRightWindowPosition;
        this.rearLeftWindowPosition = rearLeftWindowPosition;
        this.rearRightWindowPosition = rearRightWindowPosition;
        this.frontLeftDoorPosition = frontLeftDoorPosition;
        this.frontRightDoorPosition = frontRightDoorPosition;
        this.rearLeftDoorPosition = rearLeftDoorPosition;
        this.rearRightDoorPosition = rearRightDoorPosition;
        this.bonnetPosition = bonnetPosition;
        this.bootPosition = bootPosition;
        this.roofPosition = roofPosition;
        this.sunRoofPosition = sunRoofPosition;
    }

    /**
     * These private getters are read only by equals and hashCode below; the public API exposes
     * parts through the is-methods instead.
     */
    private PositionState getBonnetPosition() {
        return bonnetPosition;
    }

    private SecurityLockState getBootLock() {
        return bootLock;
    }

    private PositionState getBootPosition() {
        return bootPosition;
    }

    private SecurityLockState getFrontLeftDoorLock() {
        return frontLeftDoorLock;
    }

    private PositionState getFrontLeftDoorPosition() {
        return frontLeftDoorPosition;
    }

    private PositionState getFrontLeftWindowPosition() {
        return frontLeftWindowPosition;
    }

    private SecurityLockState getFrontRightDoorLock() {
        return frontRightDoorLock;
    }

    private PositionState getFrontRightDoorPosition() {
        return frontRightDoorPosition;
    }

    private PositionState getFrontRightWindowPosition() {
        return frontRightWindowPosition;
    }

    private SecurityLockState getRearLeftDoorLock() {
        return rearLeftDoorLock;
    }

    private PositionState getRearLeftDoorPosition() {
        return rearLeftDoorPosition;
    }

    private PositionState getRearLeftWindowPosition() {
        return rearLeftWindowPosition;
    }

    private SecurityLockState getRearRightDoorLock() {
        return rearRightDoorLock;
    }

    private PositionState getRearRightDoorPosition() {
        return rearRightDoorPosition;
    }

    private PositionState getRearRightWindowPosition() {
        return rearRightWindowPosition;
    }

    private PositionState getRoofPosition() {
        return roofPosition;
    }

    private PositionState getSunRoofPosition() {
        return sunRoofPosition;
    }

    @Override
    public boolean equals(Object o) {
        // Uses an exact class match rather than instanceof, so an instance of a subclass is never
        // equal to a plain VehicleOpenState, which keeps equals symmetric.
        boolean result = false;
        if (this == o) {
            result = true;
        } else if (o != null && getClass() == o.getClass()) {
            VehicleOpenState vehicleOpenState = (VehicleOpenState) o;

            // Compares each field by identity with ==. This matches hashCode as long as each state
            // has a single instance, as enum constants do; two nulls in the same field compare
            // equal. The comparison stops at the first differing field.
            result = getBootLock() == vehicleOpenState.getBootLock() && getFrontLeftDoorLock() == vehicleOpenState.getFrontLeftDoorLock() && getFrontRightDoorLock() == vehicleOpenState.getFrontRightDoorLock() && getRearLeftDoorLock() == vehicleOpenState.getRearLeftDoorLock() && getRearRightDoorLock() == vehicleOpenState.getRearRightDoorLock() && getFrontLeftWindowPosition() == vehicleOpenState.getFrontLeftWindowPosition() && getFrontRightWindowPosition() == vehicleOpenState.getFrontRightWindowPosition() && getRearLeftWindowPosition() == vehicleOpenState.getRearLeftWindowPosition() && getRearRightWindowPosition() == vehicleOpenState.getRearRightWindowPosition() && getFrontLeftDoorPosition() == vehicleOpenState.getFrontLeftDoorPosition() && getFrontRightDoorPosition() == vehicleOpenState.getFrontRightDoorPosition() && getRearLeftDoorPosition() == vehicleOpenState.getRearLeftDoorPosition() && getRearRightDoorPosition() == vehicleOpenState.getRearRightDoorPosition() && getBonnetPosition() == vehicleOpenState.getBonnetPosition() && getBootPosition() == vehicleOpenState.getBootPosition() && getRoofPosition() == vehicleOpenState.getRoofPosition() && getSunRoofPosition() == vehicleOpenState.getSunRoofPosition();
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, using the usual multiply-by-31 chain, with
        // a null field contributing 0. For example, if every field were null the result is 0. If
        // only bootLock had hash h, the result is h times 31 to the sixteenth power, wrapping on
        // int overflow, which is harmless for hashing.
        int result = getBootLock() != null ? getBootLock().hashCode() : 0;
        result = 31 * result + (getFrontLeftDoorLock() != null ? getFrontLeftDoorLock().hashCode() : 0);
        result = 31 * result + (getFrontRightDoorLock() != null ? getFrontRightDoorLock().hashCode() : 0);
        result = 31 * result + (getRearLeftDoorLock() != null ? getRearLeftDoorLock().hashCode() : 0);
        result = 31 * result + (getRearRightDoorLock() != null ? getRearRightDoorLock().hashCode() : 0);
        result = 31 * result + (getFrontLeftWindowPosition() != null ? getFrontLeftWindowPosition().hashCode() : 0);
        result = 31 * result + (getFrontRightWindowPosition() != null ? getFrontRightWindowPosition().hashCode() : 0);
        result = 31 * result + (getRearLeftWindowPosition() != null ? getRearLeftWindowPosition().hashCode() : 0);
        result = 31 * result + (getRearRightWindowPosition() != null ? getRearRightWindowPosition().hashCode() : 0);
        result = 31 * result + (getFrontLeftDoorPosition() != null ? getFrontLeftDoorPosition().hashCode() : 0);
        result = 31 * result + (getFrontRightDoorPosition() != null ? getFrontRightDoorPosition().hashCode() : 0);
        result = 31 * result + (getRearLeftDoorPosition() != null ? getRearLeftDoorPosition().hashCode() : 0);
        result = 31 * result + (getRearRightDoorPosition() != null ? getRearRightDoorPosition().hashCode() : 0);
        result = 31 * result + (getBonnetPosition() != null ? getBonnetPosition().hashCode() : 0);
        result = 31 * result + (getBootPosition() != null ? getBootPosition().hashCode() : 0);
        result = 31 * result + (getRoofPosition() != null ? getRoofPosition().hashCode() : 0);
        result = 31 * result + (getSunRoofPosition() != null ? getSunRoofPosition().hashCode() : 0);
        return result;
    }

    /**
     * For a door count below 4, only the front doors and the boot are checked, so a rear lock left
     * at the Builder default UNKNOWN does not make a two-door snapshot report unknown. A count of
     * 4 or more checks all five locks. Zero or negative counts take the first branch. Example:
     * doorCount 2, front locks and boot known, rear left UNKNOWN, gives false; the same state with
     * doorCount 4 gives true.
     */
    public boolean isAnyLockUnknown(int doorCount) {
        if (doorCount < 4) {
            return frontLeftDoorLock == SecurityLockState.UNKNOWN || frontRightDoorLock == SecurityLockState.UNKNOWN || bootLock == SecurityLockState.UNKNOWN;
        } else {
            return frontLeftDoorLock == SecurityLockState.UNKNOWN || frontRightDoorLock == SecurityLockState.UNKNOWN || rearLeftDoorLock == SecurityLockState.UNKNOWN || rearRightDoorLock == SecurityLockState.UNKNOWN || bootLock == SecurityLockState.UNKNOWN;
        }
    }

    /**
     * Uses the same door-count split as isAnyLockUnknown but tests for UNLOCKED. Example:
     * doorCount 5 with only rearRightDoorLock UNLOCKED gives true, while doorCount 3 gives false.
     * A result of false does not mean locked, since UNKNOWN or null locks also give false.
     */
    public boolean isAnyLockUnlocked(int doorCount) {
        if (doorCount < 4) {
            return frontLeftDoorLock == SecurityLockState.UNLOCKED || frontRightDoorLock == SecurityLockState.UNLOCKED || bootLock == SecurityLockState.UNLOCKED;
        } else {
            return frontLeftDoorLock == SecurityLockState.UNLOCKED || frontRightDoorLock == SecurityLockState.UNLOCKED || rearLeftDoorLock == SecurityLockState.UNLOCKED || rearRightDoorLock == SecurityLockState.UNLOCKED || bootLock == SecurityLockState.UNLOCKED;
        }
    }

    /**
     * Each open check is true only for OPEN. UNKNOWN, null or any other position gives false, so
     * false means "not known to be open" rather than closed.
     */
    public boolean isBonnetOpen() {
        return bonnetPosition == PositionState.OPEN;
    }

    /**
     * Same rule as isBonnetOpen: true only when the boot position is OPEN.
     */
    public boolean isBootOpen() {
        return bootPosition == PositionState.OPEN;
    }

    /**
     * True only for OPEN; the front left door's lock state plays no part.
     */
    public boolean isFrontLeftDoorOpen() {
        return frontLeftDoorPosition == PositionState.OPEN;
    }

    /**
     * True only for OPEN, including when the window was never set and is still UNKNOWN from the
     * Builder.
     */
    public boolean isFrontLeftWindowOpen() {
        return frontLeftWindowPosition == PositionState.OPEN;
    }

    public boolean isFrontRightDoorOpen() {
        return frontRightDoorPosition == PositionState.OPEN;
    }

    public boolean isFrontRightWindowOpen() {
        return frontRightWindowPosition == PositionState.OPEN;
    }

    /**
     * Unlike the lock summaries, the rear door and window checks take no door count; on a two-door
     * vehicle they read whatever the Builder held, by default UNKNOWN, and so report false.
     */
    public boolean isRearLeftDoorOpen() {
        return rearLeftDoorPosition == PositionState.OPEN;
    }

    public boolean isRearLeftWindowOpen() {
        return rearLeftWindowPosition == PositionState.OPEN;
    }

    public boolean isRearRightDoorOpen() {
        return rearRightDoorPosition == PositionState.OPEN;
    }

    public boolean isRearRightWindowOpen() {
        return rearRightWindowPosition == PositionState.OPEN;
    }

    /**
     * The roof and sunroof are separate fields; each check reads only its own position.
     */
    public boolean isRoofOpen() {
        return roofPosition == PositionState.OPEN;
    }

    /**
     * The method and Builder setter spell it Sunroof while the field is sunRoofPosition; both
     * refer to the same value.
     */
    public boolean isSunroofOpen() {
        return sunRoofPosition == PositionState.OPEN;
    }

    @Override
    public String toString() {
        // Lists every field in constructor order; a null field prints as the text null through
        // string concatenation.
        return "VehicleOpenState{" +
                "bootLock=" + bootLock +
                ", frontLeftDoorLock=" + frontLeftDoorLock +
                ", frontRightDoorLock=" + frontRightDoorLock +
                ", rearLeftDoorLock=" + rearLeftDoorLock +
                ", rearRightDoorLock=" + rearRightDoorLock +
                ", frontLeftWindowPosition=" + frontLeftWindowPosition +
                ", frontRightWindowPosition=" + frontRightWindowPosition +
                ", rearLeftWindowPosition=" + rearLeftWindowPosition +
                ", rearRightWindowPosition=" + rearRightWindowPosition +
                ", frontLeftDoorPosition=" + frontLeftDoorPosition +
                ", frontRightDoorPosition=" + frontRightDoorPosition +
                ", rearLeftDoorPosition=" + rearLeftDoorPosition +
                ", rearRightDoorPosition=" + rearRightDoorPosition +
                ", bonnetPosition=" + bonnetPosition +
                ", bootPosition=" + bootPosition +
                ", roofPosition=" + roofPosition +
                ", sunRoofPosition=" + sunRoofPosition +
                '}';
    }

    /**
     * Mutable collector of part states that creates VehicleOpenState instances. Setters return
     * this so calls can be chained, and build() can be called more than once, each time making a
     * new snapshot from the current values; later setter calls do not affect snapshots already
     * built.
     */
    public static class Builder {
        /**
         * Every field starts as UNKNOWN, so any part a caller never sets appears as UNKNOWN in the
         * built object rather than null; only an explicit null passed to a setter yields a null
         * field.
         */
        private SecurityLockState bootLock = SecurityLockState.UNKNOWN;
        private SecurityLockState frontLeftDoorLock = SecurityLockState.UNKNOWN;
        private SecurityLockState frontRightDoorLock = SecurityLockState.UNKNOWN;
        private SecurityLockState rearLeftDoorLock = SecurityLockState.UNKNOWN;
        private SecurityLockState rearRightDoorLock = SecurityLockState.UNKNOWN;
        private PositionState frontLeftWindowPosition = PositionState.UNKNOWN;
        private PositionState frontRightWindowPosition = PositionState.UNKNOWN;
        private PositionState rearLeftWindowPosition = PositionState.UNKNOWN;
        private PositionState rearRightWindowPosition = PositionState.UNKNOWN;
        private PositionState frontLeftDoorPosition = PositionState.UNKNOWN;
        private PositionState frontRightDoorPosition = PositionState.UNKNOWN;
        private PositionState rearLeftDoorPosition = PositionState.UNKNOWN;
        private PositionState rearRightDoorPosition = PositionState.UNKNOWN;
        private PositionState bonnetPosition = PositionState.UNKNOWN;
        private PositionState bootPosition = PositionState.UNKNOWN;
        private PositionState roofPosition = PositionState.UNKNOWN;
        private PositionState sunRoofPosition = PositionState.UNKNOWN;

        /**
         * Passes the current values in the constructor's parameter order; adding a field needs a
         * change here, in the constructor, equals, hashCode and toString together.
         */
        public VehicleOpenState build() {
            return new VehicleOpenState(bootLock, frontLeftDoorLock, frontRightDoorLock, rearLeftDoorLock, rearRightDoorLock, frontLeftWindowPosition, frontRightWindowPosition, rearLeftWindowPosition, rearRightWindowPosition, frontLeftDoorPosition, frontRightDoorPosition, rearLeftDoorPosition, rearRightDoorPosition, bonnetPosition, bootPosition, roofPosition, sunRoofPosition);
        }

        /**
         * Setters store the argument without validation; passing null overrides the UNKNOWN
         * default.
         */
        public Builder setBonnetPosition(PositionState bonnetPosition) {
            this.bonnetPosition = bonnetPosition;
            return this;
        }

        /**
         * Boot lock is checked by both lock summaries regardless of the door count.
         */
        public Builder setBootLock(SecurityLockState bootLock) {
            this.bootLock = bootLock;
            return this;
        }

        public Builder setBootPosition(PositionState bootPosition) {
            this.bootPosition = bootPosition;
            return this;
        }

        /**
         * Front door locks are checked by both lock summaries for any door count.
         */
        public Builder setFrontLeftDoorLock(SecurityLockState frontLeftDoorLock) {
            this.frontLeftDoorLock = frontLeftDoorLock;
            return this;
        }

        public Builder setFrontLeftDoorPosition(PositionState frontLeftDoorPosition) {
            this.frontLeftDoorPosition = frontLeftDoorPosition;
            return this;
        }

        public Builder setFrontLeftWindowPosition(PositionState frontLeftWindowPosition) {
            this.frontLeftWindowPosition = frontLeftWindowPosition;
            return this;
        }

        public Builder setFrontRightDoorLock(SecurityLockState frontRightDoorLock) {
            this.frontRightDoorLock = frontRightDoorLock;
            return this;
        }

        public Builder setFrontRightDoorPosition(PositionState frontRightDoorPosition) {
            this.frontRightDoorPosition = frontRightDoorPosition;
            return this;
        }

        public Builder setFrontRightWindowPosition(PositionState frontRightWindowPosition) {
            this.frontRightWindowPosition = frontRightWindowPosition;
            return this;
        }

        /**
         * Rear door locks only affect the lock summaries when the door count is 4 or more.
         */
        public Builder setRearLeftDoorLock(SecurityLockState rearLeftDoorLock) {
            this.rearLeftDoorLock = rearLeftDoorLock;
            return this;
        }

        public Builder setRearLeftDoorPosition(PositionState rearLeftDoorPosition) {
            this.rearLeftDoorPosition = rearLeftDoorPosition;
            return this;
        }

        public Builder setRearLeftWindowPosition(PositionState rearLeftWindowPosition) {
            this.rearLeftWindowPosition = rearLeftWindowPosition;
            return this;
        }

        /**
         * As with the rear left lock, leaving this unset keeps UNKNOWN, which is ignored for door
         * counts below 4.
         */
        public Builder setRearRightDoorLock(SecurityLockState rearRightDoorLock) {
            this.rearRightDoorLock = rearRightDoorLock;
            return this;
        }

        public Builder setRearRightDoorPosition(PositionState rearRightDoorPosition) {
            this.rearRightDoorPosition = rearRightDoorPosition;
            return this;
        }

        public Builder setRearRightWindowPosition(PositionState rearRightWindowPosition) {
            this.rearRightWindowPosition = rearRightWindowPosition;
            return this;
        }

        public Builder setRoofPosition(PositionState roofPosition) {
            this.roofPosition = roofPosition;
            return this;
        }

        /**
         * Writes the field named sunRoofPosition, read by isSunroofOpen.
         */
        public Builder setSunroofPosition(PositionState sunRoofPosition) {
            this.sunRoofPosition = sunRoofPosition;
            return this;
        }
    }
}
