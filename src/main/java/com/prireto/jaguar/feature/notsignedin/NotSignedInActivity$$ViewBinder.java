/*
 * Binds and clears the three view fields of NotSignedInActivity. bind looks up each required view
 * by id, giving the field name for the message if the view is missing, and casts the spinner view
 * to the field's type. unbind sets all three fields back to null.
 */
package com.prireto.jaguar.feature.notsignedin;

import android.view.View;

import butterknife.ButterKnife;

import com.landrover.incontrolremote.ch.R;

public class NotSignedInActivity$$ViewBinder<T extends NotSignedInActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.watch_home_alert_login_open_on_phone, "field 'openOnPhone'");
    target.openOnPhone = view;
    view = finder.findRequiredView(source, R.id.home_spinner, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.home_spinner, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.home_container, "field 'rootView'");
    target.rootView = view;
  }

  @Override public void unbind(T target) {
    target.openOnPhone = null;
    target.progressBar = null;
    target.rootView = null;
  }
}
