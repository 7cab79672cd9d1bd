/*
 * Abstract MainView presenter type, made concrete by MainActivityPresenterImpl.
 */
package com.renbedor.firstgreen.ui.main;

import com.renbedor.firstgreen.ui.base.BasePresenter;

import app.main.presenter.MainView;

public abstract class MainActivityPresenter extends BasePresenter<MainView> {
}
