/*
 * Screen for the not-signed-in state; it hands its presenter to the MVP base class and acts as its
 * own view. The presenter drives it through the view methods, either swapping between the spinner
 * and the content or finishing after starting the home or stolen-vehicle screen. It also exposes
 * open-on-phone clicks as an observable. After the base onCreate, an insets listener on the root
 * view starts the spinner animation on the first insets pass.
 */
package com.prireto.jaguar.feature.notsignedin;

import rx.Observable;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.widget.ImageView;

import butterknife.Bind;

import com.prireto.jaguar.feature.home.HomeActivity;
import com.prireto.jaguar.feature.notsignedin.NotSignedInPresenter.NotSignedInView;
import com.prireto.jaguar.feature.stolenvehicle.StolenVehicleActivity;
import com.prireto.jaguar.mvp.BaseView;
import com.prireto.jaguar.mvp.MvpActivity;
import com.prireto.jaguar.mvp.BasePresenter;
import com.landrover.incontrolremote.ch.R;
import com.jakewharton.rxbinding.view.RxView;

public class NotSignedInActivity extends MvpActivity implements NotSignedInView {

  @Bind(R.id.watch_home_alert_login_open_on_phone)
  View openOnPhone;

  @Bind(R.id.home_spinner)
  ImageView progressBar;

  @Bind(R.id.home_container)
  View rootView;

  private final NotSignedInPresenter presenter;
  /**
   * Guards the one-time spinner start; it is never reset, so later insets passes only forward the
   * insets.
   */
  private boolean insetsApplied = false;

  /**
   * The no-argument constructor, which Android uses when it creates the activity, takes its
   * presenter from the factory; the other constructor lets a presenter be supplied.
   */
  public NotSignedInActivity() {
    this(NotSignedInPresenterFactory.createPresenter());
  }

  public NotSignedInActivity(NotSignedInPresenter presenter) {
    this.presenter = presenter;
  }

  // Starts the spinner animation the first time insets are applied.
  final WindowInsets applyWindowInsets(View view, WindowInsets windowInsets) {
    view.onApplyWindowInsets(windowInsets);
    if (!insetsApplied) {
      insetsApplied = true;

      if (progressBar.getDrawable() instanceof Animatable) {
        ((Animatable) progressBar.getDrawable()).start();
      }
    }

    return windowInsets;
  }

  public static void start(Context from) {
    from.startActivity(new Intent(from, NotSignedInActivity.class));
  }

  protected NotSignedInView getView() {
    return this;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_not_signed_in;
  }

  @Override
  protected BasePresenter<NotSignedInView> createPresenter() {
    return presenter;
  }

  @Override
  protected BaseView createView() {
    return getView();
  }

  @Override
  public void openHome() {
    HomeActivity.start(this);
    finish();
  }

  @Override
  public void onLoaded() {
    StolenVehicleActivity.start(this);
    finish();
  }

  @Override
  public void showLoginProgress() {
    // While login is in progress the whole content container is hidden and only the spinner shows;
    // hideLoginProgress reverses both changes.
    progressBar.setVisibility(View.VISIBLE);
    rootView.setVisibility(View.GONE);
  }

  @Override
  public void hideLoginProgress() {
    progressBar.setVisibility(View.GONE);
    rootView.setVisibility(View.VISIBLE);
  }

  @Override
  public Observable<Void> onOpenOnPhoneClicked() {
    return RxView.clicks(openOnPhone);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    rootView.setOnApplyWindowInsetsListener(InsetsListener.create(this));
  }
}
