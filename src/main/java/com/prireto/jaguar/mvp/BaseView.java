/*
 * Empty marker interface; MvpActivity bounds its view type by it.
 */
package com.prireto.jaguar.mvp;

public interface BaseView {

}
