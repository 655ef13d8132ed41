/*
 * Plain click listener that routes each click it receives to handleLongClick on the activity's
 * handlers, passing the clicked view along; it keeps no state beyond the handlers reference.
 */
package com.prireto.jaguar.feature.location;

import android.view.View;

final class ActivityLongClickListener implements View.OnClickListener {
    private final LocationActivity.ActivityHandlers handlers;

    private ActivityLongClickListener(LocationActivity.ActivityHandlers handlers) {
        this.handlers = handlers;
    }

    public static View.OnClickListener create(LocationActivity.ActivityHandlers handlers) {
        return new ActivityLongClickListener(handlers);
    }

    @Override
    public void onClick(View view) {
        handlers.handleLongClick(view);
    }
}
