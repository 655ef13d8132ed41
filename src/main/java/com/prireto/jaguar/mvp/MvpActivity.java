/*
 * Base activity that wires a presenter to a view. onCreate sets the layout, binds ButterKnife
 * views, creates the presenter and attaches the view, and onDestroy detaches it. Binding runs
 * before createView, so bound fields are already set when the view is built.
 */
package com.prireto.jaguar.mvp;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;

public abstract class MvpActivity<V extends BaseView> extends Activity {

  private BasePresenter<V> presenter;

  protected abstract int getLayoutId();
  protected abstract BasePresenter<V> createPresenter();
  protected abstract V createView();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutId());
    ButterKnife.bind(this);
    presenter = createPresenter();
    presenter.attach(createView());
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    presenter.detach();
  }
}
