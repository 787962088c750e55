/*
 * Hosts a web game page and feeds it a daily step count from the device's step-counter sensor. On
 * view setup, the saved baseline is restored from MMKV, the sensor listener is registered if
 * permission allows, and the URL from the arguments is loaded. Each sensor event updates the
 * current reading, sets the baseline on the first reading and saves both. Events from the page
 * either ask for the step count, which goes back through JavaScript as current minus baseline, or
 * ask for the permission flow.
 */
package com.torrerix.page_audit_game

import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.relax.game.business.api.GameBusinessSdk
import com.relax.game.business.fragment.GameWebFragmentImp
import com.relax.game.utils.util.DateTimeUtil
import com.tencent.mmkv.MMKV

import org.json.JSONObject

import unnamed.DebugLogger2
import unnamed.KvStore
import unnamed.PermissionHelper
import unnamed.StringCipher

class TorrerixAuditGameFragment : GameWebFragmentImp(false, true), SensorEventListener {

    private val TAG = StringCipher.encrypt("")
    private var mmkv: MMKV =
        KvStore.getInstanceById(GameBusinessSdk.getMmkvId())

    private var currentStepCount = 0
    /**
     * -1 means no baseline yet: getTodayStep reports 0 and the next sensor reading becomes the
     * baseline.
     */
    private var lastStepCount = -1
    private var initSensor = false
    /**
     * Starts true, so the one-shot script waits until onHiddenChanged reports the fragment
     * visible.
     */
    private var mHidden: Boolean = true
    /**
     * Makes the script in loadNewUserGuide run once; only reload sets it back to true.
     */
    private var mNewUserGuide: Boolean = true
    private var mLoaded: Boolean = false

    override fun finishGameLaunch() {
        super.finishGameLaunch()
        // Set before loadNewUserGuide, whose guard needs it.
        mLoaded = true
        loadNewUserGuide()
    }

    override fun handlerEvent(jsonObject: JSONObject) {
        // Dispatches on one field of the page's event; unmatched values are ignored.
        when (jsonObject.optString(StringCipher.encrypt(""))) {
            // Registers the sensor lazily if it has not been set up yet, then replies with today's
            // count.
            StringCipher.encrypt("") -> {
                if (!initSensor) {
                    initSensor()
                }
                getTodayStep()
            }
            StringCipher.encrypt("") -> {
                // When permission is already held, registration happens here; otherwise the
                // helper's grant callback does it.
                if (checkPermissions()) {
                    Toast.makeText(requireContext(), StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                    initSensor()
                } else {
                    requestPermissions()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        getLastStep()
        initSensor()
        loadUrl(arguments?.getString(StringCipher.encrypt("")))
    }

    override fun onDestroy() {
        super.onDestroy()
        val sensorManager =
            requireActivity().getSystemService(StringCipher.encrypt("")) as SensorManager?
        sensorManager?.unregisterListener(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.mHidden = hidden

        loadNewUserGuide()
    }


    private fun loadNewUserGuide() {
        // Needs both a launched game and a visible fragment, so it works whichever of
        // finishGameLaunch and onHiddenChanged comes last.
        if (mLoaded && !mHidden) {
            if (mNewUserGuide) {
                mNewUserGuide = false
                webView?.evaluateJavascript(StringCipher.encrypt(""))
            }
        }
    }

    /**
     * 权限检查
     */
    private fun checkPermissions(): Boolean {
        // Below Android Q this returns true with no runtime check.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
            requireContext(),
            StringCipher.encrypt(""),
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 请求权限
     */
    private fun requestPermissions() {
        // Below Q nothing is requested, since checkPermissions already returns true there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PermissionHelper.requestPermission(
                requireActivity(),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
            ) {
                initSensor()
            }
        }
    }

    /**
     * 计步传感器初始化
     */
    private fun initSensor() {
        // Without permission nothing is registered and initSensor stays false, so the next step
        // request tries again.
        if (checkPermissions()) {
            DebugLogger2.log(StringCipher.encrypt(""), TAG)
            initSensor = true
            val sensorManager = requireActivity().getSystemService(StringCipher.encrypt("")) as SensorManager?
            val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            sensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    /**
     * 获取最新的步数
     */
    private fun getLastStep() {
        // The stored value holds date, baseline and current reading in the order saveStep writes
        // them.
        val stepStr: String = mmkv.getString(StringCipher.encrypt(""), "")!!
        if (stepStr.isNotEmpty()) {
            val split: List<String> = stepStr.split(StringCipher.encrypt(""))
            val mDate: String = split[0]
            val mCurrDate: String = DateTimeUtil.formatTime(
                System.currentTimeMillis(),
                DateTimeUtil.FormatTimeType.yyyyMMdd_zh
            )
            val mLastStepCount: Int = split[1].toInt()
            val mCurrStepCount: Int = split[2].toInt()
            if (mDate == mCurrDate) {
                lastStepCount = mLastStepCount
                currentStepCount = mCurrStepCount
            } else {
                // On a new day, the last saved reading becomes the baseline. For example,
                // "yesterday, 8000, 10200" restores as baseline 10200 and current 10200, so today
                // starts at 0.
                lastStepCount = mCurrStepCount
                currentStepCount = mCurrStepCount
                saveStep()
            }
        }
    }

    /**
     * 获取今日真实步数
     */
    private fun getTodayStep() {
        DebugLogger2.log(StringCipher.encrypt("")+currentStepCount+StringCipher.encrypt("")+lastStepCount, TAG)
        val jsonObject = JSONObject()
        // The sensor value is cumulative. For example, current 10500 and baseline 10200 gives 300.
        val todayStepCount: Int = currentStepCount - lastStepCount
        jsonObject.put(
            StringCipher.encrypt(""),
            (if (lastStepCount == -1 || todayStepCount < 0) 0 else todayStepCount)
        )
        jsonObject.put(
            StringCipher.encrypt(""),
            (if (checkPermissions()) 1 else 0)
        )
        val sCallStep: String = jsonObject.toString()
        // The JSON text is placed directly inside a script call, which the trailing ")" closes.
        this.webView?.evaluateJavascript(StringCipher.encrypt("")+sCallStep+")")
    }

    /**
     * 保存步数
     */
    private fun saveStep() {
        val currentTimeMillis: Long = System.currentTimeMillis()
        val mCurrDate: String =
            DateTimeUtil.formatTime(currentTimeMillis, DateTimeUtil.FormatTimeType.yyyyMMdd_zh)
        mmkv.putString(
            StringCipher.encrypt(""),
            mCurrDate+":"+lastStepCount+":"+currentStepCount
        )
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null && event.sensor?.type == Sensor.TYPE_STEP_COUNTER) {
            // TYPE_STEP_COUNTER reports a running total in values[0], not the steps since the last
            // event.
            val step = event.values[0].toInt()
            currentStepCount = step
            if (lastStepCount == -1) {
                lastStepCount = step
            }
            // Saves on every event, so getLastStep can restore the state after the view is
            // recreated.
            saveStep()
            DebugLogger2.log(StringCipher.encrypt("")+currentStepCount+StringCipher.encrypt("")+lastStepCount, TAG)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun reload() {
        // Re-enables the one-shot script, so it runs again after the next finishGameLaunch while
        // the fragment is visible.
        mLoaded = false
        mNewUserGuide = true
        webView?.reload()
    }
}
