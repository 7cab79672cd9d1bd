/*
 * Shared no-op consumer that drops the i_2 result of the greeting event log request.
 */
package app.main.presenter;

import io.reactivex.functions.Consumer;

import k.i_2;

public final class IgnoreDisposableConsumer<T> implements Consumer<i_2> {
  public static final IgnoreDisposableConsumer
      INSTANCE = new IgnoreDisposableConsumer();

  @Override public void accept(i_2 value) {
  }
}
