/*
 * Extension helpers that shape what an EditText accepts and report on it through caller callbacks:
 * decimal amounts, integer ranges, length limits and counters. Decimal input is guarded in two
 * stages. First, addDecimalFilter installs normalizeDecimal as an InputFilter that limits decimal
 * points while typing. Then the text watchers of addDecimalFormatter and addAmountRangeListener
 * prefix a lone point with zero, drop redundant leading zeros and cut surplus decimals. On focus
 * loss, formatDecimalDigits or applyDecimalPrecisionOrMin pad the decimals, and
 * validateAmountOnFocusLost also compares the amount with BigDecimal bounds and clamps it when
 * asked. Filters and text watchers pile up with each call, while the touch, focus and key
 * listeners set here replace whichever one the view had; edits made inside a watcher fire the
 * watchers again, so each normalising step returns and leaves the next rule to that nested call.
 */
package app.extensions;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.collections.ArraysKt;

@SourceDebugExtension({"SMAP\nEditTextExtensions.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditTextExtensions.kt\ncom/example/common/extensions/EditTextExtensionsKt\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n+ 3 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n+ 4 _Strings.kt\nkotlin/text/StringsKt___StringsKt\n*L\n1#1,456:1\n13309#2,2:457\n37#3,2:459\n37#3,2:464\n1183#4,3:461\n*S KotlinDebug\n*F\n+ 1 EditTextExtensions.kt\ncom/example/common/extensions/EditTextExtensionsKt\n*L\n16#1:457,2\n19#1:459,2\n376#1:464,2\n338#1:461,3\n*E\n"})
public final class EditTextExtensionsKt {
    // InputFilter body for addDecimalFilter, where allowDecimalPoint carries the digits count and
    // zero forbids any point. It reads the whole source, not just start..end, and returns the text
    // to put in place of the insertion, with "" rejecting it. destPointIndex is the point already
    // in the field, or -1. Example: in the field "1.5" (point at 1), typing "." at dstart=dend=3
    // gives 3 > 1, so the insertion becomes "".
    public static final CharSequence normalizeDecimal(int allowDecimalPoint, CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNull(dest);
        int destPointIndex = StringsKt.indexOf(dest, '.', 0, false);
        Intrinsics.checkNotNull(source);
        int pointIndex = StringsKt.indexOf(source, ".", 0, false);
        // Every further decimal point after the first one in the inserted text is removed
        while (pointIndex != -1) {
            // The scan steps one character at a time from the first point, and a point found right
            // after the current index is cut out while the index stays put. So "1.2.3" becomes
            // "1.23".
            int next = pointIndex + 1;
            if (next >= source.length()) {
                break;
            }
            if (source.charAt(next) == '.') {
                source = "" + source.subSequence(0, next) + source.subSequence(pointIndex + 2, source.length());
                continue;
            }
            pointIndex = next;
        }
        Intrinsics.checkNotNull(source);
        if (StringsKt.contains(source, ".", false)) {
            // With decimals enabled, a one-character insertion into an empty field, or one that
            // replaces the whole field, becomes "0." rather than being kept as typed.
            if (allowDecimalPoint != 0 && source.length() == 1 && (dest.length() == 0 || (dstart == 0 && dend == dest.length()))) {
                return "0.";
            }
            // A point is refused when decimals are off, or when the field already has one outside
            // the replaced range dstart..dend. Replacing 0..3 of "1.5" covers the old point, so a
            // new point passes there.
            if (allowDecimalPoint == 0 || (destPointIndex != -1 && (dstart > destPointIndex || dend <= destPointIndex))) {
                return "";
            }
        }
        // Text without a point, or with one that passed the checks, comes back with any further
        // points already removed by the loop above.
        return source;
    }

