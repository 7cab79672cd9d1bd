/*
 * A common base type for the app's Moxy presenters, adding nothing to MvpPresenter.
 */
package com.renbedor.firstgreen.ui.base;

import moxy.MvpPresenter;
import moxy.MvpView;

public abstract class BasePresenter<V extends MvpView> extends MvpPresenter<V> {
}
