package app.main.presenter;

import com.renbedor.firstgreen.ui.main.MainActivityPresenterImpl;

import f.b.k.l_2;

/**
 * Routes on the incoming link: a non-empty one opens the loading screen, an empty one opens main2.
 * Either way an event is logged.
 */
public final class IncomingLinkConsumer<T> implements i.a.m.b<String> {
  public final k.n.b.g_2 scheduler;
  public final MainActivityPresenterImpl presenter;

  @Override
  public void a(String u) {
    // A null link throws here; only an empty string takes the main2 branch.
    boolean hasLink = u.length() > 0;
    i.a.h_2 request;
    if (hasLink) {
      // The cast fails with ClassCastException unless scheduler.a holds a String.
      this.presenter.getViewState().goToLoadidngActivity((String)this.scheduler.a, u);
      request = l_2.j_2.T0(this.presenter.repository.logEvent((String)this.scheduler.a, u));
    } else {
      this.presenter.getViewState().goToMain2Activity();
      request = l_2.j_2.T0(this.presenter.repository.logEvent("incoming link is empty", ""));
    }

    unnamed.ReportResultConsumer onResult;
    unnamed.ReportErrorConsumer onError;
    // The result and error consumers must come from the same branch as the navigation above.
    if (hasLink) {
      onResult = unnamed.ReportResultConsumer.LINK_RESULT;
      onError = unnamed.ReportErrorConsumer.LINK_ERROR;
    } else {
      onResult = unnamed.ReportResultConsumer.EMPTY_LINK_RESULT;
      onError = unnamed.ReportErrorConsumer.EMPTY_LINK_ERROR;
    }

    i.a.k.b disposable;
    this.presenter.disposables.c(disposable = request.b(onResult, onError));
    this.presenter.disposables.c(disposable);
  }

  public IncomingLinkConsumer(MainActivityPresenterImpl presenter, k.n.b.g_2 scheduler) {
    this.presenter = presenter;
    this.scheduler = scheduler;
  }
}
