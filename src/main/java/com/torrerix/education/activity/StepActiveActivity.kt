/*
 * Runs a one-minute game screen in which notes fall and the player taps them, with a countdown
 * that speeds the game up as it runs. initView reads the screen data from the launching intent,
 * starts the timer, configures the falling-note view and loads twelve sounds in the background.
 * Each lit note plays the sound for its tag. When the timer ends, a result dialog either restarts
 * the screen with the same data or closes it.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.StepActiveViewData
import com.torrerix.education.databinding.EducationActivityStepActiveBinding
import com.torrerix.education.dialog.StepActiveDialog
import com.torrerix.education.view.NoteFallingView
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.StringCipher

/**
 * Needs a StepActiveViewData extra in its intent; initView throws if it is missing.
 */
class StepActiveActivity : BaseActivity<EducationActivityStepActiveBinding>() {

    private lateinit var viewData: StepActiveViewData

    private lateinit var soundPool: SoundPool

    /**
     * Sixty-second countdown with one-second ticks. It drives the on-screen number, the difficulty
     * steps and the closing result dialog.
     */
    private val timer = object : CountDownTimer(60 * 1000L, 1000L) {
        override fun onFinish() {
            // At the end, every note is lit, and the view's checked count goes to the dialog as
            // the score.
            binding.noteView.setAllLit(true)
            binding.timeText.text = StringCipher.decrypt("")
            StepActiveDialog(
                this@StepActiveActivity,
                viewData,
                binding.noteView.checkedNumber,
                object : StepActiveDialog.StepActiveListener {
                    // Finishes this instance and starts a fresh one with the same viewData, so
                    // each round begins at the starting speed again.
                    override fun onNext() {

                        finish()

                        val intent = Intent(
                            this@StepActiveActivity,
                            StepActiveActivity::class.java
                        )
                        intent.putExtra(StringCipher.decrypt(""), viewData)
                        startActivity(intent)
                    }

                    override fun onFinish() {
                        this@StepActiveActivity.finish()
                    }
                }).show()
        }

        override fun onTick(millisUntilFinished: Long) {
            // This counts down rather than up. For example, 53400 ms left gives 53 + 1 = 54.
            val elapsedSeconds: Int = (millisUntilFinished / 1000).toInt() + 1
            if (elapsedSeconds == 61) {
                return
            }
            if (elapsedSeconds == 62) {
                return
            }
            // Every sixth second except 60 (54, 48, ..., 6) raises the speed by 2 and cuts the
            // spawn interval by 60. After all nine steps, the speed is 24 and the interval is 110.
            if (elapsedSeconds != 60 && elapsedSeconds % 6 == 0) {
                fallSpeed += 2.0f;
                spawnFrequency -= 60;
                binding.noteView.setFallSpeed(fallSpeed)
                binding.noteView.setSpawnFrequency(spawnFrequency)
            }
            binding.timeText.text = "$elapsedSeconds";

        }
    }

    /**
     * Starting difficulty. onTick changes these values and pushes them to the note view.
     */
    private var fallSpeed = 6f
    private var spawnFrequency = 650L

    /**
     * Maps a sound type (1 to 12) to its SoundPool id. An entry is added only after a load
     * succeeds.
     */
    private val soundIds = mutableMapOf<Int, Int>()
    private val soundFiles = mutableMapOf<Int, File>()

    private val resourceKey = StringCipher.decrypt("")

    /**
     * Plays at full volume on both channels, priority 1, with no loop and at normal rate. If the
     * sound is not loaded yet, this tap stays silent and only starts a background load, so a later
     * tap can play it.
     */
    private fun playSound(type: Int) {
        val soundId = soundIds[type]
        if (soundId != null) {
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
        } else {
            // 未加载完成，尝试加载（如果失败则不会播放，下次再试）
            lifecycleScope.launch(Dispatchers.IO) {
                loadSound(type)
            }
        }
    }

    private fun initScreenData() {
        val bgUrl = viewData.bgImgUrl
        GlideUtils.loadBackground(bgUrl,binding.root)
        binding.timeText.setTextColor(Color.parseColor(viewData.themeColor))
        Glide.with(this).load(viewData.clockImgUrl).into(binding.iconImage)
    }

