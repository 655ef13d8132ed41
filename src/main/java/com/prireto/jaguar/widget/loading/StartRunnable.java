/*
 * Wraps a LoadingProgressView start call as a Runnable, holding the view from creation so the
 * start can be deferred by posting it.
 */
package com.prireto.jaguar.widget.loading;

/**
 * Implementation of {@link java.lang.Runnable} to execute
 * {@link LoadingProgressView#start()}.
 */
final class StartRunnable implements Runnable {
    private final LoadingProgressView view;

    private StartRunnable(LoadingProgressView view) {
        this.view = view;
    }

    public static Runnable create(LoadingProgressView view) {
        return new StartRunnable(view);
    }

    @Override
    public void run() {
        view.start();
    }
}
