/*
 * A shared one-argument function that unboxes an int, does nothing with it and returns Unit.
 * bindMaxLengthCounter$default uses it in place of an omitted length callback.
 */
package app.extensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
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