    /**
     * Gets the cached file for a sound type, downloading it first if it is absent, and registers
     * it with the SoundPool. Any type outside 1 to 12 is ignored. Network, file and load errors
     * are logged and leave the type unregistered. Call it off the main thread, because it may do
     * blocking network I/O.
     */
    private fun loadSound(type: Int) {
        try {
            val fileName: String
            val fileUrl: String

            when (type) {
                1 -> {
                    fileName = StringCipher.decrypt("")
                    fileUrl = StringCipher.decrypt("")
                }
                2 -> {
                    fileName = StringCipher.decrypt("")
                    fileUrl = StringCipher.decrypt("")
                }
                3 -> {
                    fileName = StringCipher.decrypt("")
                    fileUrl = StringCipher.decrypt("")
                }
                4 -> {
                    fileName = StringCipher.decrypt("")
                    fileUrl = StringCipher.decrypt("")
                }
                5 -> {
                    fileName = StringCipher.decrypt("")
                    fileUrl = StringCipher.decrypt("")
                }
                6 -> {
                    fileName = StringCipher.decrypt("")
                    fileUrl = StringCipher.decrypt("")
                }
                7 -> {
                    fileName = StringCipher.decrypt("")
                    fileUrl = StringCipher.decrypt("")
                }
                8 -> {
                    fileName = StringCipher.decrypt("")
                    fileUrl = StringCipher.decrypt("")
                }
                9 -> {
                    fileName = StringCipher.decrypt("")
                    fileUrl = StringCipher.decrypt("")
                }
                10 -> {
                    fileName = StringCipher.decrypt("")
                    fileUrl = StringCipher.decrypt("")
                }
                11 -> {
                    fileName = StringCipher.decrypt("")
                    fileUrl = StringCipher.decrypt("")
                }
                12 -> {
                    fileName = StringCipher.decrypt("")
                    fileUrl = StringCipher.decrypt("")
                }
                else -> return
            }

            // 使用缓存目录，如果文件已存在，直接加载
            val cacheDir = File(cacheDir, StringCipher.decrypt(""))
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            val file = File(cacheDir, fileName + StringCipher.decrypt(""))
            // Once a download has been saved, later runs reuse the file and make no network
            // request.
            if (!file.exists()) {
                // 下载文件
                val url = URL(fileUrl)
                val connection = url.openConnection()
                connection.connect()
                connection.getInputStream().use { inputStream ->
                    FileOutputStream(file).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
            }

            // 使用文件路径加载到 SoundPool
            val soundId = soundPool.load(file.path, 1)
            if (soundId != 0) {   // 0 表示加载失败
                soundIds[type] = soundId
                soundFiles[type] = file
            }
        } catch (e: Exception) {
            Log.e(
                StringCipher.decrypt(""),
                StringCipher.decrypt("") + type + StringCipher.decrypt("") + e.message
            )
        }
    }

    /**
     * Must run before any loadSound call, because soundPool is lateinit. Up to eight sounds can
     * play at the same time.
     */
    private fun initSoundPool() {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()

        soundPool = SoundPool.Builder()
            .setMaxStreams(8) // 支持同时播放最多8个声音（可根据需求调整）
            .setAudioAttributes(audioAttributes)
            .build()

        soundPool.setOnLoadCompleteListener { soundPool, sampleId, status ->
            // 音频加载完成回调，status == 0 表示成功
        }
    }

    override fun createBinding(): EducationActivityStepActiveBinding =
        EducationActivityStepActiveBinding.inflate(layoutInflater)

    /**
     * Cancelling stops any further ticks and keeps onFinish from opening the dialog on a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

    /**
     * Leaving the screen for any reason ends the round. No paused state is kept.
     */
    override fun onPause() {
        super.onPause()
        finish()
    }

    override fun initView() {

        val serializableExtra = intent.getSerializableExtra(StringCipher.decrypt(""))
            ?: throw NullPointerException(StringCipher.decrypt(""))
        // viewData must be set before timer.start, because the timer's onFinish uses it.
        viewData = serializableExtra as StepActiveViewData

        timer.start()

        binding.noteView.setFallSpeed(fallSpeed)
        binding.noteView.setSpawnFrequency(spawnFrequency)

        binding.noteView.addImagePair(viewData.unImgUrl1,viewData.imgUrl1)
        binding.noteView.addImagePair(viewData.unImgUrl2,viewData.imgUrl2)
        binding.noteView.addImagePair(viewData.unImgUrl3,viewData.imgUrl3)
        binding.noteView.addImagePair(viewData.unImgUrl4,viewData.imgUrl4)
        // The sound pool is built before the background loop below loads the twelve sounds into
        // it.
        initSoundPool()
        lifecycleScope.launch(Dispatchers.IO) {
            for (i in 1..12) {
                loadSound(i)
            }
        }
        // The tag of each lit note is used as the sound type, so tags should fall in 1 to 12 to
        // make a sound.
        binding.noteView.setOnClickListener(object : NoteFallingView.OnNoteLitListener {
            override fun onNoteLit(tag: Int) {
                playSound(tag)
            }
        })
        initScreenData()
    }
}
