package app.ui.state;

import i.a.m.b;

/**
 * Only prints the stack trace; the error is not rethrown or passed on.
 */
public final class StackTraceConsumer<T> implements b<Throwable> {
    public static final StackTraceConsumer INSTANCE = new StackTraceConsumer<Throwable>();

    @Override
    public void a(Throwable t) {
        t.printStackTrace();
    }
}
