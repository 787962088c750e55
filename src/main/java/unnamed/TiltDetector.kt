/*
 * Estimates device tilt by integrating gyroscope angular rates over time into three angles, each
 * clamped to ±π/3 radians, and calls the listener with per-axis changes once any angle moves by
 * more than 0.05 radians between events. start registers for gyroscope events and resets the
 * timestamp, so the first event only records its time, and stop unregisters. The context is held
 * weakly, so start does nothing once it has been collected. getInstance keeps one shared detector.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import java.lang.ref.WeakReference

/**
 * 3轴倾斜角度检测
 */
class TiltDetector(context: Context, valueChangeListener: ValueChangeListener?) : SensorEventListener {

    private var sensorManager: SensorManager? = null
    private val contextRef: WeakReference<Context>
    private val listener: ValueChangeListener?

    /*
    * 坐标轴说明
    * x轴：从设备左到右的水平轴
    * y轴：从设备底到顶的竖直轴
    * z轴：从设备背面到正面的轴
    * */
    private var angleX = 0.0
    private var angleY = 0.0
    private var angleZ = 0.0
    /**
     * Zero means no earlier reading, and the next event then only stores its time.
     */
    private var lastTimestamp = 0f
    /**
     * π/3 radians, about 1.047, is the limit applied to each angle in both directions.
     */
    private val maxAngle = Math.PI / 3
    private var lastIntX = 0
    private var lastIntY = 0
    private var lastIntZ = 0

    init {
        contextRef = WeakReference(context)
        listener = valueChangeListener
    }

    override fun onSensorChanged(sensorEvent: SensorEvent) {

        // 两次更新的时间间隔，单位：纳秒
        if (this.lastTimestamp != 0f) {
            val deltaX = sensorEvent.values[0]
            val deltaY = sensorEvent.values[1]
            val deltaZ = sensorEvent.values[2]

            // 积分速度以计算角度
            val timeFactor = sensorEvent.timestamp - this.lastTimestamp
            this.angleX += (deltaX * timeFactor * 1e-9f).toDouble()
            if (this.angleX > this.maxAngle) {
                this.angleX = this.maxAngle
            }
            if (this.angleX < -this.maxAngle) {
                this.angleX = -this.maxAngle
            }
            this.angleY += (deltaY * timeFactor * 1e-9f).toDouble()
            if (this.angleY > this.maxAngle) {
                this.angleY = this.maxAngle
            }
            if (this.angleY < -this.maxAngle) {
                this.angleY = -this.maxAngle
            }
            this.angleZ += (deltaZ * timeFactor * 1e-9f).toDouble()
            if (this.angleZ > this.maxAngle) {
                this.angleZ = this.maxAngle
            }
            if (this.angleZ < -this.maxAngle) {
                this.angleZ = -this.maxAngle
            }

            // Floor keeps hundredths: 0.063 gives 6, -0.013 gives -2, and the clamp limits results
            // to 104 or -105.
            val intX = Math.floor(this.angleX * 100).toInt()
            val intY = Math.floor(this.angleY * 100).toInt()
            val intZ = Math.floor(this.angleZ * 100).toInt()
            val diffX = Math.abs(intX - this.lastIntX)
            val diffY = Math.abs(intY - this.lastIntY)
            val diffZ = Math.abs(intZ - this.lastIntZ)
            // A diff above 5 means more than 0.05 radians of movement on that axis since the
            // previous event; for example, going from 0 to 6 fires.
            val changed = diffX > 5 ||
                    diffY > 5 ||
                    diffZ > 5
            // 角度变化超过阈值的情况下回调各轴的变化量
            if (changed) {
                this.listener?.onChanged(diffX, diffY, diffZ)
            }
            // These are updated on every event, not only when reporting, so drift that stays under
            // the threshold at each step never fires.
            this.lastIntX = intX
            this.lastIntY = intY
            this.lastIntZ = intZ
        }
        this.lastTimestamp = sensorEvent.timestamp.toFloat()
    }

    override fun onAccuracyChanged(sensor: Sensor, i: Int) {}

    /** Starts measuring: listens to the gyroscope (the first reading after a start only sets the time). */
    fun start() {
        val context = contextRef.get() ?: return
        // The manager is looked up once and cached for later starts and for stop.
        val manager = sensorManager ?: (context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager) ?: return
        sensorManager = manager
        lastTimestamp = 0f
        val gyroscope = manager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) ?: return
        manager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_GAME)
    }

    /** Stops listening to the gyroscope. */
    fun stop() {
        sensorManager?.unregisterListener(this)
    }

    companion object {
        @JvmField
        var instance: TiltDetector? = null

        /**
         * 获取TiltDetector
         *
         * @param context 上下文
         * @param listener 角度变化回调
         */
        @JvmStatic
        fun getInstance(context: Context, listener: ValueChangeListener): TiltDetector? {
            // Later calls return the existing detector and ignore their context and listener
            // arguments.
            if (instance == null) {
                kotlin.synchronized(TiltDetector::class.java) {
                    if (instance == null) {
                        instance = TiltDetector(context, listener)
                    }
                }
            }
            return instance
        }
    }
}
