package app.main.presenter;

/**
 * Logs a failed logEvent call by printing its stack trace; the user sees nothing.
 */
public final class StackTraceConsumer<T> implements i.a.m.b<Throwable> {
  public static final StackTraceConsumer INSTANCE = new StackTraceConsumer();

  @Override public void a(Throwable throwable) {
    throwable.printStackTrace();
  }
}
