/*
 * A keyboard of twelve keys that plays audio samples, downloaded once and cached, through a
 * SoundPool, and can record microphone audio to a file. initLayout adds the inflated layout,
 * collects the key views, starts a background load of all twelve samples and wires the click
 * listeners. Each key click goes to playKey, which plays the sample if it is loaded or starts
 * loading it, then shows the pressed key image for a short time. The record button switches
 * between startRecording and stopRecording; a save dialog then either renames the file and adds a
 * Recording to a JSON list in SharedPreferences, or deletes it. recordingPath, isRecording and
 * recordSeconds are shared by the recording methods and the timer, and onDestroy releases the
 * pool, the recorder and the cached sample files.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import android.media.MediaRecorder
import android.media.SoundPool
import android.os.CountDownTimer
import android.os.Environment
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.StepMusicPianoViewData
import com.torrerix.education.databinding.EducationViewStepMusicPianoBinding
import com.torrerix.education.dialog.StepMusicPianoHistoryDialog
import com.torrerix.education.dialog.StepMusicPianoSaveDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.PermissionHelper
import unnamed.StringCipher
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StepMusicPianoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent, so the root only becomes part of this view when initLayout passes
     * it to addView.
     */
    private val binding:EducationViewStepMusicPianoBinding = EducationViewStepMusicPianoBinding.inflate(LayoutInflater.from(context))

    init {
        // Gives the view a runtime-generated id, so it has one even when it is built in code.
        id = generateViewId()
    }

    // 音效池
    private lateinit var soundPool: SoundPool
    /**
     * Position 0..6 holds the view for key index 1..7. The list stays empty until initContentViews
     * fills it, and playKey checks the range, so earlier presses change no image.
     */
    private var keyViews: List<ImageView> = listOf()
    /**
     * Position 0..4 holds the view for key index 8..12, with the same range check in playKey.
     */
    private var altKeyViews: List<ImageView> = listOf()
    /**
     * An entry is added only when SoundPool.load returns a non-zero ID. A missing entry makes
     * playKey start a load instead of playing.
     */
    private val soundIds = mutableMapOf<Int, Int>() // 按键索引 -> 音效ID
    /**
     * Tracks the cached files so onDestroy can delete them.
     */
    private val soundFiles = mutableMapOf<Int, File>() // 按键索引 -> 缓存文件

    // 图片 URL
    private val idleKeyUrl = StringCipher.encrypt("")
    private val pressedKeyUrl = StringCipher.encrypt("")
    private val idleAltKeyUrl = StringCipher.encrypt("")
    private val pressedAltKeyUrl = StringCipher.encrypt("")

    // 录音器
    private var recorder: MediaRecorder? = null
    private var recordingPath: String? = null
    /**
     * Starts at -1 because CountDownTimer calls onTick as soon as it starts, so the first tick
     * shows 0 seconds.
     */
    private var recordSeconds = -1
    private var isRecording = false
    /**
     * Ticks once a second for at most 99 minutes. onFinish does nothing, so the shown time stops
     * changing after that limit.
     */
    private val timer = object : CountDownTimer(99 * 60 * 1000, 1 * 1000) {
        override fun onTick(millisUntilFinished: Long) {
            recordSeconds++
            val min = recordSeconds / 60
            val sed = recordSeconds % 60
            // Formats minutes and seconds as "m:s". Each part is shown as is when above 10, and
            // otherwise after a fixed prefix. Example: recordSeconds 65 gives min 1 and sed 5, so
            // both parts get the prefix.
            val newText = ((if(min > 10) "$min" else "${StringCipher.encrypt("")}${min}") + ":" + if(sed > 10) "$sed" else "${StringCipher.encrypt("")}${sed}")
            binding.fuck.timeText.setText(newText)
        }
        override fun onFinish() {}
    }

    // 音频文件路径配置
    private val audioBaseUrl = StringCipher.encrypt("")

    /**
     * initContentViews must run before applyStyles, because applyStyles loads images into keyViews
     * and altKeyViews, which are empty until then.
     */
    override fun initLayout() {
        addView(binding.root)
        initContentViews()
        initSoundPool()

        applyStyles()
    }

    override fun setDataJson(dataJson: String) {
        // Only applyStyles reads viewData. When it or its textBackCol is null, the text
        // backgrounds are left unchanged.
        viewData = Gson().fromJson(dataJson, StepMusicPianoViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    /**
     * discardRecording deletes an unsaved recording file. The cached sample files are deleted on
     * the IO dispatcher so the main thread does not wait on disk.
     */
    override fun onDestroy() {
        soundPool.release()
        timer.cancel()
        recorder?.release()
        discardRecording()

        lifecycleScope.launch(Dispatchers.IO){
            soundFiles.values.forEach { file ->
                if (file.exists()){
                    file.delete()
                }
            }
        }
    }

    private var viewData: StepMusicPianoViewData? = null

    /**
     * Plays at full left and right volume, priority 1, with no loop and normal rate. If the key
     * has no sound ID, it only launches loadSound, so the first press of an unloaded key is
     * silent. A later press plays the sample once the load has stored an ID.
     */
    private fun playKey(keyIndex: Int) {
        soundIds[keyIndex]?.let { soundId ->
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
        } ?: run {
            lifecycleScope.launch(Dispatchers.IO) {
                loadSound(keyIndex)
            }
        }

        // Maps the key index to its view. Example: keyIndex 9 gives altIndex 1, which is
        // binding.black2. The pressed image is shown, then the idle image comes back after 600 ms.
        when (keyIndex) {
            in 1..7 -> (keyIndex - 1).let { index ->
                if (index in keyViews.indices) {
                    Glide.with(context).load(pressedKeyUrl).into(keyViews[index])
                    postDelayed({
                        Glide.with(context).load(idleKeyUrl).into(keyViews[index])
                    }, 600)
                }
            }

            in 8..12 -> (keyIndex - 8).let { altIndex ->
                if (altIndex in altKeyViews.indices) {
                    Glide.with(context).load(pressedAltKeyUrl).into(altKeyViews[altIndex])
                    postDelayed({
                        Glide.with(context).load(idleAltKeyUrl).into(altKeyViews[altIndex])
                    }, 600)
                }
            }
        }
    }

    /**
     * Runs on the IO dispatcher. It picks a file name per key and returns at once for an index
     * outside 1..12. Any exception is logged and leaves no sound ID stored, so a later press of
     * that key tries again.
     */
    private fun loadSound(keyIndex: Int) {
        try {
            // 每个按键对应的音频文件名
            val filenameFile = when (keyIndex) {
                1 -> StringCipher.encrypt("")
                2 -> StringCipher.encrypt("")
                3 -> StringCipher.encrypt("")
                4 -> StringCipher.encrypt("")
                5 -> StringCipher.encrypt("")
                6 -> StringCipher.encrypt("")
                7 -> StringCipher.encrypt("")
                8 -> StringCipher.encrypt("")
                9 -> StringCipher.encrypt("")
                10 -> StringCipher.encrypt("")
                11 -> StringCipher.encrypt("")
                12 -> StringCipher.encrypt("")
                else -> return
            }

            val soundUrl = "${audioBaseUrl}${filenameFile}${StringCipher.encrypt("")}"
            val cacheDir = File(context.cacheDir, StringCipher.encrypt(""))
            if (!cacheDir.exists()) cacheDir.mkdirs()
            val cachedFile = File(cacheDir, "${filenameFile}${StringCipher.encrypt("")}")

            // The download happens only when the file is not already cached. A repeated call still
            // loads the file into the pool again, and the new ID replaces the old one in soundIds.
            if (!cachedFile.exists()) {
                val connection = URL(soundUrl).openConnection()
                connection.connect()
                connection.inputStream.use { input ->
                    FileOutputStream(cachedFile).use { output ->
                        input.copyTo(output)
                    }
                }
            }

            val soundId = soundPool.load(cachedFile.path, 1)
            // SoundPool.load returns 0 on failure, and such an ID is never stored.
            if (soundId != 0) {
                soundIds[keyIndex] = soundId
                soundFiles[keyIndex] = cachedFile
            }
        } catch (e: Exception) {
            Log.e(StringCipher.encrypt(""), "${StringCipher.encrypt("")}${keyIndex}${StringCipher.encrypt("")}${e.message}")
        }
    }

    private fun initSoundPool() {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()

        // At most 8 streams play at once. When another play starts, SoundPool stops an existing
        // stream to make room.
        soundPool = SoundPool.Builder()
            .setMaxStreams(8)
            .setAudioAttributes(audioAttributes)
            .build()

        soundPool.setOnLoadCompleteListener { _, _, _ ->
        }
    }

    private fun getRecordingsFromPrefs(): List<Recording> {
        val prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE)
        // The same constant is used as both the preferences file name and the key inside it. A
        // missing value gives an empty list.
        val json = prefs.getString(PREFS_KEY, null) ?: return emptyList()
        return try {
            val type = object : TypeToken<List<Recording>>() {}.type
            // The type token is needed so Gson builds Recording objects instead of maps. JSON that
            // cannot be parsed is logged and gives an empty list.
            Gson().fromJson<List<Recording>>(json, type) ?: emptyList()
        } catch (e: Exception) {
            Log.e(StringCipher.encrypt(""), "${StringCipher.encrypt("")}${e.message}")
            emptyList()
        }
    }

    private fun startRecording() {
        try {
            // Recordings go in the app's external music directory, in a subfolder named by
            // PREFS_KEY, the same folder that saveRecording renames into.
            val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), PREFS_KEY)
            if (!dir.exists()) dir.mkdirs()
            val timestamp = SimpleDateFormat(StringCipher.encrypt(""), Locale.getDefault()).format(Date())
            val file = File(dir, "${StringCipher.encrypt("")}${timestamp}${StringCipher.encrypt("")}")
            // Set before the recorder starts, so if the setup fails, recordingPath still points to
            // the planned file.
            recordingPath = file.absolutePath

            // MediaRecorder needs this order: source, output format, encoder, output file, then
            // prepare and start. Changing the order makes the calls throw.
            recorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(file.absolutePath)
                prepare()
                start()
            }
            isRecording = true
            // Reset here so the count restarts from 0 on the timer's first tick.
            recordSeconds = -1
            timer.start()
            Glide.with(context).load(StringCipher.encrypt("")).into(binding.fuck.imageView)
            Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Log.e(StringCipher.encrypt(""), "${StringCipher.encrypt("")}${e.message}")
            Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            isRecording = false
        }
    }

    private fun stopRecording() {
        try {
            // stop() can throw, for example when no audio data was captured. The file is then
            // discarded, which clears recordingPath, so the click handler shows no save dialog.
            recorder?.stop()
        } catch (e: Exception) {
            Log.e(StringCipher.encrypt(""), "${StringCipher.encrypt("")}${e.message}")
            discardRecording()
        } finally {
            // Runs in every case, so a failed stop still frees the recorder and resets isRecording
            // and the timer.
            recorder?.release()
            recorder = null
            isRecording = false
            timer.cancel()
            Glide.with(context).load(StringCipher.encrypt("")).into(binding.fuck.imageView)
            binding.fuck.timeText.setText(StringCipher.encrypt(""))
        }
    }

    /**
     * Called after a failed stop, on a discard from the dialog and in onDestroy. It deletes the
     * file, clears recordingPath and resets the time text.
     */
    private fun discardRecording() {
        recordingPath?.let { path ->
            try {
                File(path).delete()
            } catch (e: Exception) {
                Log.e(StringCipher.encrypt(""), "${StringCipher.encrypt("")}${e.message}")
            }
            recordingPath = null
        }
        binding.fuck.timeText.setText(StringCipher.encrypt(""))
    }

    /**
     * Moves the temporary file into the same folder under the chosen name. duration is
     * recordSeconds as text, the elapsed whole seconds counted by the timer.
     */
    private fun saveRecording(name: String) {
        recordingPath?.let { path ->
            try {
                val file = File(path)
                if (file.exists()) {
                    val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), PREFS_KEY)
                    if (!dir.exists()) dir.mkdirs()
                    val newFile = File(dir, "${name}${StringCipher.encrypt("")}")
                    if (file.renameTo(newFile)) {
                        val duration = recordSeconds.toString()
                        val timestamp = SimpleDateFormat(StringCipher.encrypt(""), Locale.getDefault()).format(Date())
                        val recording = Recording(name, duration, timestamp, newFile.absolutePath)
                        addRecordingToPrefs(recording)
                        Toast.makeText(context, "${StringCipher.encrypt("")}${name}", Toast.LENGTH_SHORT).show()
                        binding.fuck.timeText.setText(StringCipher.encrypt(""))
                    } else {
                        Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Exception) {
                Log.e(StringCipher.encrypt(""), "${StringCipher.encrypt("")}${e.message}")
                Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            } finally {
                // Cleared whether the rename worked or not, so a second save call does nothing.
                recordingPath = null
            }
        }
    }

    private fun showSaveDialog() {
        val dialog = StepMusicPianoSaveDialog(context)
        // onSave and onDiscard are the only two paths that finish a stopped recording. Both leave
        // recordingPath null.
        dialog.setListener(object : StepMusicPianoSaveDialog.SaveListener {
            override fun onSave(name: String) {
                saveRecording(name)
            }
            override fun onDiscard() {
                discardRecording()
                Glide.with(context).load(StringCipher.encrypt("")).into(binding.fuck.imageView)
                binding.fuck.timeText.setText(StringCipher.encrypt(""))
            }
        })
        dialog.show()
    }

    /**
     * Reads the list, puts the new entry first so the list runs newest to oldest, and writes the
     * whole list back as JSON.
     */
    private fun addRecordingToPrefs(recording: Recording) {
        val prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE)
        val recordings = getRecordingsFromPrefs().toMutableList()
        recordings.add(0, recording)
        val json = Gson().toJson(recordings)
        prefs.edit().putString(PREFS_KEY, json).apply()
    }

    private fun applyStyles() {
        keyViews.forEach { view ->
            Glide.with(context).load(idleKeyUrl).into(view)
        }

        altKeyViews.forEach { view ->
            Glide.with(context).load(idleAltKeyUrl).into(view)
        }

        Glide.with(context).load(StringCipher.encrypt("")).into(binding.fuck.imageView)
        Glide.with(context).load(StringCipher.encrypt("")).into(binding.recordHistory)

        // If viewData or textBackCol is null, the `return` ends applyStyles. Color.parseColor
        // throws on a string it cannot parse.
        listOf(binding.text1, binding.text2, binding.text3, binding.text4, binding.text5, binding.text6, binding.text7).forEach { view ->
            view.setBackgroundColor(Color.parseColor(viewData?.textBackCol ?: return))
        }
    }

    private fun initContentViews() {
        // 初始化白键视图列表
        keyViews = listOf(
            binding.white1, binding.white2, binding.white3,
            binding.white4, binding.white5, binding.white6, binding.white7
        )

        altKeyViews = listOf(
            binding.black1, binding.black2, binding.black3,
            binding.black4, binding.black5
        )

        // Loads all twelve samples one after another on the IO dispatcher, so the first presses
        // can be silent until their loads finish.
        lifecycleScope.launch(Dispatchers.IO) {
            for (i in 1..12) {
                loadSound(i)
            }
        }

        setClickListeners()
    }

    private fun setClickListeners() {
        // 白键点击事件
        binding.white1.setOnClickListener {
            playKey(1)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.white2.setOnClickListener {
            playKey(2)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.white3.setOnClickListener {
            playKey(3)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.white4.setOnClickListener {
            playKey(4)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.white5.setOnClickListener {
            playKey(5)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.white6.setOnClickListener {
            playKey(6)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.white7.setOnClickListener {
            playKey(7)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // 黑键点击事件
        binding.black1.setOnClickListener {
            playKey(8)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.black2.setOnClickListener {
            playKey(9)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.black3.setOnClickListener {
            playKey(10)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.black4.setOnClickListener {
            playKey(11)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.black5.setOnClickListener {
            playKey(12)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // 录音控制
        binding.record.setOnClickListener {
            if (!isRecording) {
                // If the permission is not granted, the request is made, and startRecording runs
                // in the callback.
                if (PermissionUtils.isGranted(StringCipher.encrypt(""))) {
                    startRecording()
                } else {
                    PermissionHelper.requestPermissionNotCancelable(
                        findActivity(),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        { startRecording() }
                    )
                }
            } else {
                // stopRecording must run first; the dialog opens only if the file path survived
                // the stop.
                stopRecording()
                if (recordingPath != null) showSaveDialog()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // 录音历史
        binding.recordHistory.setOnClickListener {
            // The history dialog does not open while a recording is running; the click is tracked
            // either way.
            if (isRecording) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            } else {
                val dialog = StepMusicPianoHistoryDialog(context)
                dialog.show()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * Stored in SharedPreferences as a JSON list. timestamp is the time of saving, formatted as
     * text, and filePath is the file's path after the rename.
     */
    data class Recording(
        val name: String,
        val duration: String,
        val timestamp: String,
        val filePath: String
    )

    companion object {
        /**
         * Used as the preferences file name, the key within it and the recordings subfolder name.
         */
        @JvmField
        val PREFS_KEY = StringCipher.encrypt("")
        const val MAX_ITEMS = 20
    }
}
