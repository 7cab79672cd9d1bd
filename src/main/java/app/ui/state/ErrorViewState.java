/*
 * Queues error callbacks and forwards them to Moxy views. Each method wraps its argument in a
 * command, hands that command to the command queue, calls every attached view directly, and then
 * tells the queue the command has run. Under the one-execution strategy, a command issued while no
 * view is attached stays queued. It is applied through its apply method once a view attaches.
 */
package app.ui.state;

import androidx.annotation.NonNull;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ErrorViewState
        extends MvpViewState<ErrorStateView>
        implements ErrorStateView {

    @Override
    public void showNoInternetConnectionError(boolean enable) {
        ShowNoInternetConnectionErrorCommand showNoInternetConnectionErrorCommand = new ShowNoInternetConnectionErrorCommand(enable);
        // beforeApply must run before the no-view check. Otherwise a call made while no view is
        // attached would be lost instead of being delivered when a view attaches.
        viewCommands.beforeApply(showNoInternetConnectionErrorCommand);
        if (hasNotView()) return;

        for (ErrorStateView v : views) {
            v.showNoInternetConnectionError(enable);
        }

        // afterApply lets the one-execution strategy drop the command once it has reached the
        // views, so it is not shown again.
        viewCommands.afterApply(showNoInternetConnectionErrorCommand);
    }

    public class ShowNoInternetConnectionErrorCommand extends ViewCommand {
        public final boolean enabled;


        /**
         * Stores the flag so that the command can be applied later. The name string and the
         * strategy class identify the command to the queue.
         */
        public ShowNoInternetConnectionErrorCommand(boolean enabled) {
            super("showNoInternetConnectionError", OneExecutionStateStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(@NonNull MvpView view) {
            ((ErrorStateView) view).showNoInternetConnectionError(enabled);
        }
    }

    @Override
    public void showUndefinedError(boolean enable) {
        ShowUndefinedErrorCommand showUndefinedErrorCommand = new ShowUndefinedErrorCommand(enable);
        // Same order as for the no-internet error: the command is queued first, and the method
        // returns early if no view is attached.
        viewCommands.beforeApply(showUndefinedErrorCommand);
        if (hasNotView()) return;

        for (ErrorStateView v : views) {
            v.showUndefinedError(enable);
        }

        viewCommands.afterApply(showUndefinedErrorCommand);
    }

    public class ShowUndefinedErrorCommand extends ViewCommand {
        public final boolean enabled;


        public ShowUndefinedErrorCommand(boolean enabled) {
            super("showUndefinedError", OneExecutionStateStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(@NonNull MvpView view) {
            ((ErrorStateView) view).showUndefinedError(enabled);
        }
    }

    @Override
    public void showNoServerConnectionError(boolean enable) {
        ShowNoServerConnectionErrorCommand showNoServerConnectionErrorCommand = new ShowNoServerConnectionErrorCommand(enable);
        // Queued before the view check for the same reason, so a server-connection error raised
        // while no view is attached is applied later.
        viewCommands.beforeApply(showNoServerConnectionErrorCommand);
        if (hasNotView()) return;

        for (ErrorStateView v : views) {
            v.showNoServerConnectionError(enable);
        }

        viewCommands.afterApply(showNoServerConnectionErrorCommand);
    }

    public class ShowNoServerConnectionErrorCommand extends ViewCommand {
        public final boolean enabled;


        public ShowNoServerConnectionErrorCommand(boolean enabled) {
            super("showNoServerConnectionError", OneExecutionStateStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(@NonNull MvpView view) {
            ((ErrorStateView) view).showNoServerConnectionError(enabled);
        }
    }
}
