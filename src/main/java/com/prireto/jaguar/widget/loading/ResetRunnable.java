/*
 * Wraps a LoadingProgressView reset call as a Runnable, so it can be posted or queued and run
 * later against the view captured at creation.
 */
package com.prireto.jaguar.widget.loading;

/**
 * Implementation of {@link java.lang.Runnable} to execute
 * {@link com.prireto.jaguar.widget.loading.LoadingProgressView#reset()}.
 */
final class ResetRunnable implements Runnable {
    private final LoadingProgressView view;

    private ResetRunnable(LoadingProgressView view) {
        this.view = view;
    }

    public static Runnable create(LoadingProgressView view) {
        return new ResetRunnable(view);
    }

    @Override
    public void run() {
        view.reset();
    }
}
