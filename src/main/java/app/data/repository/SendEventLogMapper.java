/*
 * Maps any log-send result to the fixed value i_2.a and ignores its input; callers use the single
 * shared INSTANCE.
 */
package app.data.repository;

import io.reactivex.functions.Function;

import k.i_2;

public final class SendEventLogMapper<T, R> implements Function<i_2, i_2> {
    public static final SendEventLogMapper INSTANCE = new SendEventLogMapper();

    @Override
    public final i_2 apply(i_2 t) {
        return i_2.a;
    }
}
