package app.main.presenter;

import k.i_2;

/**
 * Drops the logEvent result in GreetingErrorConsumer, where only a failure is reported.
 */
public final class IgnoreDisposableConsumer<T> implements i.a.m.b<i_2> {
  public static final IgnoreDisposableConsumer
      INSTANCE = new IgnoreDisposableConsumer();

  @Override public void a(i_2 value) {
  }
}
