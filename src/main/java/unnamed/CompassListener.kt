/*
 * Turns accelerometer and magnetometer readings into a compass heading. Creating an instance
 * registers it for both sensors at UI rate. Each event caches the latest values for its sensor.
 * Once both sensors have reported, the code builds a rotation matrix, extracts the azimuth in
 * degrees and publishes it to a LiveData held in the companion object, which every instance
 * shares. Call stop() to unregister.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.MutableLiveData

class CompassListener(val context: Context) : SensorEventListener {

    private val sensorManager: SensorManager
    private var accelerometerValues: FloatArray? = null
    private var magnetometerValues: FloatArray? = null

    companion object {
        /**
         * One static LiveData is shared by all instances, so observers see whichever listener
         * wrote last.
         */
        private val azimuthLiveData = MutableLiveData<Float>()
        fun getAzimuth(): MutableLiveData<Float> {
            return azimuthLiveData
        }
    }

    init {
        // The service name comes from StringCipher. The cast throws if the result is null or is
        // not a SensorManager.
        sensorManager = context.getSystemService(StringCipher.encrypt("")) as SensorManager
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> accelerometerValues = event.values
            Sensor.TYPE_MAGNETIC_FIELD -> magnetometerValues = event.values
        }

        // Nothing is published until each sensor has delivered at least one event.
        magnetometerValues?.let { magnetometer ->
            accelerometerValues?.let { accelerometer ->
                val rotationMatrix = FloatArray(9)
                // The second matrix receives the inclination, which is never read.
                SensorManager.getRotationMatrix(rotationMatrix, FloatArray(9), accelerometer, magnetometer)
                val orientationValues = FloatArray(3)
                SensorManager.getOrientation(rotationMatrix, orientationValues)

                val azimuthInRadians = orientationValues[0]
                // Index 0 is azimuth, ranging from -π to π radians. For example, π/2 becomes 90
                // and -π becomes -180.
                val azimuthInDegrees = Math.toDegrees(azimuthInRadians.toDouble()).toFloat()

                // setValue must run on the main thread. registerListener without a Handler
                // delivers events there.
                azimuthLiveData.value = azimuthInDegrees
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Unregisters both sensors at once. The LiveData keeps its last value.
     */
    fun stop() {
        sensorManager.unregisterListener(this)
    }

}
