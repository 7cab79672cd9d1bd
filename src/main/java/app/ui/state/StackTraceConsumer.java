/*
 * Error handler that prints the throwable's stack trace and does nothing else; it is shared
 * through INSTANCE.
 */
package app.ui.state;

import io.reactivex.functions.Consumer;

public final class StackTraceConsumer<T> implements Consumer<Throwable> {
    public static final StackTraceConsumer INSTANCE = new StackTraceConsumer<Throwable>();

    @Override
    public void accept(Throwable t) {
        t.printStackTrace();
    }
}
