/*
 * Steps through a list of study items one at a time, showing each item's name, two words, two
 * idioms and story, and marking each item as learned when it is shown. setupViews loads the list
 * through GoldGeniusTextViewModel, chooses a starting index from the launch mode and wires the
 * next button, whose listener moves currentIndex before showCurrentItem renders it. onPause writes
 * the index to KvStore and saves the items, learned flags included, back through the view model as
 * JSON. A KvStore flag limits the completion dialog to the first time every item is learned.
 */
package com.torrerix.education.activity

import android.graphics.Color
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.databinding.EducationActivityGoldGeniusTextBinding
import com.torrerix.education.dialog.GoldGeniusDialog
import com.torrerix.education.viewmodel.GoldGeniusTextViewModel
import com.torrerix.component.util.GlideUtils
import unnamed.KvStore
import unnamed.StringCipher

class GoldGeniusTextActivity : BaseActivity<EducationActivityGoldGeniusTextBinding>() {

    /**
     * Index into items that showCurrentItem renders; setupViews, the next listener and onPause all
     * read or change it.
     */
    private var currentIndex = 0;
    private lateinit var viewData: BaseJsonViewData;
    private var openMode: Int = 1// 1 为继续学习，否则从传入的位置开始
    private var items: List<GoldGeniusTextData> = ArrayList();

    override fun createBinding(): EducationActivityGoldGeniusTextBinding {
        return EducationActivityGoldGeniusTextBinding.inflate(layoutInflater);
    }

    override fun onPause() {
        super.onPause()
//        保存
        KvStore.getInstance(this).putInt(StringCipher.encrypt(""), currentIndex);
        val goldGeniusTextViewModel = GoldGeniusTextViewModel();
        val json = Gson().toJson(items);
        goldGeniusTextViewModel.saveGoldGeniusTexts(this, json);
    }

    override fun setupViews() {
        // Has to run before initScreen, which reads the theme colour from viewData.
        viewData = intent.getSerializableExtra(StringCipher.encrypt("")) as BaseJsonViewData;
        binding.back.setOnClickListener {
            finish()
        }
        initScreen();
        Glide.with(this).load(StringCipher.encrypt("")).into(binding.back);
        Glide.with(this).load(StringCipher.encrypt("")).into(binding.img1);
//        加载学习的数据
        openMode = intent.getIntExtra(StringCipher.encrypt(""), 1);
        val goldGeniusTextViewModel = GoldGeniusTextViewModel();
        items = goldGeniusTextViewModel.loadGoldGeniusTexts(this);
        if (openMode == 1) {
//            从items当中找到第一个没有学习过的
            currentIndex = -1;
            for (index in 0 until items.size) {
                if (!items[index].isLearned) {
                    currentIndex = index;
                    break;
                }
            }
            if (currentIndex == -1) {
                currentIndex = 0;
            }
        } else {
            // In any other mode the index passed in the intent is used as given.
            currentIndex = intent.getIntExtra(StringCipher.encrypt(""), 0);
        }
//        显示内容
        showCurrentItem();
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root);
        binding.finish.setOnClickListener {
            finish()
        }
//        下一个按钮点击事件
        binding.next.setOnClickListener {
            // Incremented before any check, so from the last of 3 items it becomes 3 and the
            // branches below decide what to show.
            currentIndex++;
            var isFirstTime = KvStore.getInstance(this).getBoolean(StringCipher.encrypt(""), false);
//            判断是否全学习完
            val hasLeared = items.all {
                it.isLearned;
            };
            if (hasLeared) {
//                第一次出现提示弹窗
                if (!isFirstTime) {
                    KvStore.getInstance(this)
                        .putBoolean(StringCipher.encrypt(""), true);
//                  显示弹窗
                    GoldGeniusDialog(this, 1, viewData, object : GoldGeniusDialog.OnActionListener{
                        override fun finish() {
                            this@GoldGeniusTextActivity.finish();
                        }

                        override fun next() {

                        }
                    }).show();
                } else {
//                    从头开始学习
                    if (currentIndex >= items.size) {
//                        从头开始， 最后一个点下一下返回第一个
                        currentIndex = 0;
                    }
                    showCurrentItem();
                }
            } else {
//                判断是否结束
                if (currentIndex == items.size) {
//                    回到第一个没有学习过的
                    for (index in 0 until items.size) {
                        if (!items[index].isLearned) {
                            currentIndex = index;
                            break;
                        }
                    }
                    showCurrentItem();
                } else {
                    showCurrentItem();
                }
            }

        }
    }

    private fun showCurrentItem() {
        // Displaying an item is what sets its flag, so the flags saved in onPause record which
        // items have been shown.
        items[currentIndex].isLearned = true;
        binding.zi.text = items[currentIndex].name;
        // Uses the first two entries of words and idioms, laid out as two lines of space-separated
        // pairs.
        binding.words.text = "" + items[currentIndex].words[0] + " " + items[currentIndex].words[1] + "\n" + items[currentIndex].idioms[0] + " " + items[currentIndex].idioms[1] + "";
        binding.story.text = items[currentIndex].story;
    }

    private fun initScreen() {
        Glide.with(this).load(StringCipher.encrypt("")).into(binding.back);
        Glide.with(this).load(StringCipher.encrypt("")).into(binding.img1);
        // Color.parseColor accepts strings such as #RRGGBB and throws IllegalArgumentException for
        // one it cannot parse.
        val wordsColor = Color.parseColor(viewData.themeColor);
        binding.words.setTextColor(wordsColor);
        binding.next.setBackgroundColor(wordsColor);
    }
}
