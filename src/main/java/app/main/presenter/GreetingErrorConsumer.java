/*
 * Handles a failed greeting request: it sends the view to the second main screen, sends an event
 * log through the repository, then shows an error chosen by the throwable's type. The log
 * subscription is kept in the presenter's disposables.
 */
package app.main.presenter;

import android.os.RemoteException;

import com.renbedor.firstgreen.ui.main.MainActivityPresenterImpl;

import error.ErrorIOException;
import app.ui.base.ErrorView;

import androidx.appcompat.app.RxUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.functions.Consumer;

public final class GreetingErrorConsumer<T> implements Consumer<Throwable> {
  public final MainActivityPresenterImpl presenter;

  @Override
  public void accept(final Throwable t) {
    // Navigation runs first and for every throwable, including a RemoteException, which then shows
    // no error.
    this.presenter.getViewState().goToMain2Activity();
    io.reactivex.disposables.Disposable disposable = RxUtils.Requests
        .prepare(this.presenter.repository.sendEventLog("exception on greeting with geo", ""))
        .subscribe(IgnoreDisposableConsumer.INSTANCE, StackTraceConsumer.INSTANCE);
    this.presenter.disposables.add(disposable);
    ErrorView viewState = this.presenter.getViewState();
    // A RemoteException shows no error at all
    if (!(t instanceof RemoteException)) {
      // Branches are exclusive: ErrorIOException maps to no-internet, the three socket exceptions
      // to no-server, anything else to undefined.
      if (t instanceof ErrorIOException) {
        viewState.showNoInternetConnectionError(true);
      } else if (t instanceof UnknownHostException || t instanceof SocketTimeoutException
          || t instanceof ConnectException) {
        viewState.showNoServerConnectionError(true);
      } else {
        viewState.showUndefinedError(true);
      }
    }
  }

  public GreetingErrorConsumer(MainActivityPresenterImpl presenter) {
    this.presenter = presenter;
  }
}
