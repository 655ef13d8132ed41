/*
 * Adapts a LoadingProgressView progress callback to a LoadingView. It binds a fixed step index at
 * creation, so each completion tells the view which step finished.
 */
package com.prireto.jaguar.widget.loading;

/**
 * Implementation of {@link LoadingProgressView.ProgressCallback} to trigger the
 * {@link LoadingView#onStepComplete(int)} method.
 */
final class LoadingViewCallback implements LoadingProgressView.ProgressCallback {
    private final LoadingView view;
    /**
     * Captured once per callback and passed unchanged to the view on every completion.
     */
    private final int index;

    private LoadingViewCallback(LoadingView view, int index) {
        this.view = view;
        this.index = index;
    }

    public static LoadingProgressView.ProgressCallback create(LoadingView view, int index) {
        return new LoadingViewCallback(view, index);
    }

    @Override
    public void onStepComplete() {
        view.onStepComplete(index);
    }
}
