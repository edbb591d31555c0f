/*
 * View and text-view helpers, many of which tie work to a view's lifetime. The click helpers wrap
 * callbacks in DebouncedClickListener. The timer, interval and delayed-task helpers each register
 * an attach-state listener that cancels pending work when the view leaves the window and then
 * removes itself. Other helpers set compound drawables, spans, margins, visibility and enabled
 * state, and setMarkView posts a layout pass that indents text beside a mark view. Each Defaults
 * method fills parameters from bits in mask before delegating.
 */
package app.extensions;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({
    "SMAP\nViewExtensions.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ViewExtensions.kt\ncom/pelvelio/common/extensions/ViewExtensions\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,425:1\n1#2:426\n*E\n"
})
public final class ViewExtensionsKt {

    // Bounds are set to the minimum size because setCompoundDrawables draws only within the bounds
    // it is given. The drawable goes on the chosen side and the other three sides are set to null,
    // so earlier compound drawables are removed. A null drawable clears all four sides.
    public static final void setCompoundDrawable(@NotNull TextView textView,
        @DrawableRes int drawableRes, @NotNull Direction direction, int padding) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(direction, "direction");
        Drawable drawable = ResourcesCompat.getDrawable(
            textView.getContext().getResources(), drawableRes, null);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        Drawable bottom = null;
        Drawable left =
            direction == Direction.LEFT ? drawable : null;
        Drawable top =
            direction == Direction.TOP ? drawable : null;
        Drawable right =
            direction == Direction.RIGHT ? drawable : null;
        if (direction == Direction.BOTTOM) {
            bottom = drawable;
        }
        textView.setCompoundDrawables(left, top, right, bottom);
        textView.setCompoundDrawablePadding(padding);
    }

    // Bit value 4 in mask resets padding to 0. marker is not read.
    public static void setCompoundDrawableDefaults(TextView textView, int drawableRes, Direction direction,
        int padding, int mask, Object marker) {
        if ((mask & 4) != 0) {
            padding = 0;
        }
        setCompoundDrawable(textView, drawableRes, direction, padding);
    }

    // action runs once, before the watcher is attached, to fill in the callbacks. Each event reads
    // its callback from the holder at the moment it fires and skips it when unset. Every call adds
    // another watcher, and earlier ones stay attached.
    public static final void addTextWatcher(@NotNull EditText editText, @NotNull Function1<? super TextWatcherCallbacks, Unit> action) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        final TextWatcherCallbacks callbacks = new TextWatcherCallbacks();
        action.invoke(callbacks);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable s) {
                Function1<Editable, Unit> afterTextChanged = callbacks.getAfterTextChanged();
                if (afterTextChanged != null) {
                    afterTextChanged.invoke(s);
                }
            }

            @Override
            public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count,
                int after) {
                Function4<CharSequence, Integer, Integer, Integer, Unit> beforeTextChanged = callbacks.getBeforeTextChanged();
                if (beforeTextChanged != null) {
                    beforeTextChanged.invoke(charSequence, start, count, after);
                }
            }

            @Override
            public void onTextChanged(@Nullable CharSequence charSequence, int start, int before,
                int count) {
                Function4<CharSequence, Integer, Integer, Integer, Unit> onTextChanged = callbacks.getOnTextChanged();
                if (onTextChanged != null) {
                    onTextChanged.invoke(charSequence, start, before, count);
                }
            }
        });
    }

    public static final void setEnabledTextColor(@NotNull TextView textView, boolean enabled, int enabledColor, int disabledColor) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        textView.setTextColor(enabled ? enabledColor : disabledColor);
        textView.setEnabled(enabled);
    }

    // An enabled view is fully opaque, and a disabled one uses disabledAlpha.
    public static final void setEnabledAlpha(@NotNull View view, boolean enabled, float disabledAlpha) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setAlpha(enabled ? 1.0f : disabledAlpha);
        view.setEnabled(enabled);
    }

    // Bit value 2 sets the disabled alpha to 0.5.
    public static void setEnabledAlphaDefaults(View view, boolean enabled, float disabledAlpha, int mask, Object marker) {
        if ((mask & 2) != 0) {
            disabledAlpha = 0.5f;
        }
        setEnabledAlpha(view, enabled, disabledAlpha);
    }

    public static final void setVisible(@NotNull View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            // 8 is View.GONE: the view is hidden and takes no layout space, unlike in
            // setVisibleOrInvisible.
            view.setVisibility(8);
        }
    }

    public static final void setVisibleOrInvisible(@NotNull View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            // 4 is View.INVISIBLE: the view is hidden but still occupies its layout space.
            view.setVisibility(4);
        }
    }

    // Replaces any existing click listener. interval goes straight to DebouncedClickListener,
    // which decides when onDebouncedClick is called.
    public static final void setIntervalClickListener(@NotNull View view, long interval, @NotNull Function1<? super View, Unit> onClick) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        view.setOnClickListener(new DebouncedClickListener(interval) {
            @Override
            public void onDebouncedClick(@Nullable View view) {
                onClick.invoke(view);
            }
        });
    }

    // Works like setIntervalClickListener, but onIntercept also receives the clicks that
    // DebouncedClickListener routes to onRapidClick.
    public static final void setIntervalClickListenerWithIntercept(@NotNull View view, long interval, @NotNull Function1<? super View, Unit> onClick, @NotNull Function1<? super View, Unit> onIntercept) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onIntercept, "onIntercept");
        view.setOnClickListener(new DebouncedClickListener(interval) {
            @Override
            public void onDebouncedClick(@Nullable View view) {
                onClick.invoke(view);
            }

            @Override
            public void onRapidClick(@Nullable View view) {
                onIntercept.invoke(view);
            }
        });
    }

    public static final void setClickListener(@NotNull View view, @NotNull DebouncedClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        view.setOnClickListener(onClickListener);
    }

    // Fixed-interval form of setIntervalClickListener that passes 800 as the interval.
    public static final void setDebouncedClickListener(@NotNull View view, @NotNull Function1<? super View, Unit> onClick) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        view.setOnClickListener(new DebouncedClickListener(800) {
            @Override
            public void onDebouncedClick(@Nullable View view) {
                onClick.invoke(view);
            }
        });
    }

    // Fixed-interval form of setIntervalClickListenerWithIntercept that passes 800 as the
    // interval.
    public static final void setDebouncedClickListenerWithIntercept(@NotNull View view, @NotNull Function1<? super View, Unit> onClick, @NotNull Function1<? super View, Unit> onIntercept) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onIntercept, "onIntercept");
        view.setOnClickListener(new DebouncedClickListener(800) {
            @Override
            public void onDebouncedClick(@Nullable View view) {
                onClick.invoke(view);
            }

            @Override
            public void onRapidClick(@Nullable View view) {
                onIntercept.invoke(view);
            }
        });
    }

    public static final void clearClickListener(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // setOnClickListener marks the view clickable even when given null. setClickable(false)
        // must come after it, or the view would keep consuming taps.
        view.setOnClickListener(null);
        view.setClickable(false);
    }

    // Bit value 4 resets leadingMargin to 0.
    public static void setMarkViewDefaults(TextView textView, View markView, String text, int leadingMargin, int mask, Object marker) {
        if ((mask & 4) != 0) {
            leadingMargin = 0;
        }
        setMarkView(textView, markView, text, leadingMargin);
    }

    public static final void setMarkView(@NotNull final TextView textView, @NotNull final View markView, @Nullable final String text, final int leadingMargin) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(markView, "markView");
        // Null text leaves the text view unchanged and schedules nothing.
        if (text == null) {
            return;
        }
        // Posting defers the work until the mark view has been measured. Without it, its width and
        // height would read as 0 on a view that has not been laid out yet.
        markView.post(new Runnable() {
            @Override
            public final void run() {
                layoutMarkView(textView, text, markView, leadingMargin);
            }
        });
    }

    // Creates and starts a CountDownTimer tied to the view. tickAction receives the timer itself
    // and the remaining milliseconds, and finishAction runs on normal completion. On the first
    // detach the timer is cancelled, and cancelAction runs only if onFinish has not yet set
    // finished. If the view is never detached, nothing here cancels the timer.
    @Nullable
    public static final CountDownTimer startCountDownTimer(@NotNull final View view, long millisInFuture, long countDownInterval, @Nullable final Function2<? super CountDownTimer, ? super Long, Unit> tickAction, @Nullable final Function0<Unit> finishAction, @Nullable final Function0<Unit> cancelAction) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // These are holders so the anonymous timer and the detach listener can share and update
        // the same state.
        final Ref.BooleanRef finished = new Ref.BooleanRef();
        final Ref.ObjectRef<CountDownTimer> timerRef = new Ref.ObjectRef<>();
        timerRef.element = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onFinish() {
                if (finishAction != null) {
                    finishAction.invoke();
                }
                finished.element = true;
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (tickAction != null) {
                    tickAction.invoke(this, millisUntilFinished);
                }
            }
        };
        // Cancels the timer once the view leaves the window; the cancel callback only runs if it had not finished
        view.addOnAttachStateChangeListener(new AttachStateAdapter() {
            @Override
            public void onViewDetachedFromWindow(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                CountDownTimer countDownTimer = timerRef.element;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Clearing the reference and removing the listener make this handling run for one
                // detach only.
                timerRef.element = null;
                if (!finished.element && cancelAction != null) {
                    cancelAction.invoke();
                }
                view.removeOnAttachStateChangeListener(this);
            }
        });
        CountDownTimer countDownTimer = timerRef.element;
        // The timer starts only after the detach listener is registered.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
        return countDownTimer;
    }

    // Bits 4, 8 and 16 null out tickAction, finishAction and cancelAction respectively.
    public static CountDownTimer startCountDownTimerDefaults(View view, long millisInFuture, long countDownInterval, Function2 tickAction, Function0 finishAction, Function0 cancelAction, int mask, Object marker) {
        if ((mask & 4) != 0) {
            tickAction = null;
        }
        if ((mask & 8) != 0) {
            finishAction = null;
        }
        if ((mask & 16) != 0) {
            cancelAction = null;
        }
        return startCountDownTimer(view, millisInFuture, countDownInterval, tickAction, finishAction, cancelAction);
    }

    // Runs runnable first after delay and then every interval until maxTimes runs have happened.
    // maxTimes of 0 or less means no limit. For example, maxTimes 3, delay 0 and interval 1000 run
    // at 0, 1000 and 2000 ms and then stop. A detach removes the pending post.
    @NotNull
    public static final Cancelable safeIntervalTask(@NotNull final View view, int maxTimes, long delay, final long interval, @NotNull final Function0<Unit> runnable) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        final Ref.IntRef hasDone = new Ref.IntRef();
        final Ref.IntRef maxTime = new Ref.IntRef();
        // -1 means repeat without limit
        maxTime.element = -1;
        if (maxTimes > 0) {
            maxTime.element = maxTimes;
        }
        // One-element array shared with the returned DelayedViewTask. runIntervalTask reposts only
        // while its element is false.
        final Boolean[] cancelableInvokeFlag = {Boolean.FALSE};
        // The task sits in a holder so the lambda can post the same Runnable again through
        // runIntervalTask, and the detach listener can remove it.
        final Ref.ObjectRef<Runnable> task = new Ref.ObjectRef<>();
        task.element = () -> runIntervalTask(runnable, hasDone, maxTime, cancelableInvokeFlag, view, task, interval);
        view.addOnAttachStateChangeListener(new AttachStateAdapter() {
            @Override
            public void onViewDetachedFromWindow(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                v.removeCallbacks(task.element);
                view.removeOnAttachStateChangeListener(this);
            }
        });
        view.postDelayed(task.element, delay);
        return new DelayedViewTask(view, task.element, cancelableInvokeFlag);
    }

    // Runs the work, counts it, then decides whether to repost, so the count includes the run just
    // made. With a limit of 3, the third run raises hasDone to 3, which is not below 3, so nothing
    // more is posted. An exception from runnable propagates before the repost and ends the chain.
    public static final void runIntervalTask(Function0 runnable, Ref.IntRef hasDone, Ref.IntRef maxTime, Boolean[] cancelableInvokeFlag, View view, Ref.ObjectRef task, long interval) {
        Intrinsics.checkNotNullParameter(runnable, "$runnable");
        Intrinsics.checkNotNullParameter(hasDone, "$hasDone");
        Intrinsics.checkNotNullParameter(maxTime, "$maxTime");
        Intrinsics.checkNotNullParameter(cancelableInvokeFlag, "$cancelableInvokeFlag");
        Intrinsics.checkNotNullParameter(view, "$this_safeIntervalTask");
        Intrinsics.checkNotNullParameter(task, "$task");
        runnable.invoke();
        hasDone.element++;
        int limit = maxTime.element;
        if (limit == -1 || hasDone.element < limit) {
            if (cancelableInvokeFlag[0] == false) {
                view.postDelayed((Runnable) task.element, interval);
            }
        }
    }

    // Bit value 1 sets maxTimes to 0, which means no limit. Bit value 2 sets delay to 0.
    public static Cancelable safeIntervalTaskDefaults(View view, int maxTimes, long delay, long interval, Function0 runnable, int mask, Object marker) {
        if ((mask & 1) != 0) {
            maxTimes = 0;
        }
        if ((mask & 2) != 0) {
            delay = 0;
        }
        return safeIntervalTask(view, maxTimes, delay, interval, runnable);
    }

    // One-shot form of safeIntervalTask: runnable runs once after delay, unless the view detaches
    // first and the pending post is removed.
    @NotNull
    public static final Cancelable postDelayedTask(@NotNull final View view, long delay, @NotNull final Function0<Unit> runnable) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(runnable, "runnable");

        // Keeping a single Runnable instance lets removeCallbacks find the same object that was
        // posted.
        final Runnable task = () -> runDelayedTask(runnable);

        view.addOnAttachStateChangeListener(new AttachStateAdapter() {
            @Override
            public void onViewDetachedFromWindow(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                v.removeCallbacks(task);
                view.removeOnAttachStateChangeListener(this);
            }
        });

        view.postDelayed(task, delay);
        return new DelayedViewTask(view, task, null, 4, null);
    }

    public static final void runDelayedTask(Function0 runnable) {
        Intrinsics.checkNotNullParameter(runnable, "$runnable");
        runnable.invoke();
    }

    // Replaces the whole text with text carrying one image span from start to end. start and end
    // must lie within text, or setSpan throws IndexOutOfBoundsException. A null drawable returns
    // early and leaves the old text.
    public static final void setDrawableSpan(@NotNull TextView textView, @NotNull String text, @Nullable Drawable drawable, int start, int end, int flags) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        if (drawable == null) {
            return;
        }
        SpannableString spannableString = new SpannableString(text);
        // ImageSpan draws within the drawable's bounds, so the bounds are set to its intrinsic
        // size first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Alignment 1 is ALIGN_BASELINE, but PaddedImageSpan.draw centers the image on the line
        // itself.
        spannableString.setSpan(new PaddedImageSpan(drawable, 1), start, end, flags);
        textView.setText(spannableString);
    }

    // Bit value 16 sets flags to 17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
    public static void setDrawableSpanDefaults(TextView textView, String text, Drawable drawable, int start, int end, int flags, int mask, Object marker) {
        if ((mask & 16) != 0) {
            flags = 17;
        }
        setDrawableSpan(textView, text, drawable, start, end, flags);
    }

    // Converts each margin from dp using the system density, so 8 dp at density 3 becomes 24 px. A
    // view whose layout params are null or not MarginLayoutParams is left unchanged.
    public static final void setMarginsDp(@NotNull View view, int left, int top, int right, int bottom) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams params = null;
        ViewGroup.MarginLayoutParams castParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (castParams != null) {
            params = castParams;
        }
        if (params != null) {
            params.setMargins(DimensionNumberKt.dpToPx(left), DimensionNumberKt.dpToPx(top), DimensionNumberKt.dpToPx(right), DimensionNumberKt.dpToPx(bottom));
            // Reassigning the params makes the view request a layout with the new margins.
            view.setLayoutParams(params);
        }
    }

    // Same as setMarginsDp, but the values are used as pixels without conversion.
    public static final void setMarginsPx(@NotNull View view, int left, int top, int right, int bottom) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams params = null;
        ViewGroup.MarginLayoutParams castParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (castParams != null) {
            params = castParams;
        }
        if (params != null) {
            params.setMargins(left, top, right, bottom);
            view.setLayoutParams(params);
        }
    }

    // Indents only the first line by the mark view's width plus leadingMargin, leaving room for
    // the mark beside it, and later lines start at 0. Flags 33 is
    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
    public static final void layoutMarkView(TextView textView, String text, View markView, int leadingMargin) {
        Intrinsics.checkNotNullParameter(textView, "$this_setMarkView");
        Intrinsics.checkNotNullParameter(markView, "$markView");
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new LeadingMarginSpan.Standard(markView.getWidth() + leadingMargin, 0), 0, text.length(), 33);
        textView.setText(spannableString);
        if (((textView.getPaint().getFontMetrics().bottom - textView.getPaint().getFontMetrics().top) - markView.getHeight()) / 2.0f > 0.0f) {
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            ViewGroup.MarginLayoutParams resultParams = null;
            ViewGroup.MarginLayoutParams textParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            ViewGroup.LayoutParams markLayoutParams = markView.getLayoutParams();
            ViewGroup.MarginLayoutParams markParams = markLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) markLayoutParams : null;
            if (markParams != null) {
                // Only the top margin changes: it is copied from the text view's top margin, or
                // set to 0 when the text view has no margin params.
                markParams.setMargins(markParams.leftMargin, textParams != null ? textParams.topMargin : 0, markParams.rightMargin, markParams.bottomMargin);
            }
            if (markParams instanceof ViewGroup.LayoutParams) {
                resultParams = markParams;
                // Setting the params again applies the changed margin with a new layout.
                markView.setLayoutParams(resultParams);
            }
        }
    }
}
