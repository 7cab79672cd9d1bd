/*
 * Base activity whose three error callbacks do nothing, so each subclass overrides only the ones
 * it needs to display.
 */
package app.ui.base;

import moxy.MvpAppCompatActivity;

public abstract class BaseErrorActivity extends MvpAppCompatActivity
        implements ErrorView {

    @Override
    public void showNoInternetConnectionError(boolean enable) {

    }

    @Override
    public void showUndefinedError(boolean enable) {

    }

    @Override
    public void showNoServerConnectionError(boolean enable) {

    }
}
