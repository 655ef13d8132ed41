package com.prireto.jaguar.feature.location;

import a.b_2;
import a.c.e;

import com.prireto.jaguar.background.BackgroundResult;

/**
 * Maps each honk status to the result of buildHonkAndBlinkRequest, which keeps FAILURE handling in
 * the presenter. Holds the presenter reference for that call.
 */
final class BackgroundStatusMapper implements e<BackgroundResult, b_2<BackgroundResult>> {

    private final LocationPresenter presenter;

    private BackgroundStatusMapper(LocationPresenter presenter) {
        this.presenter = presenter;
    }

    public static e<BackgroundResult, b_2<BackgroundResult>> create(
            LocationPresenter presenter) {
        return new BackgroundStatusMapper(presenter);
    }

    @Override
    public b_2<BackgroundResult> call(BackgroundResult backgroundResult) {
        return presenter.buildHonkAndBlinkRequest(backgroundResult);
    }
}
