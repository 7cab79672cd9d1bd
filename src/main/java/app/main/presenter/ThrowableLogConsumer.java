/*
 * Shared error consumer that prints the stack trace of a failed incoming-link event log request.
 */
package app.main.presenter;

import io.reactivex.functions.Consumer;

public final class ThrowableLogConsumer<T> implements Consumer<Throwable> {
  public static final ThrowableLogConsumer INSTANCE = new ThrowableLogConsumer();

  @Override public void accept(Throwable throwable) {
    throwable.printStackTrace();
  }
}
