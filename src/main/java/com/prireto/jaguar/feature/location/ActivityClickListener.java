/*
 * Adapts a click on any Android view into a call to the activity's handlers, so the click handling
 * lives in LocationActivity.ActivityHandlers rather than in this listener.
 */
package com.prireto.jaguar.feature.location;

import android.view.View;

final class ActivityClickListener implements View.OnClickListener {
    private final LocationActivity.ActivityHandlers handlers;

    private ActivityClickListener(LocationActivity.ActivityHandlers handlers) {
        this.handlers = handlers;
    }

    public static View.OnClickListener create(LocationActivity.ActivityHandlers handlers) {
        return new ActivityClickListener(handlers);
    }

    @Override
    public void onClick(View view) {
        handlers.handleClick(view);
    }
}
