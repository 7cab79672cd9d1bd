/*
 * Concrete MainActivity presenter that only holds state: the repository it is built with, and a
 * CompositeDisposable for subscriptions that MainActivity starts through it.
 */
package com.renbedor.firstgreen.ui.main;

import app.data.repository.AppRepository;

import io.reactivex.disposables.CompositeDisposable;

import moxy.InjectViewState;

@InjectViewState
public final class MainActivityPresenterImpl extends MainActivityPresenter {
    public MainActivityPresenterImpl(AppRepository appRepository) {
        this.repository = appRepository;
        this.disposables = new CompositeDisposable();
    }

    public final CompositeDisposable disposables;
    public final AppRepository repository;
}
