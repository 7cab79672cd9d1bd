/*
 * Tells the Moxy library how to create and attach MainActivity's presenter. getPresenterFields
 * returns one field descriptor. Its providePresenter builds a MainActivityPresenter through
 * MainPresenterFactory, fed with the application component's repository provider. Its bind writes
 * that presenter into MainActivity.presenter.
 */
package com.renbedor.firstgreen.ui.main;

import com.renbedor.firstgreen.MyApplication;

import di.AppComponent;
import di.DaggerAppComponent;
import app.di.main.MainModule;
import app.di.main.MainPresenterFactory;

import dagger.internal.DoubleCheck;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MainActivity$$PresentersBinder extends PresenterBinder<com.renbedor.firstgreen.ui.main.MainActivity> {
  @Override
  public List<PresenterField<? super com.renbedor.firstgreen.ui.main.MainActivity>> getPresenterFields() {
    List<PresenterField<? super com.renbedor.firstgreen.ui.main.MainActivity>> presenters = new ArrayList<>(1);
    presenters.add(new MainActivity$$PresentersBinder.MainPresenterField());
    return presenters;
  }

  public class MainPresenterField extends PresenterField {
    public MainPresenterField() {
      super("presenter", null, MainActivityPresenter.class);
    }

    @Override
    public void bind(Object target, MvpPresenter presenter) {
      ((com.renbedor.firstgreen.ui.main.MainActivity)target).presenter = (MainActivityPresenter)presenter;
    }

    @Override
    public MvpPresenter providePresenter(Object delegated) {
      AppComponent appComponent = MyApplication.service;
      MainModule module = new MainModule();
      // The cast assumes MyApplication.service is a DaggerAppComponent; any other AppComponent
      // implementation would throw ClassCastException here.
      Provider repositoryProvider = ((DaggerAppComponent) appComponent).repository;
      // The DoubleCheck wrapper is created anew on every call, so its caching does not carry over
      // from one call to the next.
      return (MainActivityPresenter) DoubleCheck.provider(new MainPresenterFactory(module, repositoryProvider)).get();
    }
  }
}
