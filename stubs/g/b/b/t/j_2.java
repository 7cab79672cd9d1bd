// Stand-in for messaging's continuation that turns the finished token task into the token.
package g.b.b.t;

import g.b.a.d.m.h_2;

import java.util.function.Function;

public final class j_2 implements Function<h_2<String>, String> {
    public static final j_2 a = new j_2();

    @Override
    public String apply(h_2<String> task) {
        return task.future.join();
    }
}
