// Stand-in for RxJava's Consumer under its shortened name: a(T) is accept(T).
package i.a.m;

import io.reactivex.functions.Consumer;

public interface b<T> extends Consumer<T> {
    void a(T t);

    @Override
    default void accept(T t) {
        a(t);
    }
}
