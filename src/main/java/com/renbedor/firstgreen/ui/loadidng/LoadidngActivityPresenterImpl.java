/*
 * The loading screen's presenter holds only what LoadidngActivity reaches into: the
 * AnalyticsRepository its reports go through and a CompositeDisposable that gathers their
 * subscriptions.
 */
package com.renbedor.firstgreen.ui.loadidng;

import app.data.repository.AnalyticsRepository;
import app.ui.state.ErrorStateView;

import com.renbedor.firstgreen.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import moxy.InjectViewState;

@InjectViewState
public final class LoadidngActivityPresenterImpl extends BasePresenter<ErrorStateView> {
    public LoadidngActivityPresenterImpl(AnalyticsRepository analyticsRepository) {
        this.repository = analyticsRepository;
        this.disposables = new CompositeDisposable();
    }

    public final CompositeDisposable disposables;
    public final AnalyticsRepository repository;
}
