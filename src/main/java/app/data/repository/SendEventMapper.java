/*
 * Ignores the sendEvent reply value and always emits i_2.a, through the one shared INSTANCE.
 */
package app.data.repository;

import io.reactivex.functions.Function;

import k.i_2;

public final class SendEventMapper<T, R> implements Function<i_2, i_2> {
    public static final SendEventMapper INSTANCE = new SendEventMapper();

    @Override
    public final i_2 apply(i_2 t) {
        return i_2.a;
    }
}
