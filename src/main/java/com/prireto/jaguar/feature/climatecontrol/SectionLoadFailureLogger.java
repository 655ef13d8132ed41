/*
 * Logs through logSectionLoadFailure; attach uses it for errors on the view's refresh stream.
 */
package com.prireto.jaguar.feature.climatecontrol;

import rx.functions.Action1;

final class SectionLoadFailureLogger implements Action1<Throwable> {
    private static final SectionLoadFailureLogger instance = new SectionLoadFailureLogger();

    private SectionLoadFailureLogger() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    public void call(Throwable throwable) {
        ClimateControlPresenter.logSectionLoadFailure(throwable);
    }
}
