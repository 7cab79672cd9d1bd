/*
 * Entry screen that routes the user on start. It records first launch in the repository. Then it
 * either forwards a saved referrer link to LoadidngActivity while sending an event log, or
 * requests a greeting, whose result goes to IncomingLinkConsumer and whose error goes to
 * GreetingErrorConsumer. The presenter supplies both the repository and the disposable container.
 * The two navigation methods implement MainView, and each clears the task so Back cannot return
 * here.
 */
package com.renbedor.firstgreen.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.renbedor.firstgreen.MyApplication;
import com.renbedor.firstgreen.R;
import com.renbedor.firstgreen.ui.loadidng.LoadidngActivity;
import com.renbedor.firstgreen.ui.main2.Main2Activity;

import androidx.appcompat.app.RxUtils;

import app.main.presenter.IgnoreSubscriptionConsumer;
import app.main.presenter.IncomingLinkConsumer;
import app.main.presenter.GreetingErrorConsumer;
import app.main.presenter.MainView;
import app.main.presenter.ThrowableLogConsumer;

import app.ui.base.BaseErrorActivity;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Ref;

import moxy.presenter.InjectPresenter;

public final class MainActivity extends BaseErrorActivity implements MainView {
    @InjectPresenter
    public MainActivityPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The cast assumes the injected presenter is a MainActivityPresenterImpl, whose public
        // repository and disposables are used directly below.
        MainActivityPresenterImpl presenterImpl = (MainActivityPresenterImpl) presenter;
        // The flag is cleared on the first run, so every later launch takes the else branch and
        // sets MyApplication.enabled to false.
        if (presenterImpl.repository.isFirstLaunch())
            presenterImpl.repository.setFirstLaunch(false);
        else MyApplication.enabled = false;

        final Uri link = Uri.EMPTY;
        final String savedLink = presenterImpl.repository.getReferrer();
        // Ref.ObjectRef is a mutable holder, so IncomingLinkConsumer receives the same object that
        // the log text is written into.
        final Ref.ObjectRef<String> log = new Ref.ObjectRef<>();
        log.element = "";

        // A non-empty saved referrer skips the greeting request entirely.
        if (savedLink.length() > 0) {
            presenterImpl.getViewState().goToLoadidngActivity("loading saved link", savedLink);
            // The event-log result is ignored and errors are only logged; the subscription is kept
            // in the presenter's CompositeDisposable.
            Disposable subscription = RxUtils.Requests.prepare(presenterImpl.repository.sendEventLog("loading saved link", savedLink))
                    .subscribe(IgnoreSubscriptionConsumer.INSTANCE, ThrowableLogConsumer.INSTANCE);
            presenterImpl.disposables.add(subscription);
        } else {
            log.element = "go geo";
            // link is always Uri.EMPTY here, so the request gets the string form of that constant.
            RxUtils.Requests.prepare(presenterImpl.repository.requestGreeting(String.valueOf(link)))
                    .subscribe(new IncomingLinkConsumer<>(presenterImpl, log), new GreetingErrorConsumer<>(presenterImpl));
        }
    }

    @Override
    public void goToLoadidngActivity(String eventLog, String link) {
        // The event label and the link travel under fixed string keys, which the receiving
        // activity must read with the same keys.
        final Intent activity = new Intent(this, LoadidngActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("key log serializable", eventLog)
                .putExtra("key link string", link);
        startActivity(activity);
    }

    @Override
    public void goToMain2Activity() {
        final Intent activity = new Intent(this, Main2Activity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(activity);
    }
}
