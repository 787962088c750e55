/*
 * Counts steps through one shared SensorManager with two independent listeners: one forwards the
 * step-counter sensor's value unchanged, the other adds step-detector events to a running total
 * kept in this object. Each start method stores its listener in a field so the matching stop
 * method can unregister it, and calling stop before start does nothing.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.widget.Toast

object StepSensorManager {
    /**
     * Running total that only startStepCounter's listener updates; it is seeded by setStepCount or
     * by the currentCount argument.
     */
    private var stepCount = 0
    private var sensorManager: SensorManager? = null
    private var stepCounterListener: SensorEventListener? = null
    private var stepDetectorListener: SensorEventListener? = null

    fun getStepCount() = stepCount
    fun setStepCount(count: Int) { stepCount = count }

    fun stopStepDetector() {
        stepDetectorListener?.let { sensorManager?.unregisterListener(it) }
    }

    fun startStepDetector(context: Context, onStep: (Int) -> Unit) {
        stepDetectorListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                if (event.sensor.type == Sensor.TYPE_STEP_COUNTER) {
                    // Forwarded as is and never added to stepCount; the step-counter sensor
                    // reports a total accumulated since boot.
                    onStep(event.values[0].toInt())
                }
            }
            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        // Each start call overwrites this field, so both stop methods unregister through the
        // manager stored last.
        sensorManager = context.getSystemService(StringDecoder.decode("")) as SensorManager
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        // When the sensor is missing, only a Toast is shown and nothing is registered, but the
        // listener field is still set.
        if (sensor == null) {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        } else {
            sensorManager?.registerListener(stepDetectorListener, sensor, SensorManager.SENSOR_DELAY_FASTEST)
        }
    }

    fun startStepCounter(context: Context, currentCount: Int, onCount: (Int) -> Unit) {
        stepCount = currentCount
        stepCounterListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                if (event.sensor.type == Sensor.TYPE_STEP_DETECTOR) {
                    // Augmenter stepCount de la valeur incrementale reçue
                    stepCount += event.values[0].toInt()
                    // With currentCount 10, one detector event of 1.0 reports 11.
                    onCount(stepCount)
                }
            }
            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        sensorManager = context.getSystemService(StringDecoder.decode("")) as SensorManager
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        if (sensor == null) {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        } else {
            sensorManager?.registerListener(stepCounterListener, sensor, SensorManager.SENSOR_DELAY_FASTEST)
        }
    }

    fun stopStepCounter() {
        stepCounterListener?.let { sensorManager?.unregisterListener(it) }
    }
}
