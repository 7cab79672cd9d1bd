/*
 * Consumer that accepts an i_2 value and does nothing with it; it is reached through the shared
 * INSTANCE.
 */
package app.ui.state;

import io.reactivex.functions.Consumer;

import k.i_2;

public final class UnitConsumer<T> implements Consumer<i_2> {
    public static final UnitConsumer INSTANCE = new UnitConsumer<i_2>();

    @Override
    public void accept(i_2 t) {
        // ignore
    }
}
