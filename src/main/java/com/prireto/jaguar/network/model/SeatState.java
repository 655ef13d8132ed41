/*
 * Immutable snapshot of fold position and fold-inhibition state for five seat slots: driver-side
 * second and third row, and passenger-side first, second and third row. The nested Builder starts
 * every slot at UNKNOWN and lets callers overwrite any subset through chained setters. Its build()
 * passes all ten values to the constructor in a fixed order. Instances are compared field by field
 * by identity, and hashCode combines the same ten fields in the same order.
 */
package com.prireto.jaguar.network.model;

public class SeatState {

    /**
     * One fold position per seat slot; there is no driver-side first-row field, so that slot is
     * not tracked here.
     */
    private final RemoteSeatFoldPositionState driverSeatSecondRowState;
    private final RemoteSeatFoldPositionState driverSeatThirdRowState;
    private final RemoteSeatFoldPositionState passSeatFirstRowState;
    private final RemoteSeatFoldPositionState passSeatSecondRowState;
    private final RemoteSeatFoldPositionState passSeatThirdRowState;

    /**
     * Inhibition states for the same five slots as the position fields above, in the same order.
     */
    private final RemoteSeatFoldInhibitionState driverSeatSecondRowInhibitionState;
    private final RemoteSeatFoldInhibitionState driverSeatThirdRowInhibitionState;
    private final RemoteSeatFoldInhibitionState passSeatFirstRowInhibitionState;
    private final RemoteSeatFoldInhibitionState passSeatSecondRowInhibitionState;
    private final RemoteSeatFoldInhibitionState passSeatThirdRowInhibitionState;

    /**
     * Takes the five position values first, then the five inhibition values, each group ordered
     * driver second, driver third, passenger first, second, third. Arguments within a group share
     * a type, so a swapped pair still compiles; Builder.build() is the place that fixes the order.
     * Nulls are stored as given.
     */
    public SeatState(RemoteSeatFoldPositionState driverSeatSecondRowState, RemoteSeatFoldPositionState driverSeatThirdRowState, RemoteSeatFoldPositionState passSeatFirstRowState, RemoteSeatFoldPositionState passSeatSecondRowState, RemoteSeatFoldPositionState passSeatThirdRowState, RemoteSeatFoldInhibitionState driverSeatSecondRowInhibitionState, RemoteSeatFoldInhibitionState driverSeatThirdRowInhibitionState, RemoteSeatFoldInhibitionState passSeatFirstRowInhibitionState, RemoteSeatFoldInhibitionState passSeatSecondRowInhibitionState, RemoteSeatFoldInhibitionState passSeatThirdRowInhibitionState) {
        this.driverSeatSecondRowState = driverSeatSecondRowState;
        this.driverSeatThirdRowState = driverSeatThirdRowState;
        this.passSeatFirstRowState = passSeatFirstRowState;
        this.passSeatSecondRowState = passSeatSecondRowState;
        this.passSeatThirdRowState = passSeatThirdRowState;
        this.driverSeatSecondRowInhibitionState = driverSeatSecondRowInhibitionState;
        this.driverSeatThirdRowInhibitionState = driverSeatThirdRowInhibitionState;
        this.passSeatFirstRowInhibitionState = passSeatFirstRowInhibitionState;
        this.passSeatSecondRowInhibitionState = passSeatSecondRowInhibitionState;
        this.passSeatThirdRowInhibitionState = passSeatThirdRowInhibitionState;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        // getClass() rather than instanceof means an instance of a subclass never equals a plain
        // SeatState, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        SeatState seatState = (SeatState) o;

        // Each field is compared with != (identity), not equals(), so two states match only when
        // every slot holds the same instance, for example both the UNKNOWN constant; two nulls
        // also match.
        if (getDriverSeatSecondRowState() != seatState.getDriverSeatSecondRowState()) return false;
        if (getDriverSeatThirdRowState() != seatState.getDriverSeatThirdRowState()) return false;
        if (getPassSeatFirstRowState() != seatState.getPassSeatFirstRowState()) return false;
        if (getPassSeatSecondRowState() != seatState.getPassSeatSecondRowState()) return false;
        if (getPassSeatThirdRowState() != seatState.getPassSeatThirdRowState()) return false;
        if (getDriverSeatSecondRowInhibitionState() != seatState.getDriverSeatSecondRowInhibitionState())
            return false;
        if (getDriverSeatThirdRowInhibitionState() != seatState.getDriverSeatThirdRowInhibitionState())
            return false;
        if (getPassSeatFirstRowInhibitionState() != seatState.getPassSeatFirstRowInhibitionState()) return false;
        if (getPassSeatSecondRowInhibitionState() != seatState.getPassSeatSecondRowInhibitionState()) return false;
        // The last comparison returns its result directly; reaching it means the nine earlier
        // fields were all identical.
        return getPassSeatThirdRowInhibitionState() == seatState.getPassSeatThirdRowInhibitionState();

    }

