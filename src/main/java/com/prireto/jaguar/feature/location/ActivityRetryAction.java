/*
 * Retry listener for a LoadingView that, when the user asks to retry, calls retry on the
 * LocationActivity it was created with, holding that activity for its whole lifetime.
 */
package com.prireto.jaguar.feature.location;

import com.prireto.jaguar.widget.loading.LoadingView;

final class ActivityRetryAction implements LoadingView.RetryListener {
    private final LocationActivity activity;

    private ActivityRetryAction(LocationActivity activity) {
        this.activity = activity;
    }

    public static LoadingView.RetryListener create(LocationActivity activity) {
        return new ActivityRetryAction(activity);
    }

    @Override
    public void onRetry() {
        activity.retry();
    }
}
