/*
 * Static helpers that read app and device facts through a Context, mostly via PackageManager,
 * system services, Build and /proc/meminfo. Most lookups catch their own exceptions and return a
 * fixed fallback such as "unknown", 0 or "" instead of throwing; getMetaData and
 * getSimOperatorName2 let failures escape. A device id is kept in the private SharedPreferences
 * file "qd_did_cache" under the key "deviceId", written by saveDeviceId and read back by
 * getStoredDeviceId. The class holds no state of its own apart from two public statics.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;

public class DeviceUtils {
    /**
     * Public mutable statics that start as null; no method in this class reads or assigns them.
     */
    public static String appName = null;
    public static String appVersion = null;

    public static String getAppName(Context context) {
        String label = "unknown";
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = null;
            // getPackageName returns "" when its lookup fails, which makes getApplicationInfo
            // throw, so the method falls back to "unknown".
            String packageName = getPackageName(context);
            info = pm.getApplicationInfo(packageName, 0);
            if (info != null) {
                // getApplicationLabel returns a CharSequence; a label that is not a String makes
                // this cast throw ClassCastException, which the catch also turns into "unknown".
                label = (String) pm.getApplicationLabel(info);
            }
        } catch (Exception e) {
            label = "unknown";
        }
        return label;
    }

    public static int getVersionCode(Context ctx) {
        int versionCode = 0;
        try {
            String pkgName = ctx.getPackageName();
            versionCode = ctx.getPackageManager().getPackageInfo(pkgName, 0).versionCode;
        } catch (Exception e) {
            versionCode = 0;
        }
        return versionCode;
    }

    public static String getVersionName(Context ctx) {
        String versionName = "";
        try {
            String pkgName = ctx.getPackageName();
            // The returned name can be null when the package declares none; only a thrown
            // exception yields "".
            versionName = ctx.getPackageManager().getPackageInfo(pkgName, 0).versionName;
        } catch (Exception e) {
            versionName = "";
        }
        return versionName;
    }

    public static String getMacAddress(Context context) {
        String macAddress = "";
        try {
            // A null WifiManager or other failure throws inside the try, is printed and leaves the
            // result as "", while a null from getMacAddress is returned as is.
            WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
            if (wifiInfo == null)
                return "";

            macAddress = wifiInfo.getMacAddress();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return macAddress;
    }

    public static Bundle getMetaData(Context ctx) throws Exception {
        ApplicationInfo applicationInfo = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(),
                PackageManager.GET_META_DATA);
        // metaData is null when the manifest declares no meta-data, so callers get an empty Bundle
        // rather than null; a failed package lookup propagates as the declared Exception.
        Bundle bundle = applicationInfo.metaData;
        if (bundle == null) {
            return new Bundle();
        }
        return bundle;
    }

    public static String getStoredDeviceId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("qd_did_cache", Context.MODE_PRIVATE);
        // Returns "" until saveDeviceId has stored a value.
        return sp.getString("deviceId", "");
    }

    public static void saveDeviceId(Context context, String deviceId) {
        SharedPreferences sp = context.getSharedPreferences("qd_did_cache", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("deviceId", deviceId);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getStoredDeviceId already sees the new id.
        edit.apply();
    }

    /**
     * 获取应用报名
     */
    public static String getPackageName(Context context) {
        String packageName = "";
        try {
            packageName = context.getPackageName();
        } catch (Exception e) {
            LogHelper.logLine("get package name error.");
        }
        return packageName;
    }

    public static String getSimOperatorName2(Context context) {
        TelephonyManager telephonyManager2 = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Not guarded by a try, so a null TelephonyManager throws. An empty or null operator name
        // becomes the literal "unknow".
        String imei2 = telephonyManager2.getSimOperatorName();

        if (TextUtils.isEmpty(imei2)) {
            imei2 = "unknow";
        }

        return imei2;
    }

    /**
     * 获取运营商类型
     *
     * @return type 运营商类型 0 = 未知运营商 1 = 移动（中国）2=联通（中国）3=电信（中国）
     */
    public static String getOperatorType(String IMSI) {
        // A null IMSI yields "4", a code the doc comment does not list; any non-null IMSI without
        // one of the prefixes below yields "0".
        if (IMSI == null) {
            return "4";
        }
        String providerName = "0";
        if (IMSI.startsWith("46000") || IMSI.startsWith("46002") || IMSI.startsWith("46007")) {
            providerName = "1";
        } else if (IMSI.startsWith("46001") || IMSI.startsWith("46006")) {
            providerName = "2";
        } else if (IMSI.startsWith("46003") || IMSI.startsWith("46005")) {
            providerName = "3";
        }

        return providerName;
    }

    public static int getTotalMemory() {
        int bootMem = 0;

        try {

            FileReader localFileReader = new FileReader("/proc/meminfo");
            BufferedReader localBufferedReader = new BufferedReader(localFileReader, 8192);
            // The first line of /proc/meminfo is MemTotal in kB; its second whitespace-separated
            // token is divided by 1024 to give whole MB, so "MemTotal: 3858912 kB" gives 3768. Any
            // read or parse failure leaves 0.
            int i = Integer.valueOf(localBufferedReader.readLine().split("\\s+")[1]).intValue() / 1024;
            bootMem = i;
            localBufferedReader.close();
        } catch (Exception ex) {
        }
        return bootMem;
    }

    public static boolean isHonorDevice() {
        // Case-insensitive match on the whole manufacturer string, so "honor" or "Honor" match but
        // a value with extra text does not.
        return Build.MANUFACTURER.equalsIgnoreCase("HONOR");
    }
}
