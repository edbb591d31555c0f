/*
 * A shared, stateless one-argument function that unboxes its argument as an int, ignores it and
 * returns Unit. addMaxLengthFilter$default uses it when no trim callback is given.
 */
package app.extensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class DefaultFilterBlock extends Lambda implements Function1 {
    public static final DefaultFilterBlock INSTANCE = new DefaultFilterBlock();

    public DefaultFilterBlock() {
        super(1);
    }

    public final void consumeRemoval(int value) {
    }

    @Override
    public Object invoke(Object obj) {
        consumeRemoval(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
