/*
 * View contract for the main screen: two navigation calls on top of ErrorView's error methods,
 * each marked to run once rather than be replayed.
 */
package app.main.presenter;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import app.ui.base.ErrorView;

public interface MainView extends ErrorView {
  @StateStrategyType(
          OneExecutionStateStrategy.class
  )
  void goToLoadidngActivity(String link, String source);

  @StateStrategyType(
          OneExecutionStateStrategy.class
  )
  void goToMain2Activity();
}
