// Stand-in for Play services' Task: a result that comes later; continuations and listeners run on the executor given.
package g.b.a.d.m;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Function;

public class h_2<T> {
    public final CompletableFuture<T> future;

    public h_2(CompletableFuture<T> future) {
        this.future = future;
    }

    /** A task of what the continuation makes of this finished task. */
    public <R> h_2<R> d(Executor executor, Function<h_2<T>, R> continuation) {
        return new h_2<>(future.handleAsync((result, error) -> continuation.apply(this), executor));
    }

    /** Hands this task, once finished, to the listener. */
    public h_2<T> j(Executor executor, c<T> listener) {
        future.whenCompleteAsync((result, error) -> listener.a(this), executor);
        return this;
    }
}
