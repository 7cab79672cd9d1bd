/*
 * Routes on the incoming link string. A non-empty link opens the loading screen with eventLog's
 * element and the link, and an empty one opens the second main screen. Either way an event log is
 * sent through the repository, its result is ignored and any failure is printed. The subscription
 * is kept in the presenter's disposables.
 */
package app.main.presenter;

import com.renbedor.firstgreen.ui.main.MainActivityPresenterImpl;

import androidx.appcompat.app.RxUtils;

import io.reactivex.functions.Consumer;

public final class IncomingLinkConsumer<T> implements Consumer<String> {
  public final kotlin.jvm.internal.Ref.ObjectRef eventLog;
  public final MainActivityPresenterImpl presenter;

  @Override
  public void accept(String u) {
    // Only the empty string counts as no link; a null u throws NullPointerException here.
    boolean hasLink = u.length() > 0;
    io.reactivex.Single request;
    if (hasLink) {
      // The cast fails with ClassCastException unless eventLog.element holds a String.
      this.presenter.getViewState().goToLoadidngActivity((String)this.eventLog.element, u);
      request = RxUtils.Requests.prepare(this.presenter.repository.sendEventLog((String)this.eventLog.element, u));
    } else {
      this.presenter.getViewState().goToMain2Activity();
      request = RxUtils.Requests.prepare(this.presenter.repository.sendEventLog("incoming link is empty", ""));
    }

    // Both branches pick the same pair of consumers, so result handling does not depend on
    // hasLink.
    IgnoreSubscriptionConsumer onResult;
    ThrowableLogConsumer onError;
    if (hasLink) {
      onResult = IgnoreSubscriptionConsumer.INSTANCE;
      onError = ThrowableLogConsumer.INSTANCE;
    } else {
      onResult = IgnoreSubscriptionConsumer.INSTANCE;
      onError = ThrowableLogConsumer.INSTANCE;
    }

    this.presenter.disposables.add(request.subscribe(onResult, onError));
  }

  public IncomingLinkConsumer(MainActivityPresenterImpl presenter, kotlin.jvm.internal.Ref.ObjectRef eventLog) {
    this.presenter = presenter;
    this.eventLog = eventLog;
  }
}