    /**
     * Getters return the stored references as they are; equals and hashCode read the fields
     * through them.
     */
    public RemoteSeatFoldInhibitionState getDriverSeatSecondRowInhibitionState() {
        return driverSeatSecondRowInhibitionState;
    }

    public RemoteSeatFoldPositionState getDriverSeatSecondRowState() {
        return driverSeatSecondRowState;
    }

    public RemoteSeatFoldInhibitionState getDriverSeatThirdRowInhibitionState() {
        return driverSeatThirdRowInhibitionState;
    }

    public RemoteSeatFoldPositionState getDriverSeatThirdRowState() {
        return driverSeatThirdRowState;
    }

    public RemoteSeatFoldInhibitionState getPassSeatFirstRowInhibitionState() {
        return passSeatFirstRowInhibitionState;
    }

    public RemoteSeatFoldPositionState getPassSeatFirstRowState() {
        return passSeatFirstRowState;
    }

    public RemoteSeatFoldInhibitionState getPassSeatSecondRowInhibitionState() {
        return passSeatSecondRowInhibitionState;
    }

    public RemoteSeatFoldPositionState getPassSeatSecondRowState() {
        return passSeatSecondRowState;
    }

    public RemoteSeatFoldInhibitionState getPassSeatThirdRowInhibitionState() {
        return passSeatThirdRowInhibitionState;
    }

    public RemoteSeatFoldPositionState getPassSeatThirdRowState() {
        return passSeatThirdRowState;
    }

    /**
     * Folds the ten fields in the same order as equals using the 31-multiplier scheme, counting
     * null as 0. Objects that equals accepts hold the same instances, so they get the same hash.
     */
    @Override
    public int hashCode() {
        int result = getDriverSeatSecondRowState() != null ? getDriverSeatSecondRowState().hashCode() : 0;
        // Worked example: if the first field hashes to h and every other field is null, the result
        // is h multiplied by 31 nine times, wrapping on int overflow.
        result = 31 * result + (getDriverSeatThirdRowState() != null ? getDriverSeatThirdRowState().hashCode() : 0);
        result = 31 * result + (getPassSeatFirstRowState() != null ? getPassSeatFirstRowState().hashCode() : 0);
        result = 31 * result + (getPassSeatSecondRowState() != null ? getPassSeatSecondRowState().hashCode() : 0);
        result = 31 * result + (getPassSeatThirdRowState() != null ? getPassSeatThirdRowState().hashCode() : 0);
        result = 31 * result + (getDriverSeatSecondRowInhibitionState() != null ? getDriverSeatSecondRowInhibitionState().hashCode() : 0);
        result = 31 * result + (getDriverSeatThirdRowInhibitionState() != null ? getDriverSeatThirdRowInhibitionState().hashCode() : 0);
        result = 31 * result + (getPassSeatFirstRowInhibitionState() != null ? getPassSeatFirstRowInhibitionState().hashCode() : 0);
        result = 31 * result + (getPassSeatSecondRowInhibitionState() != null ? getPassSeatSecondRowInhibitionState().hashCode() : 0);
        result = 31 * result + (getPassSeatThirdRowInhibitionState() != null ? getPassSeatThirdRowInhibitionState().hashCode() : 0);
        return result;
    }

    /**
     * Reads the fields directly rather than through the getters; null slots print as null.
     */
    @Override
    public String toString() {
        return "SeatState{" +
                "driverSeatSecondRowState=" + driverSeatSecondRowState +
                ", driverSeatThirdRowState=" + driverSeatThirdRowState +
                ", passSeatFirstRowState=" + passSeatFirstRowState +
                ", passSeatSecondRowState=" + passSeatSecondRowState +
                ", passSeatThirdRowState=" + passSeatThirdRowState +
                ", driverSeatSecondRowInhibitionState=" + driverSeatSecondRowInhibitionState +
                ", driverSeatThirdRowInhibitionState=" + driverSeatThirdRowInhibitionState +
                ", passSeatFirstRowInhibitionState=" + passSeatFirstRowInhibitionState +
                ", passSeatSecondRowInhibitionState=" + passSeatSecondRowInhibitionState +
                ", passSeatThirdRowInhibitionState=" + passSeatThirdRowInhibitionState +
                '}';
    }

