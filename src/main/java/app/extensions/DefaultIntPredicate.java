/*
 * A shared one-argument predicate that unboxes its argument as an int and always answers
 * Boolean.TRUE. addIntegerRangeListener$default therefore accepts every value that meets the
 * numeric bounds when no rule is given.
 */
package app.extensions;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
public final class DefaultIntPredicate extends Lambda implements Function1 {
    public static final DefaultIntPredicate INSTANCE = new DefaultIntPredicate();

    public DefaultIntPredicate() {
        super(1);
    }

    @NotNull
    public final Boolean testInt(int value) {
        return Boolean.TRUE;
    }

    @Override
    public Object invoke(Object obj) {
        return testInt(((Number) obj).intValue());
    }
}
