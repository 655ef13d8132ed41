/*
 * Turns a LoadingView retry into a call to retryLoading on the SecurityActivity it was created
 * for; create is the only way to build one.
 */
package com.prireto.jaguar.feature.security;

import com.prireto.jaguar.widget.loading.LoadingView;

final class LoadingRetryListener implements LoadingView.RetryListener {

    private final SecurityActivity activity;

    private LoadingRetryListener(SecurityActivity activity) {
        this.activity = activity;
    }

    public static LoadingView.RetryListener create(SecurityActivity activity) {
        return new LoadingRetryListener(activity);
    }

    @Override
    public void onRetry() {
        activity.retryLoading();
    }
}
