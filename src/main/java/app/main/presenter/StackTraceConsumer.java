/*
 * Shared error consumer that prints the stack trace of a failed greeting log request.
 */
package app.main.presenter;

import io.reactivex.functions.Consumer;

public final class StackTraceConsumer<T> implements Consumer<Throwable> {
  public static final StackTraceConsumer INSTANCE = new StackTraceConsumer();

  @Override public void accept(Throwable throwable) {
    throwable.printStackTrace();
  }
}
