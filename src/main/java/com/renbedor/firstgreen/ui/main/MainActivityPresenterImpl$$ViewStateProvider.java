/*
 * Gives Moxy a new MainViewState each time MainActivityPresenterImpl's view state is requested;
 * nothing is cached here.
 */
package com.renbedor.firstgreen.ui.main;

import app.main.presenter.MainViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MainActivityPresenterImpl$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new MainViewState();
  }
}
