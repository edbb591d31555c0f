package app.download2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.router.UserSession;

import com.pelvelio.ibase.IBaseApp;

import dispatch.g_2;

import java.io.File;

import app.util.FileUtils;
import app.util.Md5Utils;
import app.util.ToastUtils;

import xd.l_2;

import ya.k1_2;
import ya.l0;
import ya.w;

public final class DownloadManager {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_APK = 3;
    public static final DownloadManager.Companion Companion = new DownloadManager.Companion(null);

    /**
     * Download helpers; type 1 is image, 2 video, 3 APK, and any other value is treated as a
     * generic file.
     */
    public static final class Companion {
        // Falls back to type -1 when bit 2 of the mask marks the type as omitted
        public static void downloadDefault(DownloadManager.Companion companion, String url, int type, ProgressListener listener, int mask, Object marker) {
            if ((mask & 2) != 0) {
                type = -1;
            }

            // With type -1 the file goes to the "file" directory and keeps the bare hash name.
            companion.download(url, type, listener);
        }

        // Falls back to type -1 when bit 2 of the mask marks the type as omitted
        public static void startDownloadDefault(DownloadManager.Companion companion, String url, int type, ProgressListener listener, int mask, Object marker) {
            if ((mask & 2) != 0) {
                type = -1;
            }

            companion.startDownload(url, type, listener);
        }

        public final void download(@l_2 String url, int type, @l_2 ProgressListener listener) {
            l0.p(url, "url");
            l0.p(listener, "downloadListener");
            this.startDownload(url, type, listener);
        }

        /**
         * Never returns null; when external storage is unavailable, every branch except the pre-29
         * camera path falls back to the cache directory.
         */
        public final File getSaveDirectory(int type) {
            Context context = IBaseApp.Companion.getInstance();
            File dir;
            if (type != 1 && type != 2) {
                if (type != 3) {
                    dir = context.getExternalFilesDir("file");
                    if (dir == null) {
                        dir = context.getCacheDir();
                    }

                    l0.m(dir);
                } else {
                    dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                    if (dir == null) {
                        dir = context.getCacheDir();
                    }

                    l0.m(dir);
                }
            } else if (Build.VERSION.SDK_INT >= 29) {
                dir = context.getExternalFilesDir(type == 1 ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES);
                if (dir == null) {
                    dir = context.getCacheDir();
                }
            } else {
                // Before API 29 media goes straight into the shared camera folder, with no cache
                // fallback.
                dir = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
            }

            l0.m(dir);
            return dir;
        }

        @l_2
        public final String buildFileName(@l_2 String url, int type) {
            l0.p(url, "url");
            // The same URL always maps to the same name, so a repeated download reuses that path;
            // example: type 3 gives "update_<hash>.apk".
            String base = Md5Utils.md5(url);
            if (base == null) {
                // Timestamp fallback makes the name differ on every call for that URL.
                base = String.valueOf(System.currentTimeMillis());
            }
            switch (type) {
                case 1:
                    return base + ".png";
                case 3:
                    return "update_" + base + ".apk";
                case 2:
                    return base + ".mp4";
                default:
                    return base;
            }
        }

        public final boolean installApk(@l_2 Context context, @l_2 File apkFile) {
            l0.p(context, "context");
            l0.p(apkFile, "apkFile");
            if (!apkFile.exists()) {
                ToastUtils.Companion.showCenter("安装包下载异常~");
                return false;
            } else {
                // Install proceeds only when the file exists and its MD5 matches the one in
                // UserSession.
                String md5 = FileUtils.getFileMd5(apkFile.getAbsolutePath());
                String originMd5 = UserSession.INSTANCE.getApkMd5();
                if (!l0.g(md5, originMd5)) {
                    ToastUtils.Companion.showCenter("安装包不完整,请重新下载");
                    apkFile.delete();
                    return false;
                } else {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // Same flags as ApkInstaller: new task, plus read permission on the content
                    // URI.
                    intent.addFlags(268435456);
                    intent.addFlags(1);
                    Uri apkUriPath = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
                    Log.e("qzn", "apkUriPath:" + apkUriPath);
                    intent.setDataAndType(apkUriPath, "application/vnd.android.package-archive");
                    context.startActivity(intent);
                    return true;
                }
            }
        }


        public final void startDownload(String url, int type, ProgressListener listener) {
            File saveDir = getSaveDirectory(type);
            // The directory is created before the task is built so the file can be written into
            // it.
            if (!saveDir.exists()) {
                saveDir.mkdirs();
            }

            String fileName = buildFileName(url, type);
            Log.e("qzn", "fileName:" + fileName);
            g_2 task = new g_2.a_2(url, saveDir).e(fileName).i(30).c(true).j(true).d(1).b();
            // A fresh holder per task keeps progress steps from leaking between concurrent
            // downloads.
            k1_2.g_2 blockSizeRef = new k1_2.g_2();
            task.p(new DownloadTaskListener(blockSizeRef, listener, type, url));
        }

        public Companion() {
        }

        public Companion(w $constructor_marker) {
            this();
        }
    }
}
