package app.extensions;

import android.view.View;
import android.widget.EditText;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the values captured at construction and forwards every focus change, gained or lost, to
 * validateAmountOnFocusLost. text is the value given here, not the field's current content. The
 * argument order must match that method's parameters: scale and text come before onFocusLost, and
 * minValue sits between onValid and onInvalid.
 */
public final class FocusValidationListener implements View.OnFocusChangeListener {
    public final EditText editText;
    public final Function1 onFocusLost;
    public final boolean allowEmpty;
    public final BigDecimal minValue;
    public final BigDecimal maxValue;
    public final Function2 onValid;
    public final Function2 onInvalid;
    public final Function1 onEmpty;
    public final int scale;
    public final String text;
    public final String errorMessage;

    public FocusValidationListener(EditText editText, int scale, String text,
                                   Function1 onFocusLost, boolean allowEmpty,
                                   Function2 onValid, BigDecimal minValue,
                                   Function2 onInvalid,
                                   BigDecimal maxValue, Function1 onEmpty, String errorMessage) {
        this.editText = editText;
        this.scale = scale;
        this.text = text;
        this.onFocusLost = onFocusLost;
        this.allowEmpty = allowEmpty;
        this.onValid = onValid;
        this.minValue = minValue;
        this.onInvalid = onInvalid;
        this.maxValue = maxValue;
        this.onEmpty = onEmpty;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        EditTextExtensionsKt.validateAmountOnFocusLost(
                this.editText,
                this.scale,
                this.text,
                this.onFocusLost,
                this.allowEmpty,
                this.onValid,
                this.minValue,
                this.onInvalid,
                this.maxValue,
                this.onEmpty,
                this.errorMessage,
                view,
                hasFocus
        );
    }
}
