/*
 * Adds nothing to ErrorView; it is the view type that ErrorViewState dispatches to.
 */
package app.ui.state;

import app.ui.base.ErrorView;

public interface ErrorStateView extends ErrorView {
}
