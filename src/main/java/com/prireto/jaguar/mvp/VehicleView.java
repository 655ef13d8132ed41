/*
 * View contract that adds the ready and loaded callbacks VehiclePresenter invokes.
 */
package com.prireto.jaguar.mvp;

public interface VehicleView extends ReadyListener, BaseView, LoadedListener {
}
