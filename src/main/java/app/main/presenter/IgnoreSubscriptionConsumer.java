package app.main.presenter;

import k.i_2;

/**
 * Discards every value it receives; one shared stateless INSTANCE serves all callers.
 */
public final class IgnoreSubscriptionConsumer<T> implements i.a.m.b<i_2> {
  public static final IgnoreSubscriptionConsumer
      INSTANCE = new IgnoreSubscriptionConsumer();

  @Override public void a(i_2 value) {
  }
}
