package app.ui.state;

import i.a.m.b;

import k.i_2;

/**
 * Ignores every value; used where only completion matters.
 */
public final class UnitConsumer<T> implements b<i_2> {
    public static final UnitConsumer INSTANCE = new UnitConsumer<i_2>();

    @Override
    public void a(i_2 t) {
        // ignore
    }
}