    /**
     * Mutable helper whose build() takes a snapshot of the current values, so one builder can
     * produce several SeatState instances, and later setter calls do not change ones already
     * built.
     */
    public static class Builder {

        /**
         * These defaults make an untouched slot UNKNOWN rather than null, so new Builder().build()
         * yields all ten slots UNKNOWN.
         */
        private RemoteSeatFoldPositionState driverSeatSecondRowState = RemoteSeatFoldPositionState.UNKNOWN;
        private RemoteSeatFoldPositionState driverSeatThirdRowState = RemoteSeatFoldPositionState.UNKNOWN;
        private RemoteSeatFoldPositionState passSeatFirstRowState = RemoteSeatFoldPositionState.UNKNOWN;
        private RemoteSeatFoldPositionState passSeatSecondRowState = RemoteSeatFoldPositionState.UNKNOWN;
        private RemoteSeatFoldPositionState passSeatThirdRowState = RemoteSeatFoldPositionState.UNKNOWN;

        private RemoteSeatFoldInhibitionState driverSeatSecondRowInhibitionState = RemoteSeatFoldInhibitionState.UNKNOWN;
        private RemoteSeatFoldInhibitionState driverSeatThirdRowInhibitionState = RemoteSeatFoldInhibitionState.UNKNOWN;
        private RemoteSeatFoldInhibitionState passSeatFirstRowInhibitionState = RemoteSeatFoldInhibitionState.UNKNOWN;
        private RemoteSeatFoldInhibitionState passSeatSecondRowInhibitionState = RemoteSeatFoldInhibitionState.UNKNOWN;
        private RemoteSeatFoldInhibitionState passSeatThirdRowInhibitionState = RemoteSeatFoldInhibitionState.UNKNOWN;

        /**
         * Argument order here must match the constructor: the five positions, then the five
         * inhibitions.
         */
        public SeatState build() {
            return new SeatState(driverSeatSecondRowState, driverSeatThirdRowState, passSeatFirstRowState, passSeatSecondRowState, passSeatThirdRowState, driverSeatSecondRowInhibitionState, driverSeatThirdRowInhibitionState, passSeatFirstRowInhibitionState, passSeatSecondRowInhibitionState, passSeatThirdRowInhibitionState);
        }

        /**
         * Each setter overwrites one slot and returns this for chaining; passing null replaces the
         * UNKNOWN default with null, which the constructor accepts.
         */
        public Builder setDriverSeatSecondRowInhibitionState(RemoteSeatFoldInhibitionState driverSeatSecondRowInhibitionState) {
            this.driverSeatSecondRowInhibitionState = driverSeatSecondRowInhibitionState;
            return this;
        }

        public Builder setDriverSeatSecondRowState(RemoteSeatFoldPositionState driverSeatSecondRowState) {
            this.driverSeatSecondRowState = driverSeatSecondRowState;
            return this;
        }

        public Builder setDriverSeatThirdRowInhibitionState(RemoteSeatFoldInhibitionState driverSeatThirdRowInhibitionState) {
            this.driverSeatThirdRowInhibitionState = driverSeatThirdRowInhibitionState;
            return this;
        }

        public Builder setDriverSeatThirdRowState(RemoteSeatFoldPositionState driverSeatThirdRowState) {
            this.driverSeatThirdRowState = driverSeatThirdRowState;
            return this;
        }

        public Builder setPassSeatFirstRowInhibitionState(RemoteSeatFoldInhibitionState passSeatFirstRowInhibitionState) {
            this.passSeatFirstRowInhibitionState = passSeatFirstRowInhibitionState;
            return this;
        }

        public Builder setPassSeatFirstRowState(RemoteSeatFoldPositionState passSeatFirstRowState) {
            this.passSeatFirstRowState = passSeatFirstRowState;
            return this;
        }

        public Builder setPassSeatSecondRowInhibitionState(RemoteSeatFoldInhibitionState passSeatSecondRowInhibitionState) {
            this.passSeatSecondRowInhibitionState = passSeatSecondRowInhibitionState;
            return this;
        }

        public Builder setPassSeatSecondRowState(RemoteSeatFoldPositionState passSeatSecondRowState) {
            this.passSeatSecondRowState = passSeatSecondRowState;
            return this;
        }

        public Builder setPassSeatThirdRowInhibitionState(RemoteSeatFoldInhibitionState passSeatThirdRowInhibitionState) {
            this.passSeatThirdRowInhibitionState = passSeatThirdRowInhibitionState;
            return this;
        }

        public Builder setPassSeatThirdRowState(RemoteSeatFoldPositionState passSeatThirdRowState) {
            this.passSeatThirdRowState = passSeatThirdRowState;
            return this;
        }
    }
}
