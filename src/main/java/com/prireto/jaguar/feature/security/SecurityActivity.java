/*
 * Runs the lock screen as the view half of an MVP pair. Button clicks and PIN results leave
 * through three PublishSubjects, and the presenter answers through the set and show methods.
 * setLockState shows a confirm button. Its click emits a PIN request, and showPinDialog starts
 * PinEntryActivity for a result. onActivityResult turns a successful result into a PinToken for
 * the presenter and resets the view on any other result for that request.
 */
package com.prireto.jaguar.feature.security;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.landrover.incontrolremote.ch.R;
import com.prireto.jaguar.feature.climatecontrol.pinentry.PinEntryActivity;
import com.prireto.jaguar.feature.notsignedin.NotSignedInActivity;
import com.prireto.jaguar.feature.stolenvehicle.StolenVehicleActivity;
import com.prireto.jaguar.mvp.BasePresenter;
import com.prireto.jaguar.mvp.BaseView;
import com.prireto.jaguar.mvp.MvpActivity;
import com.prireto.jaguar.network.model.ServiceType;
import com.prireto.jaguar.widget.loading.LoadingView;

import jlr.sharedlib.model.CurrentVehicle;
import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Lock state of the vehicle, and remote lock or unlock: the action button asks for a
 * confirmation, the confirmation for the PIN, and the PIN's token goes to the presenter.
 */
public class SecurityActivity extends MvpActivity implements SecurityPresenter.SecurityView {

    private static final String KEY_IS_ROUND = "key_is_round";
    /**
     * Request code checked in onActivityResult to tell the PIN result from any other.
     */
    private static final int REQUEST_PIN = 1;

    private final SecurityPresenter presenter = SecurityPresenterFactory.create();
    /**
     * Carries the PIN and auth token of a successful PIN entry to the presenter.
     */
    private final PublishSubject<PinToken> pinEntries = PublishSubject.create();
    private final PublishSubject<Void> unlockClicks = PublishSubject.create();
    private final PublishSubject<Void> pinEntryRequests = PublishSubject.create();
    private ViewHolder views;
    /**
     * The lock state the confirmation was asked for; it picks the PIN's service type.
     */
    private boolean locked;

    public static void start(Context context, boolean isRound) {
        Intent intent = new Intent(context, SecurityActivity.class);
        intent.putExtra(KEY_IS_ROUND, isRound);
        context.startActivity(intent);
    }

    /**
     * Views of the screen; one click listener serves both buttons.
     */
    final class ViewHolder {
        /**
         * These initializers run when the ViewHolder is built, so it must be built after the
         * content view is set, or every lookup returns null.
         */
        final ImageView statusIcon = (ImageView) findViewById(R.id.security_status_icon);
        final TextView statusText = (TextView) findViewById(R.id.security_status_text);
        final Button action = (Button) findViewById(R.id.security_action);
        final Button confirm = (Button) findViewById(R.id.security_confirm);
        final LoadingView loading = (LoadingView) findViewById(R.id.security_loading);

        ViewHolder() {
            // One listener on both buttons; onViewClicked tells them apart by identity.
            View.OnClickListener listener = SecurityClickListener.create(this);
            action.setOnClickListener(listener);
            confirm.setOnClickListener(listener);
        }

        /**
         * Any view other than the action button is treated as the confirm button, which is hidden
         * before the PIN request is emitted.
         */
        void onViewClicked(View view) {
            if (view == action) {
                unlockClicks.onNext(null);
            } else {
                confirm.setVisibility(View.GONE);
                pinEntryRequests.onNext(null);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_security;
    }

    @Override
    protected BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    protected BaseView createView() {
        // Every show and set method reads views, so it must be assigned before the presenter can
        // call them.
        views = new ViewHolder();
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK builds a token; a cancelled entry, e.g. back pressed, gives
        // RESULT_CANCELED and takes the reset branch.
        if (requestCode == REQUEST_PIN && resultCode == RESULT_OK) {
            pinEntries.onNext(new PinToken(PinEntryActivity.getPin(data), PinEntryActivity.getAuthToken(data)));
        } else if (requestCode == REQUEST_PIN) {
            presenter.resetView();
        }
    }

    final void retryLoading() {
        // Retry only resets the presenter's view state; the activity itself is kept.
        presenter.resetView();
    }

    @Override
    public void showVehicle(CurrentVehicle vehicle) {
        views.statusIcon.setImageResource(vehicle.getSecurityStatus().getSecurityScreenDrawableId());
        views.statusText.setText(vehicle.getSecurityStatus().getStatusStringId());
    }

    /**
     * Asks to confirm the flip of this lock state.
     */
    @Override
    public void setLockState(boolean locked) {
        this.locked = locked;
        // The text names the flip: a locked state shows the unlock confirmation, an unlocked one
        // the lock confirmation.
        views.confirm.setText(locked ? R.string.watch_security_confirm_unlock : R.string.watch_security_confirm_lock);
        views.confirm.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLoading(boolean loading) {
        // Starting shows the spinner; stopping only hides it, while the finishing tick comes from
        // setProgressVisible.
        if (loading) {
            views.loading.start();
        } else {
            views.loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPinPromptVisible(boolean visible) {
        views.action.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setUnlockEnabled(boolean enabled) {
        // Picks the label only, true for unlock and false for lock; whether the button responds is
        // setControlsEnabled's job.
        views.action.setText(enabled ? R.string.watch_security_unlock : R.string.watch_security_lock);
    }

    /**
     * Shown once a vehicle is bound; hidden again when a pending request has flipped the lock,
     * which ends the loading with its tick.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        // The status text is made visible on every call, whatever the flag.
        views.statusText.setVisibility(View.VISIBLE);
        // Only a hide while the spinner runs finishes it; once that finish completes, the
        // presenter resets the view.
        if (!visible && views.loading.isLoading()) {
            views.loading.finish(new LoadingView.OnLoadedListener() {
                @Override
                public void onLoaded() {
                    presenter.resetView();
                }
            });
        }
    }

    @Override
    public void setUnlocked(boolean unlocked) {
        // An unlocked vehicle is offered lock, so the flag is inverted: setUnlocked(true) gives
        // the lock label.
        setUnlockEnabled(!unlocked);
    }

    @Override
    public void setControlsEnabled(boolean enabled) {
        views.action.setEnabled(enabled);
    }

    @Override
    public Observable<PinToken> pinEntries() {
        return pinEntries;
    }

    @Override
    public Observable<Void> unlockClicks() {
        return unlockClicks;
    }

    @Override
    public Observable<Void> pinEntryRequests() {
        return pinEntryRequests;
    }

    @Override
    public void showError() {
        views.loading.showRetry(LoadingRetryListener.create(this));
    }

    @Override
    public void showDoorsOpenWarning() {
        Toast.makeText(this, R.string.watch_security_doors_open, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showPinDialog() {
        // The round flag defaults to true. locked selects REMOTE_UNLOCK, otherwise REMOTE_LOCK,
        // matching what the confirm button offered. The result comes back under REQUEST_PIN.
        PinEntryActivity.start(this, getIntent().getBooleanExtra(KEY_IS_ROUND, true),
                locked ? ServiceType.REMOTE_UNLOCK : ServiceType.REMOTE_LOCK, REQUEST_PIN);
    }

    @Override
    public void onReady() {
        NotSignedInActivity.start(this);
        finish();
    }

    @Override
    public void onLoaded() {
        StolenVehicleActivity.start(this);
        finish();
    }
}