    public static void access$validateAmountOnFocusLost(EditText editText, int digits, String minAmount, Function1 minFunc, boolean clearAfterChange, Function2 rangeCheckChange, BigDecimal minBig, Function2 enableCallback, BigDecimal maxBig, Function1 outFunc, String maxAmount, View view, boolean hasFocus) {
        validateAmountOnFocusLost(editText, digits, minAmount, minFunc, clearAfterChange, rangeCheckChange, minBig, enableCallback, maxBig, outFunc, maxAmount, view, hasFocus);
    }

    public static final String access$normalizeLeadingZeros(String str) {
        return normalizeLeadingZeros(str);
    }

    // Replaces any touch listener the view had. A press on a field holding exactly "0" empties it,
    // so typing does not land after the zero.
    public static final void clearZeroOnTouch(@NotNull final EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                return EditTextExtensionsKt.clearZeroOnTouch$lambda$21(editText, view, motionEvent);
            }
        });
    }

    public static final boolean clearZeroOnTouch$lambda$21(EditText editText, View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(editText, "$this_addClearlistener");
        // Action 0 is MotionEvent.ACTION_DOWN, so the check runs once per touch and not on moves
        // or release.
        if (motionEvent.getAction() == 0 && Intrinsics.areEqual(editText.getText().toString(), "0")) {
            editText.setText("");
        }
        // Returning false leaves the event unconsumed, so the view still takes focus and places
        // the cursor as usual.
        return false;
    }

    // Shows "length/maxLength" in textView and recolours it on each text change. maxLength is only
    // printed; nothing here stops the text from growing past it.
    public static final void bindMaxLengthCounter(@NotNull EditText editText, @NotNull final TextView textView, @NotNull final String maxLength, @NotNull final Function1<? super Integer, Unit> block, final int color) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(maxLength, "maxLength");
        Intrinsics.checkNotNullParameter(block, "block");
        // The label starts at 0 whatever text the field already holds, and stays that way until
        // the first change.
        textView.setText("0/" + maxLength);
        // Arity-one function handed to addTextLengthListener; it captures block, textView,
        // maxLength and color from the enclosing call.
        final class CounterUpdater extends Lambda implements Function1 {
            public CounterUpdater() {
                super(1);
            }

            /**
             * block runs before the label changes. The length comes from addTextLengthListener, so
             * it is the length of the trim result.
             */
            public final void update(int length) {
                block.invoke(length);
                textView.setText(length + "/" + maxLength);
                textView.setTextColor(color);
            }

            @Override
            public Object invoke(Object obj) {
                update(((Number) obj).intValue());
                return Unit.INSTANCE;
            }
        }
        addTextLengthListener(editText, new CounterUpdater());
    }

    // Bits of mask mark the arguments that fall back to their defaults
    public static void bindMaxLengthCounter$default(EditText editText, TextView textView, String maxLength, Function1 block, int color, int mask, Object marker) {
        // Bit 4 swaps in the no-op DefaultIntBlock for block, and bit 8 swaps in the colour parsed
        // from "#96989A" for color.
        bindMaxLengthCounter(editText, textView, maxLength, (mask & 4) != 0 ? DefaultIntBlock.INSTANCE : block, (mask & 8) != 0 ? Color.parseColor("#96989A") : color);
    }

    // Drops leading zeros that sit before another digit. Examples: "007" counts two zeros and
    // returns "7", "00.5" returns "0.5", and "000" returns "0".
    public static final String normalizeLeadingZeros(String str) {
        int zeroCount = 0;
        int nextIndex = 0;
        for (int index = 0; index < str.length(); index++) {
            char current = str.charAt(index);
            nextIndex++;
            // Only the leading run of zeros is dropped; a zero right before the point stays
            if (current != '0') {
                break;
            }
            // The last character is never counted, because nextIndex then equals the length, so an
            // all-zero string shrinks to a single "0".
            if (nextIndex < str.length() && str.charAt(nextIndex) != '.') {
                zeroCount++;
            }
        }
        String substring = str.substring(zeroCount, str.length());
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return substring;
    }

    // Sets up a field with at most digits decimals. It adds a filter against stray points, a
    // watcher that normalises while typing, and a focus listener that pads decimals once focus is
    // lost; that focus listener replaces any earlier one.
    public static final void addDecimalFormatter(@NotNull final EditText editText, final int digits) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        addDecimalFilter(editText, digits);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                EditTextExtensionsKt.addDecimalFormatter$lambda$2(editText, digits, view, hasFocus);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable s) {
                if (s == null || s.length() == 0) {
                    return;
                }
                Log.i("input_tv", "before append 0 " + s);
                // ".5" becomes "0.5", with the cursor moved to the end. The replace fires this
                // watcher again, so the method returns here.
                if (StringsKt.startsWith(s, ".", false)) {
                    s.replace(0, 0, "0", 0, 1);
                    editText.setSelection(s.length());
                    return;
                }
                Log.i("input_tv", "before delete 0 " + s);
                // A leading zero followed by another digit is stripped, so "05" becomes "5"; "0"
                // alone and "0.x" are left as they are.
                if (StringsKt.startsWith(s, "0", false) && s.length() > 1 && s.charAt(1) != '.') {
                    String normalized = EditTextExtensionsKt.access$normalizeLeadingZeros(s.toString());
                    s.replace(0, s.length(), normalized);
                    return;
                }
                Log.i("input_tv", " before delete point 0  " + s);
                // Example with digits 2: in "1.234" the point is at 1, so any text longer than 4
                // characters is cut to "1.23".
                int pointIndex = StringsKt.indexOf(s, '.', 0, false);
                // Cut off digits beyond the allowed precision
                if (pointIndex == -1 || s.length() <= digits + pointIndex + 1) {
                    return;
                }
                s.replace(0, s.length(), s.subSequence(0, digits + pointIndex + 1));
            }

            @Override
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
            }
        });
    }

    // Only the loss of focus triggers formatting; gaining focus changes nothing.
    public static final void addDecimalFormatter$lambda$2(EditText editText, int digits, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(editText, "$this_qdAddAmountListener");
        if (hasFocus) {
            return;
        }
        Log.i("input_tv", "!hasFoucus before " + editText.getText());
        formatDecimalDigits(editText, digits);
    }

    // Parses the whole text as an int on every change. Values outside minInt..maxInt, not a
    // multiple of interval, or refused by ruleBlock go to block; values passing every check go to
    // simpleBlock, and a null bound or interval skips that check. Example with min 50, max 100000
    // and interval 10: "75" goes to block because 75 % 10 is 5, and "80" goes to simpleBlock.
    public static final void addIntegerRangeListener(@NotNull EditText editText, @Nullable final Integer maxInt, @Nullable final Integer minInt, @Nullable final Integer interval, @NotNull final Function1<? super Integer, Unit> block, @NotNull final Function1<? super Integer, Unit> simpleBlock, @NotNull final Function1<? super Integer, Boolean> ruleBlock) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        Intrinsics.checkNotNullParameter(simpleBlock, "simpleBlock");
        Intrinsics.checkNotNullParameter(ruleBlock, "ruleBlock");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable s) {
                if (s != null) {
                    String string = s.toString();
                    if (string != null) {
                        try {
                            // Empty text, letters, and numbers beyond int range make parseInt
                            // throw, which ends in block(-1).
                            int value = Integer.parseInt(string);
                            // ruleBlock is consulted only after the numeric checks pass, so it
                            // never sees a value outside the bounds.
                            if ((maxInt != null && value > maxInt.intValue())
                                    || (minInt != null && value < minInt.intValue())
                                    || (interval != null && value % interval.intValue() != 0)) {
                                block.invoke(value);
                            } else if (!ruleBlock.invoke(value).booleanValue()) {
                                block.invoke(value);
                            } else {
                                simpleBlock.invoke(value);
                            }
                        } catch (Exception e) {
                            // The catch also covers an interval of 0, whose remainder throws, and
                            // any exception thrown inside the try by the callbacks; all of these
                            // report -1.
                            block.invoke(-1);
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
            }
        });
    }

    // Bits 1, 2 and 4 give maxInt 100000, minInt 50 and no interval, and bit 0x20 gives a
    // ruleBlock that accepts everything. block and simpleBlock are always taken as passed.
    public static void addIntegerRangeListener$default(EditText editText, Integer maxInt, Integer minInt, Integer interval, Function1 block, Function1 simpleBlock, Function1 ruleBlock, int mask, Object marker) {
        addIntegerRangeListener(editText, (mask & 1) != 0 ? Integer.valueOf(100000) : maxInt, (mask & 2) != 0 ? Integer.valueOf(50) : minInt,
                (mask & 4) != 0 ? null : interval, block, simpleBlock, (mask & 0x20) != 0 ? DefaultIntPredicate.INSTANCE : ruleBlock);
    }

    // Sets up an amount field bounded by minAmount and maxAmount, with at most digits decimals.
    // Both bounds are parsed as BigDecimal, so a non-numeric string throws NumberFormatException
    // here. When maxAmount is below minAmount, the method returns before installing anything.
    public static final void addAmountRangeListener(@NotNull final EditText editText, @NotNull final String maxAmount, @NotNull String minAmount, final int digits,
            @NotNull final Function2<? super Boolean, ? super Boolean, Unit> enableCallback, @NotNull final Function1<? super String, Unit> outFunc,
            @NotNull Function1<? super String, Unit> minFunc, @Nullable final Function1<? super String, Unit> textChange, final boolean clearAfterChange,
            @Nullable final Function2<? super Boolean, ? super Boolean, Unit> rangeCheckChange) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(maxAmount, "maxAmount");
        Intrinsics.checkNotNullParameter(minAmount, "minAmount");
        Intrinsics.checkNotNullParameter(enableCallback, "enableCallback");
        Intrinsics.checkNotNullParameter(outFunc, "outFunc");
        Intrinsics.checkNotNullParameter(minFunc, "minFunc");
        final BigDecimal maxBig = new BigDecimal(maxAmount);
        final BigDecimal minBig = new BigDecimal(minAmount);
        if (maxBig.compareTo(minBig) < 0) {
            return;
        }
        addDecimalFilter(editText, digits);
        // This focus listener replaces any earlier one and receives both the parsed bounds and the
        // original strings.
        editText.setOnFocusChangeListener(new FocusValidationListener(editText, digits, minAmount, minFunc, clearAfterChange, rangeCheckChange, minBig, enableCallback, maxBig, outFunc, maxAmount));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable s) {
                // The first three steps match the watcher in addDecimalFormatter. Each of their
                // edits re-enters this method, and the return lets that nested call carry on to
                // the range check.
                if (s != null && s.length() != 0) {
                    Log.i("input_tv", "before append 0 " + s);
                    if (StringsKt.startsWith(s, ".", false)) {
                        s.replace(0, 0, "0", 0, 1);
                        editText.setSelection(s.length());
                        return;
                    }
                    Log.i("input_tv", "before delete 0 " + s);
                    if (StringsKt.startsWith(s, "0", false) && s.length() > 1 && s.charAt(1) != '.') {
                        String normalized = EditTextExtensionsKt.access$normalizeLeadingZeros(s.toString());
                        s.replace(0, s.length(), normalized);
                        return;
                    }
                    Log.i("input_tv", " before delete point 0  " + s);
                    int pointIndex = StringsKt.indexOf(s, '.', 0, false);
                    if (pointIndex != -1 && s.length() > digits + pointIndex + 1) {
                        s.replace(0, s.length(), s.subSequence(0, digits + pointIndex + 1));
                        return;
                    }
                    // The text is normalised by now, so it is parsed and compared. Flags sent per
                    // case as (enableCallback, rangeCheckChange): above max (false,true) and
                    // (false,true); below min (true,false) and (true,false); equal to max
                    // (false,true) and (true,true); equal to min (true,false) and (true,true);
                    // strictly between, (true,true) and (true,true).
                    BigDecimal current = new BigDecimal(s.toString());
                    Log.i("input_tv", "curBig " + current);
                    if (current.compareTo(maxBig) > 0) {
                        outFunc.invoke(s.toString());
                        enableCallback.invoke(Boolean.FALSE, Boolean.TRUE);
                        if (rangeCheckChange != null) {
                            rangeCheckChange.invoke(Boolean.FALSE, Boolean.TRUE);
                        }
                        if (clearAfterChange) {
                            // Clamping to maxAmount re-enters the watcher, which then reports the
                            // equal-max case. As a result, textChange sees maxAmount twice: once
                            // in the nested call and once in this one.
                            s.replace(0, s.length(), maxAmount);
                            editText.setSelection(maxAmount.length());
                        }
                        Log.i("input_tv", "max");
                    } else if (current.compareTo(minBig) < 0) {
                        // Nothing is clamped below min while typing, so a partial entry such as
                        // "1" on the way to "100" is not overwritten; only
                        // validateAmountOnFocusLost clamps to the minimum.
                        enableCallback.invoke(Boolean.TRUE, Boolean.FALSE);
                        if (rangeCheckChange != null) {
                            rangeCheckChange.invoke(Boolean.TRUE, Boolean.FALSE);
                        }
                    } else if (current.compareTo(maxBig) == 0) {
                        enableCallback.invoke(Boolean.FALSE, Boolean.TRUE);
                        if (rangeCheckChange != null) {
                            rangeCheckChange.invoke(Boolean.TRUE, Boolean.TRUE);
                        }
                        Log.i("input_tv", "equal max");
                    } else if (current.compareTo(minBig) == 0) {
                        enableCallback.invoke(Boolean.TRUE, Boolean.FALSE);
                        if (rangeCheckChange != null) {
                            rangeCheckChange.invoke(Boolean.TRUE, Boolean.TRUE);
                        }
                        Log.i("input_tv", "equal min");
                    } else {
                        Log.i("input_tv", "equal simple");
                        enableCallback.invoke(Boolean.TRUE, Boolean.TRUE);
                        if (rangeCheckChange != null) {
                            rangeCheckChange.invoke(Boolean.TRUE, Boolean.TRUE);
                        }
                    }
                    if (textChange != null) {
                        textChange.invoke(s.toString());
                    }
                    return;
                }
                // An empty field sends enableCallback(true,false) and
                // rangeCheckChange(false,false), and skips textChange.
                enableCallback.invoke(Boolean.TRUE, Boolean.FALSE);
                if (rangeCheckChange != null) {
                    rangeCheckChange.invoke(Boolean.FALSE, Boolean.FALSE);
                }
            }

            @Override
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
            }
        });
    }

    public static void addAmountRangeListener$default(EditText editText, String maxAmount, String minAmount, int digits, Function2 enableCallback, Function1 outFunc,
            Function1 minFunc, Function1 textChange, boolean clearAfterChange, Function2 rangeCheckChange, int mask, Object marker) {
        // Bit 0x40 drops textChange, bit 0x80 turns clearAfterChange on, and bit 0x100 drops
        // rangeCheckChange.
        addAmountRangeListener(editText, maxAmount, minAmount, digits, enableCallback, outFunc, minFunc, (mask & 0x40) != 0 ? null : textChange,
                (mask & 0x80) != 0 ? true : clearAfterChange, (mask & 0x100) != 0 ? null : rangeCheckChange);
    }

    // Focus-loss check for amount fields. applyDecimalPrecisionOrMin first pads the decimals, or
    // fills an empty field with minAmount when clearAfterChange is set, and only then is the value
    // compared with the bounds. Out of range, minFunc or outFunc gets the text before any change,
    // then the flags are sent, then the text is clamped if clearAfterChange is set. Within range,
    // only rangeCheckChange(true,true) is sent, and enableCallback keeps whatever the watcher last
    // set.
    public static final void validateAmountOnFocusLost(EditText editText, int digits, String minAmount, Function1 minFunc, boolean clearAfterChange,
            Function2 rangeCheckChange, BigDecimal minBig, Function2 enableCallback, BigDecimal maxBig, Function1 outFunc, String maxAmount,
            View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(editText, "$this_qdAddAmountListener");
        Intrinsics.checkNotNullParameter(minAmount, "$minAmount");
        Intrinsics.checkNotNullParameter(minFunc, "$minFunc");
        Intrinsics.checkNotNullParameter(minBig, "$minBig");
        Intrinsics.checkNotNullParameter(enableCallback, "$enableCallback");
        Intrinsics.checkNotNullParameter(maxBig, "$maxBig");
        Intrinsics.checkNotNullParameter(outFunc, "$outFunc");
        Intrinsics.checkNotNullParameter(maxAmount, "$maxAmount");
        if (hasFocus) {
            return;
        }
        Log.i("input_tv", "!hasFoucus before " + editText.getText());
        applyDecimalPrecisionOrMin(editText, digits, minAmount, minFunc, clearAfterChange);
        Log.i("input_tv", "!hasFoucus after " + editText.getText());
        CharSequence current = editText.getText().toString();
        if (current != null && current.length() != 0) {
            BigDecimal value = new BigDecimal(editText.getText().toString());
            if (value.compareTo(minBig) < 0) {
                minFunc.invoke(editText.getText().toString());
                enableCallback.invoke(Boolean.TRUE, Boolean.FALSE);
                if (rangeCheckChange != null) {
                    rangeCheckChange.invoke(Boolean.TRUE, Boolean.FALSE);
                }
                if (clearAfterChange) {
                    // Writing minAmount fires the text watchers, which then report the equal-min
                    // case.
                    editText.getText().replace(0, editText.getText().length(), minAmount);
                    Log.i("input_tv", "!hasFoucus min  " + editText.getText());
                    editText.setSelection(minAmount.length());
                }
            } else if (value.compareTo(maxBig) > 0) {
                outFunc.invoke(editText.getText().toString());
                enableCallback.invoke(Boolean.FALSE, Boolean.TRUE);
                if (rangeCheckChange != null) {
                    rangeCheckChange.invoke(Boolean.FALSE, Boolean.TRUE);
                }
                if (clearAfterChange) {
                    editText.getText().replace(0, editText.getText().length(), maxAmount);
                    editText.setSelection(maxAmount.length());
                }
            } else if (rangeCheckChange != null) {
                rangeCheckChange.invoke(Boolean.TRUE, Boolean.TRUE);
            }
        } else if (rangeCheckChange != null) {
            // The field can be empty here only with clearAfterChange off, because otherwise
            // applyDecimalPrecisionOrMin filled in minAmount.
            rangeCheckChange.invoke(Boolean.FALSE, Boolean.FALSE);
        }
    }

    // Keeps the view's current filters first and appends the given ones in their order. The
    // combined list is written back as a new array through setFilters.
    public static final void appendFilters(@NotNull EditText editText, @NotNull InputFilter[] inputFilters) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(inputFilters, "filters");
        InputFilter[] filters = editText.getFilters();
        Intrinsics.checkNotNullExpressionValue(filters, "getFilters(...)");
        List currentFilters = ArraysKt.asList(filters);
        ArrayList arrayList = new ArrayList(currentFilters);
        for (InputFilter inputFilter : inputFilters) {
            arrayList.add(inputFilter);
        }
        editText.setFilters((InputFilter[]) arrayList.toArray(new InputFilter[0]));
    }

    // Reports the length of the trim result on every change, or 0 when the Editable is null.
    public static final void addTextLengthListener(@NotNull EditText editText, @NotNull final Function1<? super Integer, Unit> block) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable s) {
                String string;
                String trimmed;
                int length;
                // Leading and trailing whitespace is not counted, so "  ab " reports 2 and a blank
                // field reports 0.
                if (s != null && (string = s.toString()) != null && (trimmed = StringsKt.trim(string).toString()) != null) {
                    length = trimmed.length();
                } else {
                    length = 0;
                }
                block.invoke(length);
            }

            @Override
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
            }
        });
    }

    // Caps the field at maxLength characters by trimming each insertion. keep is the room left
    // once the replaced range dend-dstart is taken out of dest. Returning null accepts the
    // insertion unchanged, "" drops it, and a subsequence keeps only its start. Example: with
    // maxLength 10 and a dest of 8 with nothing replaced, pasting 5 characters gives keep 2, so
    // only the first 2 go in.
    public static final void addMaxLengthFilter(@NotNull EditText editText, final int maxLength, @NotNull final Function1<? super Integer, Unit> onTrimmed) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(onTrimmed, "block");
        appendFilters(editText, new InputFilter[]{new InputFilter() {
            @Override
            @Nullable
            public CharSequence filter(@Nullable CharSequence source, int start, int end, @Nullable Spanned dest, int dstart, int dend) {
                int limit = maxLength;
                Intrinsics.checkNotNull(dest);
                int keep = limit - (dest.length() - (dend - dstart));
                CharSequence charSequence = "";
                // With no room left the whole insertion is dropped. onTrimmed gets -keep, which is
                // 0 when the field is exactly full and otherwise the count by which it is over.
                if (keep <= 0) {
                    onTrimmed.invoke(-keep);
                } else if (keep >= end - start) {
                    charSequence = null;
                } else {
                    // onTrimmed gets -cut, the negated end index of the kept part within source.
                    // If stepping back over a high surrogate leaves nothing, "" is returned
                    // without calling onTrimmed. Example: "ab" plus a surrogate pair with keep 3
                    // is cut back to "ab".
                    int cut = start + keep;
                    Intrinsics.checkNotNull(source);
                    // Do not split a surrogate pair
                    if (Character.isHighSurrogate(source.charAt(cut - 1)) && --cut == start) {
                        return "";
                    }
                    onTrimmed.invoke(-cut);
                    charSequence = source.subSequence(start, cut);
                }
                return charSequence;
            }
        }});
    }

    // Bit 2 swaps in the no-op DefaultFilterBlock for onTrimmed.
    public static void addMaxLengthFilter$default(EditText editText, int maxLength, Function1 onTrimmed, int mask, Object marker) {
        addMaxLengthFilter(editText, maxLength, (mask & 2) != 0 ? DefaultFilterBlock.INSTANCE : onTrimmed);
    }

    // Replaces the view's key listener with one that accepts only the ten digits and the point.
    // The number of points is checked only by normalizeDecimal, when addDecimalFilter is
    // installed.
    public static final void setDecimalKeyListener(@NotNull EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        final char[] acceptedChars = ArraysKt.toCharArray(new Character[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '.'});
        editText.setKeyListener(new NumberKeyListener() {
            @Override
            @NotNull
            public char[] getAcceptedChars() {
                return acceptedChars;
            }

            @Override
            public int getInputType() {
                // A number class with the decimal flag, so the keyboard offers a point key.
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
            }
        });
    }

    // Pads the text to digits decimals, as worked with digits 2: "12" gains a point and becomes
    // "12.00", "1.5" becomes "1.50", and "1.234" is left as it is because nothing is cut here.
    // "12." only loses its trailing point and becomes "12". With digits 0, text without a point is
    // unchanged, and text starting with the point skips padding because pointIndex is 0.
    public static final void formatDecimalDigits(@NotNull EditText editText, int digits) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        CharSequence current = editText.getText();
        if (current == null || current.length() == 0) {
            return;
        }
        String string = editText.getText().toString();
        int pointIndex = StringsKt.indexOf(string, '.', 0, false);
        if (pointIndex == editText.getText().length() - 1) {
            editText.setText(editText.getText().subSequence(0, editText.getText().length() - 1));
            return;
        }
        StringBuilder sb = new StringBuilder(editText.getText().toString());
        if (pointIndex == -1) {
            if (digits == 0) {
                return;
            }
            sb.append(sb.length() == 0 ? "0." : ".");
            // For text that had no point, pointIndex now marks the point just appended at the end
            // of sb.
            pointIndex = sb.length() - 1;
        }
        if (pointIndex > 0) {
            // Pad with zeros up to the requested number of decimals
            for (int missing = digits - ((sb.length() - 1) - pointIndex); missing > 0; missing--) {
                sb.append('0');
            }
            if (StringsKt.endsWith(sb, ".", false)) {
                sb.deleteCharAt(sb.length() - 1);
            }
            editText.setText(sb.toString());
        }
        Log.i("input_tv", "after toDigital " + editText.getText());
    }

    // Focus-loss padding for amount fields. An empty field is set to minAmount, and minFunc is
    // told, only when clearAfterChange is set; otherwise it stays empty. Unlike
    // formatDecimalDigits, a trailing point is kept and padded, so with digits 2, "12." becomes
    // "12.00" and "1.5" becomes "1.50".
    public static final void applyDecimalPrecisionOrMin(@NotNull EditText editText, int digits, @NotNull String minAmount, @NotNull Function1<? super String, Unit> minFunc, boolean clearAfterChange) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(minAmount, "minAmount");
        Intrinsics.checkNotNullParameter(minFunc, "minFunc");
        Log.i("input_tv", "before toDigital " + editText.getText());
        CharSequence current = editText.getText().toString();
        if (current == null || current.length() == 0) {
            if (clearAfterChange) {
                editText.setText(minAmount);
                minFunc.invoke(minAmount);
            }
            return;
        }
        String string = editText.getText().toString();
        int pointIndex = StringsKt.indexOf(string, '.', 0, false);
        StringBuilder sb = new StringBuilder(editText.getText().toString());
        if (pointIndex == -1) {
            if (digits == 0) {
                return;
            }
            sb.append(sb.length() == 0 ? "0." : ".");
            pointIndex = sb.length() - 1;
        }
        if (pointIndex > 0) {
            for (int missing = digits - ((string.length() - 1) - pointIndex); missing > 0; missing--) {
                sb.append('0');
            }
            if (StringsKt.endsWith(sb, ".", false)) {
                sb.deleteCharAt(sb.length() - 1);
            }
            editText.setText(sb.toString());
        }
        Log.i("input_tv", "after toDigital " + editText.getText());
    }

    public static void applyDecimalPrecisionOrMin$default(EditText editText, int digits, String minAmount, Function1 minFunc, boolean clearAfterChange, int mask, Object marker) {
        // Bit 8 turns clearAfterChange on; the other arguments pass through.
        applyDecimalPrecisionOrMin(editText, digits, minAmount, minFunc, (mask & 8) != 0 ? true : clearAfterChange);
    }

    // Adds a normalizeDecimal filter after the view's current ones. Each call adds one more, so
    // two calls on a view run the check twice.
    public static final void addDecimalFilter(@NotNull EditText editText, final int digits) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        ArrayList arrayList = new ArrayList();
        InputFilter[] filters = editText.getFilters();
        Intrinsics.checkNotNullExpressionValue(filters, "getFilters(...)");
        arrayList.addAll(ArraysKt.toList(filters));
        arrayList.add(new InputFilter() {
            @Override
            public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // digits is passed as allowDecimalPoint, so a field set up with 0 digits refuses
                // any point.
                return EditTextExtensionsKt.normalizeDecimal(digits, source, start, end, dest, dstart, dend);
            }
        });
        editText.setFilters((InputFilter[]) arrayList.toArray(new InputFilter[0]));
    }
}
