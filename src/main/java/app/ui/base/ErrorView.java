/*
 * Declares three error callbacks, each taking a boolean that switches the error on or off.
 * OneExecutionStateStrategy makes each call reach an attached view once, and it is not replayed
 * when the view re-attaches.
 */
package app.ui.base;

import moxy.MvpView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ErrorView extends MvpView {
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showNoInternetConnectionError(boolean enable);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showUndefinedError(boolean enable);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showNoServerConnectionError(boolean enable);
}
