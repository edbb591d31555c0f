/*
 * Turns a permission request into one yes-or-no answer. requestPermission resolves a Context from
 * the caller and maps the request type to Android permission names. If every permission is already
 * granted, the callback gets true at once. Otherwise a dialog explains the request: OK stores the
 * callback in the shared field and starts the system request, and Cancel answers false. The
 * launcher registered in the constructor later delivers the per-permission map, and
 * onPermissionResult reduces it to a single boolean for the stored callback.
 */
package permission;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.util.ForegroundTracker;

import com.pelvelio.ibase.dialog.CommonDialogFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
@SourceDebugExtension("SMAP\nPermissionEngine.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PermissionEngine.kt\ncom/pelvelio/ibase/permission/PermissionEngine\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,85:1\n12271#2,2:86\n1#3:88\n1726#4,3:89\n*S KotlinDebug\n*F\n+ 1 PermissionEngine.kt\ncom/pelvelio/ibase/permission/PermissionEngine\n*L\n32#1:86,2\n23#1:89,3\n*E\n")
public final class PermissionEngine {
    @Nullable
    public ActivityResultLauncher<String[]> launcher;
    /**
     * Holds only the callback of the most recent OK press, so an earlier pending request loses its
     * answer if another is launched first.
     */
    @Nullable
    public Function1<? super Boolean, Unit> callback;
    @NotNull
    public final ActivityResultCaller caller;

    public PermissionEngine(@NotNull ActivityResultCaller caller) {
        Intrinsics.checkNotNullParameter(caller, "caller");
        this.caller = caller;
        // AndroidX requires registerForActivityResult before the caller reaches STARTED, so the
        // engine has to be created early, for example as a field or in onCreate.
        this.launcher = this.caller.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), (results) -> {
            onPermissionResult$lambda$2(PermissionEngine.this, results);
        });
    }

    /**
     * Receives permission name to granted flag. An empty map leaves granted true, and a single
     * false stops the loop. For example {CAMERA=true, RECORD_AUDIO=false} yields false. Nothing
     * happens if no callback was stored.
     */
    public static final void onPermissionResult$lambda$2(PermissionEngine this$0, Map map) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function1<? super Boolean, Unit> local = this$0.callback;
        if (local != null) {
            // Granted only if every requested permission was granted.
            boolean granted = true;
            Collection results = map.values();
            if (!(results instanceof Collection) || !results.isEmpty()) {
                Iterator iterator = results.iterator();

                while (iterator.hasNext()) {
                    boolean it = (Boolean) iterator.next();
                    if (!it) {
                        granted = false;
                        break;
                    }
                }
            }

            local.invoke(granted);
        }
    }

    /**
     * The dialog's OK action. The callback is stored before the launch so the result lambda can
     * find it.
     */
    public static final void requestPermission$lambda$5$lambda$3(PermissionEngine this$0, Function1 $callback, String[] $permissions, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($callback, "$callback");
        Intrinsics.checkNotNullParameter($permissions, "$permissions");
        this$0.callback = $callback;
        ActivityResultLauncher launcher = this$0.launcher;
        if (launcher != null) {
            launcher.launch($permissions);
        }

    }

    /**
     * An Activity qualifies directly because it is a Context; a Fragment yields its own context,
     * which is null while detached; any other caller yields null.
     */
    private final Context getContext() {
        ActivityResultCaller caller = this.caller;
        Object context;
        if (caller instanceof Context) {
            context = (Context) this.caller;
        } else {
            context = caller instanceof Fragment ? ((Fragment) this.caller).getContext() : null;
        }

        return (Context) context;
    }

    /**
     * The dialog's Cancel action. It answers false without asking the system.
     */
    public static final void requestPermission$lambda$5$lambda$4(Function1 $callback, View it) {
        Intrinsics.checkNotNullParameter($callback, "$callback");
        $callback.invoke(false);
    }

    public final String[] permissionsFor(PermissionType type) {
        String[] permissions;
        switch (type) {
            case CAMERA:
                permissions = new String[]{"android.permission.CAMERA"};
                break;
            case ALBUM:
                // API level 33 replaced storage access with per-media permissions: ALBUM on 33
                // asks for images and video, and below 33 it asks for external storage read and
                // write.
                permissions = Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                break;
            case LOCATION:
                permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
                break;
            case AUDIO:
                permissions = new String[]{"android.permission.RECORD_AUDIO"};
                break;
            case RECORDALL:
                permissions = Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_VIDEO"} : new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                break;
            default:
                // Reached only by an enum constant with no case above.
                throw new NoWhenBranchMatchedException();
        }

        return permissions;
    }

    public final void requestPermission(@NotNull PermissionRequest request, @NotNull Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // With a null context the method returns without invoking the callback at all.
        Context ctx = this.getContext();
        if (ctx != null) {
            String[] permissions = this.permissionsFor(request.getType());
            boolean allGranted = true;
            for (String permission : permissions) {
                // 0 is PackageManager.PERMISSION_GRANTED, so any other result marks the set as not
                // granted and stops the scan.
                if (ContextCompat.checkSelfPermission(ctx, permission) != 0) {
                    allGranted = false;
                    break;
                }
            }

            if (!allGranted) {
                // Explain the request in a dialog before asking the system.
                String requestTitle = request.getTitle();
                String title = requestTitle.length() == 0 ? "权限申请" : requestTitle;
                String requestDesc = request.getDesc();
                // An empty title or description falls back to the fixed default text. The dialog
                // is shown on the foreground activity from ForegroundTracker, which need not be
                // the caller.
                String desc = requestDesc.length() == 0 ? "为了提供更好的服务，我们需要申请相关权限。" : requestDesc;

                (new CommonDialogFragment.Builder(ForegroundTracker.requireInstance().getTopActivity())).setLayoutType(3).setTitle(title).setContent(desc).setOk("确定", (view) -> {
                    requestPermission$lambda$5$lambda$3(PermissionEngine.this, callback, permissions, view);
                }).setCancel("取消", (view) -> {
                    requestPermission$lambda$5$lambda$4(callback, view);
                }).show3();
            } else {
                // Every permission is already held, so no dialog or system prompt is shown.
                callback.invoke(true);
            }
        }
    }
}
