package com.prireto.jaguar.widget.loading;

/**
 * Runnable that hands a timestamp to the frame listener of {@link TickView}.
 */
final class TickRunnable implements Runnable {
    private final TickView.FrameListener listener;
    /**
     * Captured when the runnable is created, not when it runs, so a delayed run still passes the
     * original value.
     */
    private final long timestamp;

    private TickRunnable(TickView.FrameListener listener, long timestamp) {

        this.listener = listener;
        this.timestamp = timestamp;
    }

    public static Runnable create(TickView.FrameListener listener, long timestamp) {
        return new TickRunnable(listener, timestamp);
    }

    @Override
    public void run() {
        listener.update(timestamp);
    }
}
