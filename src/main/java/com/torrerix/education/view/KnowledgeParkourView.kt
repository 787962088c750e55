/*
 * Runs a side-scrolling quiz game screen. After inflating its layout and loading images, a level
 * asset and saved state, it loops two background views and an obstacle view across the screen
 * width. When the obstacle crosses a fixed offset, it stops the view model's timer and opens the
 * answer activity. The view model's game state drives the animator set, starting, resuming or
 * pausing it and swapping the player image between an animated GIF and a still bitmap. The
 * companion field pendingAction, which any caller can set, is read by onResume, turned into a
 * feedback fade plus a game start, and then cleared.
 */
package com.torrerix.education.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.KnowledgeParkourAnswerActivity
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationViewKnowledgeParkourBinding
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import com.tencent.mmkv.MMKV
import unnamed.AppContextInitializer
import unnamed.KvStore
import unnamed.StringCipher

class KnowledgeParkourView : JsonBaseView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    companion object {
        // Shared by all instances; holds one of the STATE_ constants, or -1 when nothing is
        // pending. Both initWidget and onResume reset it to -1.
        var pendingAction = -1;
        const val STATE_START = 0;
        const val STATE_RETRY = 1;
        const val STATE_EXIT = 2;
    }

    private val binding: EducationViewKnowledgeParkourBinding by lazy {
        val inflater = LayoutInflater.from(context);
        EducationViewKnowledgeParkourBinding
            .inflate(inflater);
    }

    /**
     * Obtained through the host activity's viewModels(), so the instance belongs to the activity
     * rather than to this view.
     */
    private val viewModel: KnowledgeParkourViewModel by getActivity().viewModels()


    private val handler = Handler(Looper.getMainLooper())
    private var countdown = 3
    /**
     * Starting from 3, it shows 3, 2, 1, 0 and then -1 at one-second intervals. On the run that
     * shows -1, it hides the tick box, calls onTimeUp and stops reposting. That makes five runs
     * over four seconds, and countdown is never reset.
     */
    private val countdownRunnable = object: Runnable {
        override fun run() {
            binding.tickText.text = countdown.toString()
            if (countdown < 0) {
                binding.tickBox.visibility = GONE
                viewModel.onTimeUp()
            } else {
                countdown--
                handler.postDelayed(this, 1000)
            }
        }
    }

    private val animatorSet = AnimatorSet()
    private val scrollDuration = 2500L
    /**
     * When the obstacle's animated value falls to this pixel offset or below, the answer screen
     * opens.
     */
    private val endOffset = AppContextInitializer.converter.toPx(110)
    /**
     * Keeps the answer activity from being launched on every frame past the threshold. It is
     * cleared only when the obstacle starts a new pass.
     */
    private var launchedAnswer = false

    /**
     * Assigned only by setDataJson, which must run before onCreate because initWidget reads it.
     */
    private lateinit var data: KnowledgeParkourViewData

    // 本地持久化
    private lateinit var mmkv: MMKV

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        this.data = Gson().fromJson(dataJson, KnowledgeParkourViewData::class.java);
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onCreate() {
        addView(binding.root)
        initWidget()
    }

    private fun initWidget() {
        pendingAction = -1

        mmkv = KvStore.getInstance2(context, StringCipher.encrypt(""))

        GlideUtils.loadImage(data.gameBg, binding.bg)
        GlideUtils.loadImage(data.gameBg, binding.bg2)
        GlideUtils.loadImage(data.obstacle, binding.ice1)


        // Posted so the root has been measured and measuredWidth is its real width, which becomes
        // the scroll distance.
        binding.root.post {
            startScrolling(binding.root.measuredWidth)
        }

        binding.backNav.setOnClickListener {
            getActivity().finish()
        }

        binding.tickBox.setOnClickListener {

        }


        val assetManager = context.assets
        // Reads the whole asset as UTF-8 text; use closes the stream. The level JSON is loaded
        // before saved state is restored.
        val jsonString = assetManager.open(StringCipher.encrypt("")).use {
            it.readBytes().toString(Charsets.UTF_8)
        }
        viewModel.loadLevelJson(jsonString)
        // The stored string is read through a lambda, and the lookup yields null when nothing was
        // saved.
        viewModel.restoreState { mmkv.getString(StringCipher.encrypt(""), null) }
    }

    private fun startScrolling(screenWidth: Int) {
        val backgroundOffset = -screenWidth.toFloat()
        Glide.with(this).clear(binding.player)
        Glide.with(binding.player).asBitmap()
            .load(data.playerMove).into(binding.player)

        // All three animators share the 2500 ms duration, linear timing and infinite repeat. bg
        // runs from 0 to -width while bg2 runs from width to 0, so together they cover the screen
        // as they loop.
        val objectAnimator1 = ObjectAnimator.ofFloat(binding.bg, StringCipher.encrypt(""), 0f, backgroundOffset)
        objectAnimator1.duration = scrollDuration
        objectAnimator1.interpolator = LinearInterpolator()
        objectAnimator1.repeatCount = ValueAnimator.INFINITE

        binding.bg2.translationX = backgroundOffset
        val objectAnimator2 = ObjectAnimator.ofFloat(binding.bg2, StringCipher.encrypt(""), screenWidth.toFloat(), 0f)
        objectAnimator2.duration = scrollDuration
        objectAnimator2.interpolator = LinearInterpolator()
        objectAnimator2.repeatCount = ValueAnimator.INFINITE

        binding.ice1.translationX = backgroundOffset
        val objectAnimator3 = ObjectAnimator.ofFloat(binding.ice1, StringCipher.encrypt(""), screenWidth.toFloat(), 0f)
        objectAnimator3.duration = scrollDuration
        objectAnimator3.interpolator = LinearInterpolator()
        objectAnimator3.repeatCount = ValueAnimator.INFINITE
        // Runs on every frame. With a width of 1000, the value runs from 1000 to 0. At 800 or more
        // (the start of a pass), the guard is cleared and alpha is restored. At endOffset or
        // below, the answer screen opens once.
        objectAnimator3.addUpdateListener {
            val translation = it.animatedValue as Float
            if (translation >= screenWidth * 0.8f) {
                if (launchedAnswer) {
                    launchedAnswer = false
                    // Restores full alpha because playFeedbackAnimation fades ice1 to 0.
                    binding.ice1.alpha = 1.0f;
                }
            }

            if (launchedAnswer) {
                return@addUpdateListener
            }

            if (translation <= endOffset) {
                viewModel.stopTimer()
                // 跳转到答题页面
                val i = Intent(context, KnowledgeParkourAnswerActivity::class.java)
                // Extras are the current level (0 when it has no value), the whole data object,
                // and a constant 0.
                i.putExtra(StringCipher.encrypt(""), viewModel.currentLevel.value ?: 0)
                i.putExtra(StringCipher.encrypt(""), data)
                i.putExtra(StringCipher.encrypt(""), 0)
                context.startActivity(i)
                launchedAnswer = true
            }
        }
        animatorSet.playTogether(objectAnimator1, objectAnimator2, objectAnimator3)

        // Observed with the activity as lifecycle owner, and the observer is added each time
        // startScrolling runs.
        viewModel.gameState().observe(getActivity()) {
            when (it) {
                KnowledgeParkourViewModel.GameState.START -> {
                    // Cancelling first makes the set restart from its initial values instead of
                    // continuing.
                    animatorSet.cancel()
                    animatorSet.start()
                    Glide.with(this).clear(binding.player)
                    Glide.with(this).asGif()
                        .load(data.playerMove).into(binding.player)
                }
                KnowledgeParkourViewModel.GameState.RESUME -> {
                    animatorSet.resume()
                    Glide.with(this).clear(binding.player)
                    Glide.with(this).asGif()
                        .load(data.playerMove).into(binding.player)
                }
                KnowledgeParkourViewModel.GameState.STOP -> {
                    // Pausing keeps the current positions so RESUME continues from them, and the
                    // bitmap load shows a still player.
                    animatorSet.pause()
                    Glide.with(this).clear(binding.player)
                    Glide.with(binding.player).asBitmap()
                        .load(data.playerMove).into(binding.player)
                }
                else -> {

                }
            }
        }

        // The countdown starts once, right after the animations are set up, whatever the game
        // state is.
        handler.post(countdownRunnable)
    }

    override fun onDestroy() {
        // The animation, timer and countdown are stopped before the view model hands its state to
        // the lambda, which writes it into the store.
        animatorSet.cancel()
        viewModel.stopTimer()
        handler.removeCallbacks(countdownRunnable)
        viewModel.saveState {
            mmkv.putString(StringCipher.encrypt(""), it)
        }
    }

    override fun onPause() {
        // do nothing
    }

    /**
     * Handles the pending action when the view resumes, then clears it.
     */
    override fun onResume() {
        // STATE_START plays a single fade and then starts the game. STATE_RETRY plays three
        // flashes, calls retry and then starts the game. STATE_EXIT closes the activity.
        when (pendingAction) {
            STATE_START -> {
                playFeedbackAnimation(binding.ice1, false) {
                    viewModel.startGame()
                }
            }
            STATE_RETRY -> {
                playFeedbackAnimation(binding.ice1, true) {
                    viewModel.retry()
                    viewModel.startGame()
                }
            }
            STATE_EXIT -> {
                getActivity().finish()
            }
        }
        // Cleared after handling so that a later resume does not repeat the action.
        pendingAction = -1
    }

    /**
     * Either one fade from 1 to 0, or three fades packed into the same 1000 ms, so each flash
     * takes about a third of a second. onFinished runs from onAnimationEnd.
     */
    private fun playFeedbackAnimation(view: View, correct: Boolean, onFinished: () -> Unit) {
        val animator =
            if (correct) {
                ObjectAnimator.ofFloat(view, StringCipher.encrypt(""), 1.0f, 0.0f)
            } else {
                ObjectAnimator.ofFloat(view, StringCipher.encrypt(""),
                    1.0f, 0.0f,
                    1.0f, 0.0f,
                    1.0f, 0.0f)
            }
        animator.duration = 1000
        animator.interpolator = LinearInterpolator()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                onFinished()
            }
        })
        animator.start()
    }
}
