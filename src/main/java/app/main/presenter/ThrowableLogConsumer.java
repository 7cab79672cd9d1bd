package app.main.presenter;

/**
 * Prints the error's stack trace only; nothing is rethrown or shown to the user.
 */
public final class ThrowableLogConsumer<T> implements i.a.m.b<Throwable> {
  public static final ThrowableLogConsumer INSTANCE = new ThrowableLogConsumer();

  @Override public void a(Throwable throwable) {
    throwable.printStackTrace();
  }
}
