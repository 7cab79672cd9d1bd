/*
 * Hands Moxy a new ErrorViewState as the view state of LoadidngActivityPresenterImpl, which is
 * marked @InjectViewState.
 */
package com.renbedor.firstgreen.ui.loadidng;

import app.ui.state.ErrorViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class LoadidngActivityPresenterImpl$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ErrorViewState();
  }
}
