/*
 * Presenter for the not-signed-in screen. On attach it builds the API client and subscribes to
 * three streams: vehicle info from the shared relay, open-on-phone clicks that send a login
 * request over the Wearable message API, and a login-in-progress flag that toggles the spinner.
 * Two flags carry state across these streams. loginInProgress, set once loading is seen, stops
 * further vehicle info. vehicleTracked limits analytics to one report. The small callback classes
 * in this package route each stream back into the methods here.
 */
package com.prireto.jaguar.feature.notsignedin;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Wearable;
import com.prireto.jaguar.feature.AnalyticsReporter;
import com.prireto.jaguar.feature.GoogleApiConnection;
import com.prireto.jaguar.mvp.BaseView;
import com.prireto.jaguar.mvp.LoadedListener;
import com.prireto.jaguar.mvp.BasePresenter;
import com.prireto.jaguar.mvp.VehicleInfo;

import jlr.sharedlib.model.CurrentVehicle;
import timber.log.Timber;

class NotSignedInPresenter extends BasePresenter<NotSignedInPresenter.NotSignedInView> {

  private final Scheduler ioScheduler;
  private final Scheduler mainScheduler;
  private final BehaviorSubject<VehicleInfo> vehicleDataSource;
  private final PublishSubject<Boolean> loginInProgressSource;
  private final GoogleApiConnection vehicleSession;
  private final AnalyticsReporter analytics;
  private final LoginRequester loginRequester;
  private boolean vehicleTracked = false;
  private boolean loginInProgress = false;

  NotSignedInPresenter(Scheduler mainScheduler, Scheduler ioScheduler,
      BehaviorSubject<VehicleInfo> vehicleDataSource, PublishSubject<Boolean> loginInProgressSource,
      GoogleApiConnection vehicleSession,
      AnalyticsReporter analytics, LoginRequester loginRequester) {
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
    this.vehicleDataSource = vehicleDataSource;
    this.loginInProgressSource = loginInProgressSource;
    this.vehicleSession = vehicleSession;
    this.analytics = analytics;
    this.loginRequester = loginRequester;
  }

  /**
   * The argument is ignored; loginInProgress is only ever set to true in this class, so once it is
   * set this filter blocks every later value for this presenter.
   */
  Boolean isNotLoggingIn(VehicleInfo vehicleInfo) {
    return !loginInProgress;
  }

  /**
   * Only a loading state has any effect: it sets loginInProgress before calling onLoaded, so later
   * vehicle info is filtered out.
   */
  void onStatusChanged(NotSignedInView view, VehicleInfo vehicleInfo) {
    if (vehicleInfo.isLoading()) {
      loginInProgress = true;
      view.onLoaded();
    }
  }

  static void updateLoginProgress(NotSignedInView view, Boolean loginInProgress) {
    Timber.i("login in progress! " + loginInProgress);
    if (loginInProgress) {
      view.showLoginProgress();
    } else {
      view.hideLoginProgress();
    }
  }

  static void navigateHome(NotSignedInView view, CurrentVehicle vehicle) {
    view.openHome();
  }

  static void logLoginProgressError(Throwable e) {
    Timber.e(e, "Failure in NotSignedInPresenter onLoginInProgress");
  }

  static void logLoginRequestError(Throwable e) {
    Timber.e(e, "Failed to send login request");
  }

  static void logDataError(Throwable e) {
    Timber.e(e, "Failure in NotSignedInPresenter onDataChanged");
  }

  /**
   * Reconnects first when the session is down, then sends the request with the client the session
   * returns; the click stream calls this on the IO scheduler.
   */
  void requestLogin(Void v) {
    if (!vehicleSession.isConnected()) {
      vehicleSession.reconnect();
    }
    loginRequester.requestLogin(vehicleSession.getClient());
  }

  // Reports the screen once per presenter, reconnecting the client first if needed.
  void trackVehicle(CurrentVehicle vehicle) {
    if (!vehicleSession.isConnected()) {
      vehicleSession.reconnect();
    }
    if (!vehicleTracked) {
      analytics.sendAnalytics(vehicleSession.getClient(), vehicle.getVehicle(),
          "not signed in screen");
      vehicleTracked = true;
    }
  }

  /**
   * Disconnects before the base detach, and attach builds the client again.
   */
  @Override
  public void detach() {
    vehicleSession.disconnect();
    super.detach();
  }

  @Override public void attach(NotSignedInView view) {
    super.attach(view);

    vehicleSession.buildClient();

    // Each vehicle info moves to the IO scheduler, is dropped once login is in progress, is
    // checked for loading, is kept only when idle, and is mapped to its vehicle and compared with
    // the previous one. The first vehicle that gets through is tracked, then moves to the main
    // scheduler and opens home, and first() ends the stream. A loading value reaches onLoaded and
    // sets the flag, so a later idle value never opens home.
    addSubscription(vehicleDataSource
        .observeOn(ioScheduler)
        .filter(LoginFilter.create(this))
        .doOnNext(LoginStatusAction.create(this, view))
        .filter(StateMapper.getInstance())
        .map(VehicleMapper.getInstance())
        .distinctUntilChanged()
        .doOnNext(VehicleDataAction.create(this))
        .observeOn(mainScheduler)
        .first()
        .subscribe(HomeNavigationAction.create(view),
            DataErrorAction.getInstance()));

    // Clicks move to the IO scheduler before requestLogin, which may reconnect the client and send
    // a message.
    addSubscription(view.onOpenOnPhoneClicked().observeOn(ioScheduler).subscribe(
        DataChangedAction.create(this),
        LoginRequestErrorAction.getInstance()));

    // The flag stream moves to the main scheduler because its handler changes view visibility.
    addSubscription(loginInProgressSource.observeOn(mainScheduler)
        .subscribe(LoginProgressAction.create(view),
            LoginProgressErrorAction.getInstance()));
  }

  public interface NotSignedInView extends BaseView, LoadedListener {

    void openHome();

    void showLoginProgress();

    void hideLoginProgress();

    Observable<Void> onOpenOnPhoneClicked();
  }

  static class LoginRequester {

    static void logLoginResult(MessageApi.SendMessageResult loginResult) {
      if (!loginResult.getStatus().isSuccess()) {
        Timber.w("Requesting login failed: " + loginResult.getStatus());
      }
    }

    void requestLogin(GoogleApiClient client) {
      Wearable.MessageApi.sendMessage(client, "", "/PATH_REQUEST_LOGIN", null)
          .setResultCallback(LoginResultCallback.getInstance());
    }
  }
}
