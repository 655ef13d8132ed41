/*
 * Screen that collects a four-digit PIN from on-screen buttons and returns it, with an auth token,
 * to the calling activity. Each tap updates pin and redraws the four progress slots. When all four
 * are filled, the PIN is pushed through pinSubject; the presenter then starts the bounce
 * animation, which blocks further taps, and sends the PIN off for checking. Afterwards the
 * presenter calls hidePinAnimation and then either showPinIncorrect, which clears the PIN, or
 * onPinSuccess, which shows a success icon and after 950 ms finishes with RESULT_OK and both
 * extras.
 */
package com.prireto.jaguar.feature.climatecontrol.pinentry;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Path;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.BindColor;
import butterknife.OnClick;

import com.prireto.jaguar.mvp.BaseView;
import com.prireto.jaguar.mvp.MvpActivity;
import com.prireto.jaguar.mvp.BasePresenter;
import com.prireto.jaguar.network.model.ServiceType;
import com.landrover.incontrolremote.ch.R;

import java.util.ArrayList;
import java.util.List;
import rx.Observable;
import rx.subjects.PublishSubject;

public class PinEntryActivity extends MvpActivity implements PinEntryPresenter.PinEntryView {

    /**
     * KEY_IS_ROUND and EXTRA_SERVICE_TYPE are written by start and read in onCreate; KEY_PIN and
     * KEY_AUTH_TOKEN are written into the result intent and read back by getPin and getAuthToken.
     */
    private static final String KEY_PIN = "key_pin";
    private static final String KEY_IS_ROUND = "key_is_round";
    private static final String KEY_AUTH_TOKEN = "KEY_AUTH_TOKEN";
    private static final String EXTRA_SERVICE_TYPE = "EXTRA_SERVICE_TYPE";

    @Bind(R.id.pin_progress_1) TextView pinProgress1;
    @Bind(R.id.pin_progress_2) TextView pinProgress2;
    @Bind(R.id.pin_progress_3) TextView pinProgress3;
    @Bind(R.id.pin_progress_4) TextView pinProgress4;
    @Bind(R.id.pin_progress_container) View pinProgressContainer;
    @Bind(R.id.pin_entry_container) View pinEntryContainer;
    @Bind(R.id.pin_state_container) View pinStateContainer;
    @Bind(R.id.pin_result_imageview) ImageView pinResultImageView;

    @BindColor(R.color.pin_entry_active) int pinProgressActive;
    @BindColor(R.color.pin_entry_inactive) int pinProgressInactive;

    private final PinEntryPresenter presenter;
    /**
     * Emits the full PIN each time the fourth digit is entered; the presenter subscribes to it
     * through getPinSubject.
     */
    private final PublishSubject<String> pinSubject = PublishSubject.create();
    /**
     * Digits entered so far: starts empty, shrinks on backspace and is cleared by
     * showPinIncorrect.
     */
    private String pin = "";
    /**
     * Progress slots in display order, filled in onCreate; each view's index decides its
     * character, colour and animation delay.
     */
    private final List<TextView> pinDigitViews;
    /**
     * Non-null only while the waiting animation runs; onPinEntryClicked ignores taps while it is
     * set.
     */
    private AnimatorSet pinAnimator;

    /**
     * Used when the system creates the activity; the presenter comes from
     * PinEntryPresenterFactory.
     */
    public PinEntryActivity() {
        this(PinEntryPresenterFactory.createPresenter());
    }

    /**
     * Lets a presenter be passed in directly instead of being built by the factory.
     */
    public PinEntryActivity(PinEntryPresenter presenter) {
        this.presenter = presenter;
        this.pinDigitViews = new ArrayList<>();
    }

