package app.extensions;

import xa.Function1;

import ya.Lambda;

import z9.Unit;

/**
 * No-op Int callback, used as the default block for bindMaxLengthCounter$default.
 */
public final class DefaultIntBlock extends Lambda implements Function1 {
    public static final DefaultIntBlock INSTANCE = new DefaultIntBlock();

    public DefaultIntBlock() {
        super(1);
    }

    public final void consumeInt(int value) {
    }

    @Override
    public Object invoke(Object obj) {
        consumeInt(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
