/*
 * Tells Moxy how to handle LoadidngActivity's one presenter field: it lists that field, creates
 * its presenter from the application's Dagger component and stores the result back in the
 * activity's presenter field.
 */
package com.renbedor.firstgreen.ui.loadidng;

import com.renbedor.firstgreen.MyApplication;

import di.DaggerAppComponent;
import app.di.loading.LoadingModule;
import app.di.loading.LoadingPresenterFactory;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class LoadidngActivity$$PresentersBinder extends PresenterBinder<LoadidngActivity> {
  @Override
  public List<PresenterField<? super LoadidngActivity>> getPresenterFields() {
    List<PresenterField<? super LoadidngActivity>> presenters = new ArrayList<>(1);
    presenters.add(new LoadidngActivity$$PresentersBinder.LoadingPresenterField());
    return presenters;
  }

  public class LoadingPresenterField extends PresenterField {
    public LoadingPresenterField() {
      super("presenter", null, LoadidngActivityPresenterImpl.class);
    }

    @Override
    public void bind(Object target, MvpPresenter presenter) {
      ((LoadidngActivity) target).presenter = (LoadidngActivityPresenterImpl) presenter;
    }

    @Override
    public MvpPresenter providePresenter(Object delegated) {
      // The cast requires MyApplication.service to hold a DaggerAppComponent, so it must be set up
      // before the screen opens; any other type throws ClassCastException.
      DaggerAppComponent appComponent = (DaggerAppComponent) MyApplication.service;
      return new LoadingPresenterFactory(new LoadingModule(), appComponent.useCase).get();
    }
  }
}
