/*
 * Checks a downloaded APK and opens the system installer for it. installApk rejects a missing
 * file, and deletes any file whose MD5 differs from the value in UserSession; it shows a centered
 * toast in each case. Otherwise it starts the ACTION_VIEW activity from createInstallIntent.
 */
package app.installer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.router.UserSession;

import java.io.File;

import app.util.FileUtils;
import app.util.ToastUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
public final class ApkInstaller {

    public static final ApkInstaller INSTANCE = new ApkInstaller();

    /**
     * 创建安装应用意图
     */
    @Nullable
    public final Intent createInstallIntent(@NotNull File file, @NotNull Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri apkUriPath = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        intent.setDataAndType(apkUriPath, "application/vnd.android.package-archive");
        return intent;
    }

    public final boolean installApk(@NotNull File file, @NotNull Context context) {
        if (!file.exists()) {
            ToastUtils.INSTANCE.showCenter("安装包下载异常~");
            return false;
        }

        String md5 = FileUtils.getFileMd5(file.getAbsolutePath());
        String originMd5 = UserSession.INSTANCE.getApkMd5();
        if (!Intrinsics.areEqual(md5, originMd5)) {
            ToastUtils.INSTANCE.showCenter("安装包不完整,请重新下载");
            file.delete();
            return false;
        }

        context.startActivity(createInstallIntent(file, context));
        return true;
    }

}
