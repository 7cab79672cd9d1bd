/*
 * Shared no-op consumer that drops the i_2 result of the incoming-link event log request.
 */
package app.main.presenter;

import io.reactivex.functions.Consumer;

import k.i_2;

public final class IgnoreSubscriptionConsumer<T> implements Consumer<i_2> {
  public static final IgnoreSubscriptionConsumer
      INSTANCE = new IgnoreSubscriptionConsumer();

  @Override public void accept(i_2 value) {
  }
}
