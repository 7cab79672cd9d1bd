/*
 * Forwards each MainView call to every attached view while recording it as a ViewCommand. Every
 * method builds its command and passes it to beforeApply. It then returns if no view is attached,
 * calls the same method on each view, and finally passes the command to afterApply. Each command
 * class stores its arguments and the one-execution strategy, so apply can repeat the call on a
 * given view.
 */
package app.main.presenter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MainViewState extends MvpViewState<MainView> implements MainView {
  @Override
  public void goToLoadidngActivity(String link, String source) {
    GoToLoadingCommand command = new GoToLoadingCommand(link, source);
    // beforeApply runs before the view check, so the command is recorded even when no view is
    // attached.
    viewCommands.beforeApply(command);
    // The early return skips afterApply, so a command recorded with no view attached is never
    // marked as applied.
    if (hasNotView()) {
      return;
    }

    // views holds the attached views; each one gets the call with the same arguments.
    for (MainView view : views) {
      view.goToLoadidngActivity(link, source);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showNoInternetConnectionError(boolean show) {
    ShowNoInternetErrorCommand command = new ShowNoInternetErrorCommand(show);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (MainView view : views) {
      view.showNoInternetConnectionError(show);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void goToMain2Activity() {
    GoToMainCommand command = new GoToMainCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (MainView view : views) {
      view.goToMain2Activity();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showUndefinedError(boolean show) {
    ShowUndefinedErrorCommand command = new ShowUndefinedErrorCommand(show);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (MainView view : views) {
      view.showUndefinedError(show);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showNoServerConnectionError(boolean show) {
    ShowNoServerErrorCommand command = new ShowNoServerErrorCommand(show);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (MainView view : views) {
      view.showNoServerConnectionError(show);
    }

    viewCommands.afterApply(command);
  }

  /**
   * The name passed to super matches the MainView method, and apply repeats that call with the
   * stored flag.
   */
  public class ShowUndefinedErrorCommand extends ViewCommand<MainView> {
    public final boolean show;

    @Override
    public void apply(MainView view) {
       view.showUndefinedError(this.show);
    }

    public ShowUndefinedErrorCommand(boolean show) {
       super("showUndefinedError", OneExecutionStateStrategy.class);
       this.show = show;
    }
  }

  public class ShowNoInternetErrorCommand extends ViewCommand<MainView> {
    public final boolean show;

    @Override
    public void apply(MainView view) {
       view.showNoInternetConnectionError(this.show);
    }

    public ShowNoInternetErrorCommand(boolean show) {
       super("showNoInternetConnectionError", OneExecutionStateStrategy.class);
       this.show = show;
    }
  }

  public class ShowNoServerErrorCommand extends ViewCommand<MainView> {
    public final boolean show;

    @Override
    public void apply(MainView view) {
       view.showNoServerConnectionError(this.show);
    }

    public ShowNoServerErrorCommand(boolean show) {
       super("showNoServerConnectionError", OneExecutionStateStrategy.class);
       this.show = show;
    }
  }

  /**
   * Stores both navigation arguments so apply passes them in the same order: link first, source
   * second.
   */
  public class GoToLoadingCommand extends ViewCommand<MainView> {
    public final String link;
    public final String source;

    @Override
    public void apply(MainView view) {
      view.goToLoadidngActivity(this.link, this.source);
    }

    public GoToLoadingCommand(String link, String source) {
       super("goToLoadidngActivity", OneExecutionStateStrategy.class);
       this.link = link;
       this.source = source;
    }
  }

  /**
   * Takes no arguments; apply only calls goToMain2Activity on the given view.
   */
  public class GoToMainCommand extends ViewCommand<MainView> {
    @Override
    public void apply(MainView view) {
      view.goToMain2Activity();
    }

    public GoToMainCommand() {
      super("goToMain2Activity", OneExecutionStateStrategy.class);
    }
  }
}
