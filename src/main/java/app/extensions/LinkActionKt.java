/*
 * Turns server-described actions into UI effects. An action item can show a centered toast and
 * then open its link, and string action types decide whether a URL is opened. Link navigation goes
 * through JumpUtil, and every dispatch method acts only on TYPE_LINK with a non-empty URL. The
 * remaining helpers launch a view intent for a fixed scheme and read the screen orientation.
 */
package app.extensions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.pelvelio.common.bean.ActionItem;
import com.pelvelio.common.bean.ButtonBean;
import com.pelvelio.common.bean.LinkBean;
import com.pelvelio.common.bean.ToastBean;
import com.pelvelio.ibase.IBaseApp;

import app.util.JumpUtil;
import app.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LinkActionKt {
    @NotNull
    public static final String TYPE_LINK = "link";

    @NotNull
    public static final String TYPE_ALERT = "alert";

    @NotNull
    public static final String TYPE_HOME_POPUP = "homePopup";

    @NotNull
    public static final String TYPE_EASY_FLOAT_RESULT = "easyFloatResult";

    /**
     * A null context returns before the bean is read. A null bean passes a null action item, which
     * handleActionItem ignores.
     */
    public static final void handleButtonClick(@Nullable ButtonBean buttonBean, @Nullable Context context) {
        if (context == null) {
            return;
        }
        handleActionItem(buttonBean != null ? buttonBean.getActionBean() : null, context);
    }

    /**
     * The toast and the link are independent. An item with both shows the toast and then
     * navigates, and an item with only toast content just shows the toast.
     */
    public static final void handleActionItem(@Nullable ActionItem actionItem, @Nullable Context context) {
        String url = null;
        if (context == null || actionItem == null) {
            return;
        }
        ToastBean toastBean = actionItem.getToastBean();
        CharSequence content = toastBean != null ? toastBean.getContent() : null;
        if (content != null && content.length() != 0) {
            ToastUtils toastUtils = ToastUtils.INSTANCE;
            ToastBean toastBean2 = actionItem.getToastBean();
            toastUtils.showCenter(toastBean2 != null ? toastBean2.getContent() : null);
        }
        LinkBean linkBean = actionItem.getLinkBean();
        CharSequence linkContent = linkBean != null ? linkBean.getContent() : null;
        // Null or empty link content stops here, after any toast has already been shown.
        if (linkContent == null || linkContent.length() == 0) {
            return;
        }
        JumpUtil.Companion companion = JumpUtil.Companion;
        LinkBean linkBean2 = actionItem.getLinkBean();
        if (linkBean2 != null) {
            url = linkBean2.getContent();
        }
        companion.jumpToUrl(context, url);
    }

    /**
     * Only TYPE_LINK with a non-empty URL navigates. Any other type, including null, returns
     * without effect.
     */
    public static final void dispatchActionType(@NotNull Context context, @Nullable String actionType, @Nullable String url) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        if (Intrinsics.areEqual(actionType, TYPE_LINK)) {
            if (url != null && url.length() != 0) {
                JumpUtil.Companion.jumpToParsing(context, url);
                return;
            }
            return;
        }
        Intrinsics.areEqual(actionType, TYPE_ALERT);
    }

    /**
     * The view only supplies a context, and the application instance is used when the view or its
     * context is null. Any exception thrown during parsing or navigation is printed and swallowed,
     * so callers never see it.
     */
    public static final void dispatchActionWithView(@Nullable View view, @NotNull String actionType, @Nullable String url) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        try {
            if (!Intrinsics.areEqual(actionType, TYPE_LINK)) {
                if (Intrinsics.areEqual(actionType, TYPE_ALERT)) {
                    return;
                }
                return;
            }

            if (url == null || url.length() == 0) {
                return;
            }

            JumpUtil.Companion companion = JumpUtil.Companion;
            Context context = null;
            if (view != null) {
                context = view.getContext();
            }
            if (context == null) {
                context = IBaseApp.Companion.getInstance();
            }
            companion.jumpToParsing(context, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the same type and URL checks as dispatchActionType before calling jumpToParsing.
     */
    public static final void dispatchActionWithBundle(@NotNull Context context, @Nullable String actionType, @Nullable String url, @Nullable Bundle data) {
        Intrinsics.checkNotNullParameter(context, "context");

        if (Intrinsics.areEqual(actionType, TYPE_LINK)) {
            if (url == null || url.length() == 0) {
                return;
            }
            JumpUtil.Companion.jumpToParsing(context, url);
        } else {
            Intrinsics.areEqual(actionType, TYPE_ALERT);
        }
    }

    /**
     * Setting bit value 8 in mask replaces data with null before delegating. marker is not read.
     */
    public static void dispatchActionWithBundleDefaults(Context context, String actionType, String url, Bundle data, int mask, Object marker) {
        if ((mask & 8) != 0) {
            data = null;
        }
        dispatchActionWithBundle(context, actionType, url, data);
    }

    public static final void openEasyFloatScheme(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Builds an implicit ACTION_VIEW intent for this scheme URI. It carries a boolean extra
        // whose key has the same text as TYPE_EASY_FLOAT_RESULT.
        Intent intent = new Intent().setData(Uri.parse("exampleapp://"));
        intent.putExtra("easyFloatResult", true);
        intent.setAction(Intent.ACTION_VIEW);

        // Nothing here catches ActivityNotFoundException, so if no activity resolves the intent,
        // startActivity throws it to the caller.
        context.startActivity(intent);
    }

    public static final boolean isPortrait(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // 1 is Configuration.ORIENTATION_PORTRAIT, so landscape and undefined orientations return
        // false.
        return context.getResources().getConfiguration().orientation == 1;
    }
}
