/*
 * Replaces the redirect reply with the constant i_2.a whatever the input is; callers use the
 * static INSTANCE.
 */
package app.data.repository;

import io.reactivex.functions.Function;

import k.i_2;

public final class SendRedirectMapper<T, R> implements Function<i_2, i_2> {
    public static final SendRedirectMapper INSTANCE = new SendRedirectMapper();

    @Override
    public final i_2 apply(i_2 t) {
        return i_2.a;
    }
}
