/*
 * A dashboard card that runs a timed walk: a tap on the route area opens a start dialog, and then
 * a ticker coroutine counts seconds while a step-detector listener counts steps. Each tick pushes
 * a snapshot to the view model. When the walk dialog ends a session, short walks are thrown away.
 * Longer ones are appended to today's list in a stored map keyed by a JSON date, and the graph and
 * total text are redrawn from that list. setDataJson must run before initView, so that backgrounds
 * and graph colour come from the parsed route data.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.GraphView
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.WalkRecordActivity
import com.torrerix.traffic.data.RouteRecordData
import com.torrerix.traffic.data.WalkDate
import com.torrerix.traffic.data.WalkTimeData
import com.torrerix.traffic.databinding.TrafficViewRecordRouteBinding
import com.torrerix.traffic.dialog.StartWalkDialog
import com.torrerix.traffic.dialog.WalkTimeDialog
import com.torrerix.traffic.viewmodel.WalkTimeViewModel
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PermissionHelper
import unnamed.TimeUtils2
import unnamed.WalkTimeLiveDataHolder
import unnamed.StringCipher

class RecordRouteView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {

    /**
     * Inflated without a parent; init attaches it with addView.
     */
    val binding = TrafficViewRecordRouteBinding.inflate(LayoutInflater.from(context))

    /**
     * Built directly rather than through a provider, so it lives exactly as long as this view.
     */
    private val viewModel = WalkTimeViewModel()

    /**
     * The running ticker. startJob replaces it and stopWalk cancels it.
     */
    private var walkJob: Job? = null
    /**
     * Sum of step-detector values for the current session. Both the discard and the save paths
     * reset it to 0.
     */
    private var stepCount = 0
    /**
     * Incremented once per tick and stored as the record's time, in seconds.
     */
    private var elapsedSeconds = 0
    /**
     * Set to false while the walk dialog has paused the session. Reopening or dismissing the
     * dialog resumes the ticker only when this is true.
     */
    private var walkEnabled = true

    /**
     * Minute of the day at which the walk dialog was first opened, 0 to 1439.
     */
    private var startMinute = 0

    private var routeData: RouteRecordData? = null

    /**
     * Stays 0 until the walk dialog is first opened in a session, so that startMinute is captured
     * once.
     */
    private var hasStarted = 0
    private var sensorManager: SensorManager? = null
    private var walkTimeDialog: WalkTimeDialog? = null

    init {
        addView(binding.root)
        initOnClick()

        binding.recordDate.text = TimeUtils2.formatDateOnly(System.currentTimeMillis())

        // Passing null makes refreshGraph load the stored map, so today's earlier sessions show at
        // once.
        refreshGraph(null)
    }

    private fun initOnClick() {
        binding.recordRoute.setOnClickListener {
            if (binding.recordTv.text == StringCipher.decode("")) {
                StartWalkDialog(
                    context,
                    {
                        // Starts straight away when permission is already granted. On Q and later
                        // it asks at runtime first; below Q no request is made.
                        if (ContextCompat.checkSelfPermission(context, StringCipher.decode("")) == PackageManager.PERMISSION_GRANTED) {
                            resetWalkView()
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            PermissionHelper.requestPermission(
                                getActivity(),
                                StringCipher.decode(""),
                                StringCipher.decode("")
                            ) { resetWalkView() }
                        } else {
                            resetWalkView()
                        }
                    },
                    routeData?.walkingBgUrl
                ).show()
            }

            if (binding.recordTv.text == StringCipher.decode("")) {
                // The first callback ends the session. The second receives a command string that
                // either pauses or resumes the ticker.
                walkTimeDialog =  WalkTimeDialog(
                    context,
                    {
                        binding.recordTv.text = StringCipher.decode("")
                        binding.recordRecord.visibility = View.VISIBLE
                        Glide.with(context.applicationContext).load(routeData?.graphBgUrl).into(binding.recordIv)

                        // Too few steps: the session is discarded instead of saved
                        if (stepCount * 0.045 <= 4.5) {
                            stepCount = 0
                            elapsedSeconds = 0
                            walkEnabled = true
                            startMinute = 0
                            hasStarted = 0
                            stopWalk()
                            viewModel.currentWalk =
                                WalkTimeData(StringCipher.decode(""), 0, StringCipher.decode(""), StringCipher.decode(""), 0, 0)
                            Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                        } else {
                            saveWalkRecord()
                        }
                    },
                    viewModel,
                    getActivity(), { it ->
                        if (it == StringCipher.decode("")) {
                            // Pauses the session: the ticker and the sensor stop, but stepCount
                            // and elapsedSeconds keep their values.
                            walkEnabled = false
                            stopWalk()
                        }

                        if (it == StringCipher.decode("")) {
                            walkEnabled = true
                            // Cancels any old ticker before launching a new one, so two loops
                            // never both increment elapsedSeconds.
                            stopWalk()
                            startJob()
                        }

                    }, walkEnabled, routeData?.walkingBgUrl
                )
                walkTimeDialog?.show()

                // Reopening the dialog during a session keeps the original start minute.
                if (hasStarted == 0) {
                    hasStarted++
                    val currentTime = Calendar.getInstance()
                    val hour = currentTime.get(Calendar.HOUR_OF_DAY)
                    val minute = currentTime.get(Calendar.MINUTE)

                    // For example, 14:30 gives 14 * 60 + 30 = 870.
                    startMinute = hour * 60 + minute
                }

                // A ticker may already be running from resetWalkView. It is cancelled here so that
                // the next startJob leaves only one.
                stopWalk()

                if (walkEnabled) {
                    startJob()
                }

                walkTimeDialog?.setOnDismissListener {
                    stopWalk()

                    // After a save or discard hasStarted is 0, so a finished session stays stopped
                    // when the dialog closes.
                    if (walkEnabled && hasStarted != 0) {
                        startJob()
                    }
                }
            }
        }

        binding.recordRecord.setOnClickListener {
            // Opens the history screen and passes secondBgUrl as an extra.
            context.startActivity(Intent(context, WalkRecordActivity::class.java).putExtra(StringCipher.decode(""), routeData?.secondBgUrl))
        }
    }

    /**
     * Puts the card into walking state: it hides the history button, swaps the background and
     * starts the ticker and the sensor.
     */
    private fun resetWalkView() {
        binding.recordRecord.visibility = View.GONE
        binding.recordTv.text = StringCipher.decode("")

        if (routeData?.walkingBgUrl != null && !routeData?.walkingBgUrl!!.isNullOrBlank())
            Glide.with(context.applicationContext).load(routeData?.walkingBgUrl).into(binding.recordIv)
        startJob()
    }


    /**
     * Reads the stored map, appends the current snapshot under today's key, writes the map back,
     * resets the session and redraws. refreshGraph builds the key the same way, so both depend on
     * Gson giving identical JSON for equal WalkDate values.
     */
    private fun saveWalkRecord() {
        val walkTimeMap = viewModel.loadWalkDataMap(context)
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val date = TimeUtils2.formatDateOnly(System.currentTimeMillis())
        val walkTimeKey = WalkDate(year, date, TimeUtils2.todayWeekName().toString())
        val gson = Gson()
        val walkTimeKeyJson = gson.toJson(walkTimeKey)

        val walkTimeData = buildWalkTimeData()

        val walkTimeDataList = ArrayList<WalkTimeData>()

        // Tests whether the session would run past midnight, measured in minutes. A start of 1430
        // with 1200 seconds gives 1430 + 20 = 1450, which is more than 1440, so the start becomes
        // 0.
        if (walkTimeData.startMinute + (walkTimeData.time.toFloat() / 60) > 24 * 60) {
            walkTimeData.startMinute = 0

            binding.recordDate.text = TimeUtils2.formatDateOnly(System.currentTimeMillis())
        }

        // An existing list for today is extended in place. Otherwise a new one-element list is
        // stored.
        if (walkTimeMap.containsKey(walkTimeKeyJson)) {
            walkTimeMap[walkTimeKeyJson]?.add(walkTimeData)
        } else {
            walkTimeDataList.add(walkTimeData)
            walkTimeMap[walkTimeKeyJson] = walkTimeDataList
        }

        viewModel.saveWalkDataMap(walkTimeMap, context)

        viewModel.currentWalk = WalkTimeData(StringCipher.decode(""), 0, StringCipher.decode(""), StringCipher.decode(""), 0, 0)

        stepCount = 0
        elapsedSeconds = 0
        walkEnabled = true

        startMinute = 0
        // With hasStarted back at 0, the next open of the walk dialog records a fresh start
        // minute.
        hasStarted = 0

        stopWalk()

        var steps = 0
        val walkRoutes = ArrayList<GraphView.GraphDot>()
        // Each record becomes a bar from startMinute to its end minute, with height equal to its
        // calorie value. buildWalkTimeData formats calorie with Locale.US, which keeps a dot
        // decimal separator that toFloat can parse.
        walkTimeMap[walkTimeKeyJson]?.forEach {
            steps += it.step
            walkRoutes.add(
                GraphView.GraphDot(
                    it.startMinute.toFloat(),
                    it.startMinute.toFloat() + (it.time.toFloat() / 60),
                    it.calorie.toFloat()
                )
            )
        }

        // The total is the summed steps times 0.045, so 2000 steps gives 90. Zero steps uses the
        // fallback text instead.
        binding.recordMile.text = if (steps != 0) String.format(
            StringCipher.decode(""),
            (steps * 0.045)
        ) + StringCipher.decode("") else StringCipher.decode("")

        binding.recordGraph.setGraphDotsList(walkRoutes)
    }

    /**
     * Builds a snapshot from the current counters. The label band is under 5000 steps, over 10000
     * steps, or 5000 to 10000 inclusive.
     */
    private fun buildWalkTimeData(): WalkTimeData {
        val onlineGiftName = when {
            stepCount < 5000 -> StringCipher.decode("")
            stepCount > 10000 -> StringCipher.decode("")
            else -> StringCipher.decode("")
        }

        // Distance is 0.7 per step divided by 1000, so 8000 steps gives 5.6.
        val distance =
            if (stepCount != 0) String.format(StringCipher.decode(""), (stepCount.times(0.7) / 1000)) else StringCipher.decode("")
        // 8000 steps gives 8000 * 0.045 = 360.
        val calorie = String.format(Locale.US, StringCipher.decode(""), stepCount * 0.045)
        return WalkTimeData(
            distance,
            elapsedSeconds,
            calorie,
            onlineGiftName,
            startMinute,
            stepCount
        )
    }

    /**
     * Draws today's entries from the given map, or from storage when the map is null. With no
     * entry for today it clears both the graph and the total text.
     */
    private fun refreshGraph(walkMap: Map<String, ArrayList<WalkTimeData>>?) {
        val walkRouteList = LinkedHashMap<String, ArrayList<WalkTimeData>>()
        val walkTimeMap = walkMap ?: viewModel.loadWalkDataMap(context)
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val date = TimeUtils2.formatDateOnly(System.currentTimeMillis())
        val walkTimeKey = WalkDate(year, date, TimeUtils2.todayWeekName().toString())
        val gson = Gson()
        val walkTimeKeyJson = gson.toJson(walkTimeKey)

        if (walkTimeMap.containsKey(walkTimeKeyJson)) {
            var steps = 0
            val walkRoutes = ArrayList<GraphView.GraphDot>()
            walkTimeMap[walkTimeKeyJson]?.forEach {
                steps += it.step
                walkRoutes.add(
                    GraphView.GraphDot(
                        it.startMinute.toFloat(),
                        it.startMinute.toFloat() + (it.time.toFloat() / 60),
                        it.calorie.toFloat()
                    )
                )
            }

            binding.recordGraph.setGraphDotsList(walkRoutes)
            binding.recordMile.text = if (steps != 0) String.format(
                StringCipher.decode(""),
                (steps * 0.045)
            ) + StringCipher.decode("") else StringCipher.decode("")
        } else {
            ArrayList<GraphView.GraphDot>().apply {
                this.add(
                    GraphView.GraphDot(
                        0f,
                        0f,
                        0f
                    )
                )
            }.run {
                binding.recordGraph.setGraphDotsList(arrayListOf())
            }

            binding.recordMile.text = StringCipher.decode("")
        }
    }

    /**
     * A TYPE_STEP_DETECTOR event reports one detected step, so adding values[0] counts steps.
     */
    private val sensorListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type == Sensor.TYPE_STEP_DETECTOR) {
                val total = event.values[0].toInt()
                stepCount += total
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

        }

    }

    /**
     * The job runs in the activity's lifecycleScope, so it also stops when the activity is
     * destroyed.
     */
    private fun startJob() {
        // Ticks once a second: counts the elapsed time and publishes the current walk
        walkJob = getActivity().lifecycleScope.launch(Dispatchers.IO) {
            // The first increment comes one second after the start.
            delay(1000)

            while (true) {
                // Counter updates and view-model writes are done on the main dispatcher, the
                // thread the dialogs also use.
                withContext(Dispatchers.Main) {
                    elapsedSeconds++

                    val walkTimeData = buildWalkTimeData()
                    viewModel.recordWalk(walkTimeData)
                }

                delay(1000)
            }
        }

        // The listener is registered on every start, and stopWalk unregisters it.
        registerSensor()
    }

    private fun registerSensor() {
        sensorManager = context.getSystemService(StringCipher.decode("")) as SensorManager
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        sensorManager?.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_FASTEST)
    }

    /**
     * Leaves the counters untouched, which lets a pause keep its progress.
     */
    private fun stopWalk() {
        walkJob?.cancel()
        sensorManager?.unregisterListener(sensorListener)
    }

    override fun initView() {
        initBackgrounds()
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    /**
     * Blank input keeps the previously parsed routeData.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            routeData = Gson().fromJson(dataJson, RouteRecordData::class.java)
        }
    }

    /**
     * Stops step delivery when the host releases this view.
     */
    override fun release() {
        sensorManager?.unregisterListener(sensorListener)
    }

    override fun onViewShow() {

    }

    override fun onViewHide() {

    }


    /**
     * A background image takes priority. A gradient is used only when both colours are present,
     * and Color.parseColor throws IllegalArgumentException on a colour it cannot parse.
     */
    private fun initBackgrounds() {
        if (routeData != null) {
            if (!routeData?.graphBgUrl.isNullOrBlank())
                Glide.with(context.applicationContext).load(routeData?.graphBgUrl).into(binding.recordIv)

            if (!routeData?.bgImgUrl.isNullOrBlank()) {
                Glide.with(context.applicationContext).load(routeData?.bgImgUrl).into(binding.bg1)
                Glide.with(context.applicationContext).load(routeData?.bgImgUrl).into(binding.bg2)
            } else {
                if (!routeData?.bgColorStart.isNullOrBlank() && !routeData?.bgColorEnd.isNullOrBlank()) {
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.RIGHT_LEFT,
                        intArrayOf(
                            Color.parseColor(routeData?.bgColorStart),
                            Color.parseColor(routeData?.bgColorEnd)
                        )
                    )

                    binding.bg1.background = gradientDrawable
                    binding.bg2.background = gradientDrawable
                }
            }
        }

        // Each map published to the holder redraws the graph, with this view as the lifecycle
        // owner.
        WalkTimeLiveDataHolder.walkTimeMap.observe(this) {
            refreshGraph(it)
        }

        // The graph keeps its default colour unless the route data sets one.
        if (routeData?.graphColor != null) {
            binding.recordGraph.setGraphColor(
                routeData?.graphColor!!
            )
        }
    }
}
