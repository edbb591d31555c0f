/*
 * Gates the start of a floating zalvalix window on three conditions: overlay permission,
 * microphone permission and the TxASRAccessibilityService being enabled. onResume re-reads all
 * three into flags and restyles their status labels. The permission rows and the start button read
 * those flags to send the user to whatever is missing. startZalvalix starts a keep-alive service,
 * shows the window with the text from the "txt" extra, logs an event, may launch a stored app, and
 * finishes the activity. The video row either opens overrideUrl directly or asks the view model
 * for a course URL, which the observer set in initData then opens.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.extensions.setClickListener
import app.installer.TextMeasureHelper
import app.zalvalix.window.ZalvalixFloatWindow
import app.util.JumpUtil
import app.util.MmkvStorage
import app.util.ToastUtils

import com.pelvelio.common.dialog.FloatPermissionDialog
import com.pelvelio.features.R
import com.pelvelio.features.databinding.ActivityFloatZalvalixSettingBinding
import com.pelvelio.features.dialog.telepro.TeleproFloatSettingDialog
import com.pelvelio.features.service.FloatKeepLiveService
import com.pelvelio.features.service.TxASRAccessibilityService
import com.pelvelio.features.ui.viewmodel.TeleFloatVm
import com.pelvelio.ibase.mvvm.JetPackBaseBindActivity

import tracker.EventTracker

class FloatZalvalixSettingActivity :
    JetPackBaseBindActivity<ActivityFloatZalvalixSettingBinding, TeleFloatVm>() {

    /**
     * Text for the floating window, read once in initView and passed to startZalvalix from both
     * the start button and onResume.
     */
    var speechText = ""
    /**
     * Time of the previous title tap, used to detect a double tap. Because it starts at 0, the
     * very first tap can never count as the second of a pair.
     */
    var lastClickTime: Long = 0
    /**
     * Matched in onRequestPermissionsResult to recognise the microphone request's answer.
     */
    private val recordAudioRequestCode = 100
    /**
     * All three flags are recomputed in every onResume, so the click handlers act on the state
     * seen at the last resume.
     */
    var floatPermissionGranted = false
    var audioPermissionGranted = false
    var assistantEnabled = false
    var videoUrl = ""
    /**
     * When non-empty, the video row opens this URL directly and skips the view-model fetch.
     */
    var overrideUrl = ""
    var flag  = false
    override fun initView() {
        // With no extras or no "txt" key, speechText stays empty and the zalvalix starts with
        // empty content.
        intent?.extras?.let {
            speechText = it.getString("txt","")
        }
        // Assigning flags replaces every existing paint flag, so anti-aliasing has to be switched
        // on again afterwards.
        binding.tvTip1.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        //抗锯齿
        binding.tvTip1.paint.isAntiAlias = true
        binding.tvTip2.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        //抗锯齿
        binding.tvTip2.paint.isAntiAlias = true
        // Each permission row acts only while its condition is missing; tapping a row that is
        // already granted does nothing.
        binding.rllyPermissionFloat.setClickListener {
            if (!floatPermissionGranted) {
                showFloatPermissionDialog()
            }
        }
        binding.rllyPermissionAudio.setClickListener {
            if (!audioPermissionGranted) {
                requestRecordAudioPermission()
            }
        }
        binding.rllyPermissionAssistant.setClickListener {
            if (!assistantEnabled) {
                // Confirming the dialog only opens the system accessibility settings; whether the
                // service got enabled is seen in the next onResume.
                TeleproFloatSettingDialog.create(object : TeleproFloatSettingDialog.FloatConfirmListener {
                    override fun onConfirmed() {
                        TextMeasureHelper.openAccessibilitySettings(this@FloatZalvalixSettingActivity)
                    }
                }).show(this)
            }
        }
        // The checks run in a fixed order: overlay, then microphone, then accessibility. The first
        // missing one stops the start, with a toast for the first two and the settings dialog for
        // the third.
        binding.tvAiOpen.setClickListener {
            if (!floatPermissionGranted) {
                ToastUtils.showCenter("请开启悬浮窗权限")
                return@setClickListener
            }
            if (!audioPermissionGranted) {
                ToastUtils.showCenter("请开启麦克风权限")
                return@setClickListener
            }
            if (!assistantEnabled) {
                TeleproFloatSettingDialog.create(object : TeleproFloatSettingDialog.FloatConfirmListener {
                    override fun onConfirmed() {
                        TextMeasureHelper.openAccessibilitySettings(this@FloatZalvalixSettingActivity)
                    }
                }).show(this)
                return@setClickListener
            }
            startZalvalix(1,speechText)
        }
        binding.tvContentTitle.setOnClickListener {
            Log.e("fwj", "点击一下")
            val currentTime = System.currentTimeMillis()
            // Two taps less than 500 ms apart reveal tvAiOpenNew; for example, taps at 1000 and
            // 1300 ms differ by 300 and qualify. lastClickTime moves on every tap, so a third tap
            // is compared with the second.
            if (currentTime - lastClickTime < 500) {
                // 提供快速点击功能的逻辑
                binding.tvAiOpenNew.visibility = View.VISIBLE
            }
            lastClickTime = currentTime
        }
        binding.rllyVideo.setClickListener {
            var societyName = ""
            // Brands are compared case-insensitively, and any brand other than the four checked is
            // sent as "vivo".
            if ("xiaomi".equals(Build.BRAND, true)) {//xiaomi
                societyName = "xiaomi"
            } else if ("huawei".equals(Build.BRAND, true)) {//huawei
                societyName = "huawei"
            } else if ("honor".equals(Build.BRAND, true)) {//honor
                societyName = "honor"
            } else if ("oppo".equals(Build.BRAND, true)) {//oppo
                societyName = "oppo"
            }  else {
                societyName = "vivo"
                Log.e("fwj","其他厂商")
            }
            if (TextUtils.isEmpty(overrideUrl)){
                // The fetched URL does not come back here; it arrives through the speechCourse
                // observer set up in initData.
                viewModelOrNull?.fetchSpeechCourse(societyName)
            }else {
                jumpToVideo(overrideUrl)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_float_zalvalix_setting
    }

    override fun getViewModelClass(): Class<TeleFloatVm> {
        return TeleFloatVm::class.java
    }

    override fun initData() {
        // If viewModelOrNull is null, no observer is registered and the video row's fetch has no
        // effect. Null or empty values are ignored.
        viewModelOrNull?.speechCourse?.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                jumpToVideo(it!!)
            }
        }
    }

    /**
     * Callers in this class always pass type 1. The keep-alive service is started before the
     * window is shown, and the tracked event carries the content's length followed by the content
     * itself.
     */
    fun startZalvalix(type: Int,content:String) {
        startKeepLiveService()
        ZalvalixFloatWindow.getInstance().showWindow(this,content,type)
        EventTracker.getInstance().track("teleFloatSpeech" to "悬浮提词-智能语速2:" + content.length + "," + content)
        // The first key holds a package name and the second a display name, which is used only in
        // the failure toast. An empty package name means no app is launched.
        val appName = MmkvStorage.getString("float_zalvalix_new_app", "")
        val appname = MmkvStorage.getString("float_zalvalix_new_appname", "应用")
        if (!TextUtils.isEmpty(appName)) {
            launchApp(appName,appname, this)
        }
        // Finishing here means the auto-start in onResume runs at most once per instance of this
        // activity.
        finish()
    }
    private fun startKeepLiveService() {
        try {
            val intent = Intent(this, FloatKeepLiveService::class.java)
            // From API 26 on, startForegroundService is used instead of startService. A
            // SecurityException is caught and ignored, so the window is still shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(intent) else startService(intent)
        } catch (e: SecurityException) {
        }
    }
    private fun showFloatPermissionDialog() {
        FloatPermissionDialog().show(this,"tel_sus_dialog")
    }

    /**
     * Used by onResume to set audioPermissionGranted.
     */
    private fun hasRecordAudioPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestRecordAudioPermission() {
        // When a rationale should be shown, a toast explains it before the permission is asked
        // again.
        if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
            Toast.makeText(this, "请授予麦克风权限以使用智能语速功能", Toast.LENGTH_LONG).show()
        }
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            recordAudioRequestCode
        )
    }

    /**
     * Only the first result is checked because exactly one permission was requested. On a grant
     * the label updates at once, without waiting for onResume; on a denial the label is left as it
     * was.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == recordAudioRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已被授予
                Toast.makeText(this, "麦克风权限已被授予", Toast.LENGTH_SHORT).show()
                binding.tvAudioOpen.text = "已开启"
                binding.tvAudioOpen.setTextColor(Color.parseColor("#BCBDC0"))
            } else {
                // 权限被拒绝
                Toast.makeText(this, "麦克风权限未被授予", Toast.LENGTH_SHORT).show()
            }
        }
    }
    fun jumpToVideo(fUrl: String) {
        // The "furl" and "fname" extras carry the video URL and its title to the "/yun/video"
        // route.
        JumpUtil.jumpTo("/yun/video") {
            it.withString("furl",fUrl)
            it.withString("fname","教程")
        }
    }
    /**
     * Because each resume re-reads all three states, changes made in system settings show up as
     * soon as the user comes back.
     */
    override fun onResume() {
        super.onResume()
        floatPermissionGranted = ZalvalixFloatWindow.hasFloatPermission(this)
        if (floatPermissionGranted){
            binding.tvFloatOpen.text = "已开启"
            binding.tvFloatOpen.setTextColor(Color.parseColor("#BCBDC0"))
            binding.tvFloatOpen.setBackgroundColor(Color.TRANSPARENT)
        }else{
            binding.tvFloatOpen.text = "开启"
            binding.tvFloatOpen.setTextColor(Color.parseColor("#ffffff"))
            binding.tvFloatOpen.setBackgroundResource(com.pelvelio.resource.R.drawable.bg_037bfc_12)
        }
        audioPermissionGranted = hasRecordAudioPermission(this)
        if (audioPermissionGranted){
            binding.tvAudioOpen.text = "已开启"
            binding.tvAudioOpen.setTextColor(Color.parseColor("#BCBDC0"))
            binding.tvAudioOpen.setBackgroundColor(Color.TRANSPARENT)
        }else{
            binding.tvAudioOpen.text = "开启"
            binding.tvAudioOpen.setTextColor(Color.parseColor("#ffffff"))
            binding.tvAudioOpen.setBackgroundResource(com.pelvelio.resource.R.drawable.bg_037bfc_12)
        }

        assistantEnabled= TextMeasureHelper.isAccessibilityServiceEnabled(this, TxASRAccessibilityService::class.java)
        Log.e("fwj","isAssitant:${assistantEnabled}")
        if (assistantEnabled){
            binding.tvAssitantOpen.text = "已开启"
            binding.tvAssitantOpen.setTextColor(Color.parseColor("#BCBDC0"))
            binding.tvAssitantOpen.setBackgroundColor(Color.TRANSPARENT)
        }else{
            binding.tvAssitantOpen.text = "开启"
            binding.tvAssitantOpen.setTextColor(Color.parseColor("#ffffff"))
            binding.tvAssitantOpen.setBackgroundResource(com.pelvelio.resource.R.drawable.bg_037bfc_12)
        }
        // Once all three are on, the zalvalix starts by itself and this activity finishes, so
        // a user returning from the last settings page never has to tap the start button.
        if (floatPermissionGranted && audioPermissionGranted && assistantEnabled) {
            startZalvalix(1,speechText)
        }
    }
    private fun launchApp(packageName: String, appname: String, activity: Activity) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity; that case leads to the toast quoting the display name.
        val intent = activity.packageManager.getLaunchIntentForPackage(packageName)
        if (intent != null) {
            Log.e("fwj","lauchApp")
            // NEW_TASK makes the launched app start in its own task, separate from this activity,
            // which finishes right after.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        } else {
            Log.e("fwj","应用不存在")
            // 应用不存在
            Toast.makeText(this, "“" + appname + "”" + "打开失败，请检查是否下载安装此应用", Toast.LENGTH_SHORT).show()
        }
    }
}