    /**
     * Launches the screen for a result under requestCode. onCreate reads both extras and parses
     * the service type back with ServiceType.valueOf, so the string from toString must be one that
     * valueOf accepts.
     */
    public static void start(Activity activity, boolean isRound, ServiceType serviceType, int requestCode) {
        Intent intent = new Intent(activity, PinEntryActivity.class);
        intent.putExtra(KEY_IS_ROUND, isRound);
        intent.putExtra(EXTRA_SERVICE_TYPE, serviceType.toString());
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Reads the token that finishWithResult stored in the returned result intent.
     */
    public static String getAuthToken(Intent intent) {
        return intent.getStringExtra(KEY_AUTH_TOKEN);
    }

    /**
     * Reads the PIN that finishWithResult stored alongside the token.
     */
    public static String getPin(Intent intent) {
        return intent.getStringExtra(KEY_PIN);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pin_entry;
    }

    @Override
    protected BasePresenter<PinEntryPresenter.PinEntryView> createPresenter() {
        return presenter;
    }

    /**
     * Goes through getView so that a subclass can supply another view object.
     */
    @Override
    protected BaseView createView() {
        return getView();
    }
    
    protected PinEntryPresenter.PinEntryView getView() {
        return this;
    }

    /**
     * Closes the screen without setting a result when the base view reports this state.
     */
    @Override
    public void onReady() {
        finish();
    }

    /**
     * Also closes the screen without setting a result.
     */
    @Override
    public void onLoaded() {
        finish();
    }

    /**
     * The 950 ms delay gives the success icon, which starts growing 200 ms into showResultIcon,
     * time to show before the screen closes; posting on a view runs the runnable on the UI thread.
     */
    @Override
    public void onPinSuccess(final String token) {
        showResultIcon(R.drawable.icon_pin_success);
        pinProgressContainer.postDelayed(FinishWithTokenRunnable.create(this, token), 950);
    }

    /**
     * pin still holds the four entered digits here, since only showPinIncorrect clears it.
     */
    private void finishWithResult(String token) {
        Intent intent = new Intent();
        intent.putExtra(KEY_PIN, pin);
        intent.putExtra(KEY_AUTH_TOKEN, token);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public Observable<String> getPinSubject() {
        return pinSubject;
    }

    @Override
    public void showPinIncorrect() {
        // Clearing pin lets the next tap start a fresh entry; the slots are redrawn on that tap,
        // because updatePinDisplay is not called here.
        pin = "";
        Toast.makeText(this, R.string.watch_pin_incorrect, Toast.LENGTH_SHORT).show();
        showResultIcon(R.drawable.icon_pin_fail);
    }

    @Override
    public void showPinAnimation() {
        // Cancelling first stops an older set from running alongside the new one.
        cancelPinAnimations();

        List<Animator> animators = new ArrayList<>();
        for(View pinProgress : pinDigitViews) {
            // Delay grows with the slot index, giving 100, 200, 300 and 400 ms for the four slots,
            // so the dots bounce one after another.
            int delay = (animators.size() + 1) * 100;
            Animator animator = createPinAnimator(pinProgress, delay);
            animators.add(animator);
        }

        // Setting pinAnimator here locks the keypad until hidePinAnimation clears it.
        pinAnimator = new AnimatorSet();
        pinAnimator.playTogether(animators);
        pinAnimator.start();
    }

    @Override
    public void hidePinAnimation() {
        // Besides stopping the bounce, this resets the slots' vertical offset and unlocks the
        // keypad.
        cancelPinAnimations();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra counts as round.
        boolean isRound = getIntent().getBooleanExtra(KEY_IS_ROUND, true);
        ServiceType serviceType = ServiceType.valueOf(getIntent().getStringExtra(EXTRA_SERVICE_TYPE));
        presenter.setServiceType(serviceType);
        // Round screens pad the state area 16 dp at the top and 6 dp at the bottom; other screens
        // only pad the bottom of the keypad area by 6 dp.
        if(isRound) {
            // applyDimension converts dp to pixels for this display; for example, 16 dp at density
            // 2.0 gives 32 px, and the int cast drops any fraction.
            int paddingTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
            int paddingBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
            pinStateContainer.setPadding(0, paddingTop, 0, paddingBottom);
        } else {
            int paddingBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,6,getResources().getDisplayMetrics());
            pinEntryContainer.setPadding(0,0,0,paddingBottom);
        }

        // The order here is slot order: index 0 shows the first digit and gets the shortest
        // animation delay.
        pinDigitViews.add(pinProgress1);
        pinDigitViews.add(pinProgress2);
        pinDigitViews.add(pinProgress3);
        pinDigitViews.add(pinProgress4);
        // Draws the empty state: all dashes, with the first slot active.
        updatePinDisplay();
    }

    @OnClick({
            R.id.pin_entry_button_1,
            R.id.pin_entry_button_2,
            R.id.pin_entry_button_3,
            R.id.pin_entry_button_4,
            R.id.pin_entry_button_5,
            R.id.pin_entry_button_6,
            R.id.pin_entry_button_7,
            R.id.pin_entry_button_8,
            R.id.pin_entry_button_9,
            R.id.pin_entry_button_0,
            R.id.pin_entry_button_backspace
    })
    public void onPinEntryClicked(View view) {
        // Taps are dropped while the verification animation runs.
        if(pinAnimator == null) {
            if(view.getId() == R.id.pin_entry_button_backspace) {
                // Backspace on an empty PIN does nothing.
                if(!TextUtils.isEmpty(pin)) {
                    pin = pin.substring(0, pin.length() - 1);
                }
            } else {
                // Digit buttons are TextViews, and their label text is what gets appended to the
                // PIN.
                TextView button = (TextView) view;
                pin += button.getText();
            }

            // Redraws after each accepted tap. On the fourth digit this also emits the PIN, and
            // PublishSubject delivers synchronously while the presenter's doOnNext sits before its
            // observeOn, so showPinAnimation sets pinAnimator before this handler returns.
            updatePinDisplay();
        }
    }
    
    private Animator createPinAnimator(View pinProgress, int startDelay) {
        // Path in translation space: x stays 0 while y rises 8 dp, drops to 6 dp below the start,
        // then closes back, giving one bounce per cycle.
        Path path = new Path();
        path.moveTo(0, pinProgress.getY());
        path.lineTo(0, pinProgress.getY() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
        path.lineTo(0, pinProgress.getY() + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()));
        path.close();

        // This overload animates both named properties along the path, taking its x and y as the
        // two values.
        ObjectAnimator pinProgressAnim = ObjectAnimator.ofFloat(pinProgress, "translationX", "translationY", path);
        // The last control value, 1.02, is above 1, which lets the motion overshoot slightly.
        pinProgressAnim.setInterpolator(new PathInterpolator(0.34f, 0.68f, 0.6f, 1.02f));
        // 10000 repeats of 1200 ms come to about 3.3 hours, so the bounce in effect lasts until
        // cancelPinAnimations stops it.
        pinProgressAnim.setRepeatCount(10000);
        pinProgressAnim.setDuration(1200);
        pinProgressAnim.setStartDelay(startDelay);
        return pinProgressAnim;
    }
    
    private void updatePinDisplay() {
        // Hides any result icon and brings the slots back, undoing showResultIcon once typing
        // resumes.
        pinResultImageView.setVisibility(View.INVISIBLE);
        pinProgressContainer.setVisibility(View.VISIBLE);
        for(int i = 0; i < pinDigitViews.size(); i++) {
            // Filled slots show '*' and empty ones '-'. A slot is active up to and including index
            // pin.length(), so the next slot to fill is highlighted too; for pin "12", slots 0 and
            // 1 show '*', slot 2 is an active '-' and slot 3 an inactive '-'.
            pinDigitViews.get(i).setText(i < pin.length() ? "*" : "-");
            pinDigitViews.get(i).setTextColor(i <= pin.length() ? pinProgressActive : pinProgressInactive);
        }
        // Emits only when the length equals the slot count of 4; a longer PIN is never emitted.
        if(pin.length() == pinDigitViews.size())
            pinSubject.onNext(pin);
    }
    
    private void cancelPinAnimations() {
        if(pinAnimator != null) {
            // Cancel leaves the views where the animation stopped, so their offset is reset below;
            // clearing pinAnimator unlocks the keypad.
            pinAnimator.cancel();
            pinAnimator = null;

            for(View view : pinDigitViews) {
                // Only Y is reset, because the path keeps x at 0.
                view.setTranslationY(0);
            }
        }
    }

    private void showResultIcon(int iconResId) {
        // The icon starts at zero scale so that it can grow in.
        pinResultImageView.setScaleX(0);
        pinResultImageView.setScaleY(0);
        pinResultImageView.setVisibility(View.VISIBLE);

        // The progress slots fade out and shrink to 60%, then HidePinProgressRunnable hides them
        // and restores their look.
        pinProgressContainer.animate().alpha(0).scaleX(0.6f).scaleY(0.6f).withEndAction(HidePinProgressRunnable.create(this));
        // The icon grows to full size after 200 ms; the control value 1.55 makes it overshoot
        // before settling.
        pinResultImageView.animate().scaleX(1f).scaleY(1f).setInterpolator(new PathInterpolator(0.1f,0.76f,0.83f,1.55f)).setStartDelay(200);
        pinResultImageView.setImageResource(iconResId);
    }

    final void hidePinProgress() {
        // Restoring alpha and scale after hiding lets updatePinDisplay later show the slots at
        // normal size.
        pinProgressContainer.setVisibility(View.INVISIBLE);
        pinProgressContainer.setAlpha(1f);
        pinProgressContainer.setScaleX(1f);
        pinProgressContainer.setScaleY(1f);
    }
    
    /**
     * Package-private entry point used by FinishWithTokenRunnable.
     */
    final void finishWithToken(String token) {
        finishWithResult(token);
    }
}
