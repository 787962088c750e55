/*
 * Shows a photo passed in the intent and runs a photo search through SearchViewModel, with a daily
 * limit kept as a timestamp and counter in KvStore. initData binds the view model and opens a
 * searching dialog, then initScreen reads the intent extras, loads the photo into two image views,
 * tints the confirm button and checks the daily count before starting a search. The answer5
 * LiveData closes the dialog on a result or shows it again when the result is empty. Cancelling
 * the dialog finishes the activity.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.SearchQuestionsViewData
import com.torrerix.education.databinding.EducationFragmentPhotoSearchSuccessBinding
import com.torrerix.education.dialog.SearchingDialog
import com.torrerix.education.viewmodel.SearchViewModel
import com.relax.game.utils.util.DateTimeUtil
import unnamed.BitmapUtils
import unnamed.KvStore
import unnamed.StringCipher

class PhotoSearchResultActivity :
    BaseActivity<EducationFragmentPhotoSearchSuccessBinding>(),
    SearchingDialog.CancelCallback {

    /**
     * Read from the intent in initScreen; supplies the button's theme colour and the daily limit
     * takePhotoCount.
     */
    private var searchData: SearchQuestionsViewData? = null
    /**
     * Only one dialog is held at a time; showSearchingDialog replaces it.
     */
    private var searchingDialog: SearchingDialog? = null
    private val viewModel: SearchViewModel by lazy { SearchViewModel() }

    override fun inflateBinding(): EducationFragmentPhotoSearchSuccessBinding {
        return EducationFragmentPhotoSearchSuccessBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The lifecycle owner lets LiveData bound in the layout update the views; the dialog
        // opened here may be replaced later by initScreen.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        showSearchingDialog(
            StringCipher.decrypt(""),
            StringCipher.decrypt("")
        )
        initScreen()
    }

    /**
     * SearchingDialog calls this when the user cancels, so cancelling any dialog closes the
     * screen.
     */
    override fun onCancel() {
        finish()
    }

    private fun initScreen() {

        val photoUri = intent?.getStringExtra(StringCipher.decrypt(""))
        searchData = intent.getSerializableExtra(StringCipher.decrypt("")) as SearchQuestionsViewData

        // Both views load the same photo; questionIv is hidden later once an answer arrives.
        photoUri?.let { uri ->
            Glide.with(this)
                .load(BitmapUtils.loadBitmapFromUri(this, uri))
                .into(binding.questionIv)

            Glide.with(this)
                .load(BitmapUtils.loadBitmapFromUri(this, uri))
                .into(binding.searchSuccessIv)
        }
        searchData?.let {
            binding.sure.setBackgroundColor(
                Color.parseColor(
                    it.themeColor ?: StringCipher.decrypt(
                        ""
                    )
                )
            )

        }

        // Daily limit on photo searches: the counter restarts when the last search was not today
        searchData?.takePhotoCount?.let {
            // With no stored timestamp the default is now, so the first run takes the today branch
            // with a count of 0. Example: with a limit of 3 and a count of 3 today, a dialog and
            // toast appear and no search runs; with a count of 1, a search runs and the count
            // becomes 2.
            if (DateTimeUtil.isToday(
                    KvStore.getInstance(this)
                        .getLong(StringCipher.decrypt(""), System.currentTimeMillis())
                )
            ) {

                val i = KvStore.getInstance(this)
                    .getInt(StringCipher.decrypt(""), 0)
                if (i >= searchData?.takePhotoCount!!) {
                    showSearchingDialog(
                        StringCipher.decrypt(""),
                        StringCipher.decrypt("")
                    )
                    ToastUtils.showShort(StringCipher.decrypt(""))
                } else if (photoUri != null) {
                    // The timestamp and counter are updated only if the bitmap decodes, right
                    // after the search request.
                    BitmapUtils.loadBitmapFromUri(this, photoUri)?.let { bitmap ->
                        viewModel.searchByPhoto(BitmapUtils.encodeToBase64(bitmap))
                        KvStore.getInstance(this)
                            .putLong(StringCipher.decrypt(""), System.currentTimeMillis())
                        KvStore.getInstance(this)
                            .putInt(
                                StringCipher.decrypt(""),
                                KvStore.getInstance(this).getInt(StringCipher.decrypt(""), 0) + 1
                            )
                    }
                } else {
                    showSearchingDialog(
                        StringCipher.decrypt(""),
                        StringCipher.decrypt("")
                    )
                }
            } else if (photoUri != null) {
                // The last search was on another day, so the counter restarts at 1, counting this
                // search.
                BitmapUtils.loadBitmapFromUri(this, photoUri)?.let { bitmap ->
                    viewModel.searchByPhoto(BitmapUtils.encodeToBase64(bitmap))
                    KvStore.getInstance(this)
                        .putLong(StringCipher.decrypt(""), System.currentTimeMillis())
                    KvStore.getInstance(this)
                        .putInt(StringCipher.decrypt(""), 1)
                }
            } else {
                showSearchingDialog(
                    StringCipher.decrypt(""),
                    StringCipher.decrypt("")
                )
            }
        }


        // A null or empty answer shows the dialog again; any other answer dismisses it and hides
        // questionIv.
        viewModel.answer5.observe(this) {
            if (it.isNullOrEmpty()) {
                showSearchingDialog(
                    StringCipher.decrypt(""),
                    StringCipher.decrypt("")
                )
            } else {
                searchingDialog?.dismiss()
                binding.questionIv.visibility = View.GONE

            }
        }

        binding.back.setOnClickListener { finish() }

        binding.sure.setOnClickListener {
            finish()
        }
    }

    private fun showSearchingDialog(title: String, btnContent: String) {
        // Dismissing a visible dialog first keeps dialogs from stacking; this activity is passed
        // as the cancel callback.
        searchingDialog?.takeIf { it.isShowing }?.dismiss()
        searchingDialog = SearchingDialog(this, title, btnContent, this)
        searchingDialog?.show()
    }
}
