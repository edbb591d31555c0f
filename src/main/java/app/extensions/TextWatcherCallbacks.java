/*
 * Holds three optional callbacks shaped like the android.text.TextWatcher methods:
 * afterTextChanged takes the Editable, the other two take the text and three ints. The class only
 * stores them and never invokes them, so any caller must check each for null before use; the
 * public fields may also be assigned directly.
 */
package app.extensions;

import android.text.Editable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
public final class TextWatcherCallbacks {

    @Nullable
    public Function1<? super Editable, Unit> afterTextChanged;

    @Nullable
    public Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> beforeTextChanged;

    @Nullable
    public Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> onTextChanged;

    /**
     * The getters narrow the wildcard field types to exact parameter types by an unchecked cast,
     * which cannot fail at runtime because the generic types are erased.
     */
    @Nullable
    public final Function1<Editable, Unit> getAfterTextChanged() {
        return (Function1<Editable, Unit>) this.afterTextChanged;
    }

    @Nullable
    public final Function4<CharSequence, Integer, Integer, Integer, Unit> getBeforeTextChanged() {
        return (Function4<CharSequence, Integer, Integer, Integer, Unit>) this.beforeTextChanged;
    }

    @Nullable
    public final Function4<CharSequence, Integer, Integer, Integer, Unit> getOnTextChanged() {
        return (Function4<CharSequence, Integer, Integer, Integer, Unit>) this.onTextChanged;
    }

    /**
     * Setters accept null, which clears a callback; the bind methods below take the same types but
     * throw on null, so only the setters can remove one.
     */
    public final void setAfterTextChanged(@Nullable Function1<? super Editable, Unit> callback) {
        this.afterTextChanged = callback;
    }

    public final void setBeforeTextChanged(@Nullable Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> callback) {
        this.beforeTextChanged = callback;
    }

    public final void setOnTextChanged(@Nullable Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> callback) {
        this.onTextChanged = callback;
    }

    public final void bindAfterTextChanged(@NotNull Function1<? super Editable, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.afterTextChanged = action;
    }

    public final void bindBeforeTextChanged(@NotNull Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.beforeTextChanged = action;
    }

    public final void bindOnTextChanged(@NotNull Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.onTextChanged = action;
    }
}
