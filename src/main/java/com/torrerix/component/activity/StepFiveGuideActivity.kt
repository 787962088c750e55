/*
 * Shows one guide screen chosen by a string key from the launching intent. The key is looked up in
 * stepCodes to get a step number from 1 to 17, and that number sets the title and body, and
 * decides whether a web page replaces the text. initData reads two intent extras, loads the
 * background from the passed view data, switches visibility between the text view and the web
 * view, then fills in the chosen content.
 */
package com.torrerix.component.activity

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebViewClient
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.StepFiveGuideViewData
import com.torrerix.component.databinding.ActivityStepFiveGuideBinding
import com.torrerix.component.util.GlideUtils
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import unnamed.StringCipher

class StepFiveGuideActivity : BaseActivity<ActivityStepFiveGuideBinding>() {
    /**
     * Maps each guide key to its step number; hashMapOf keeps the last pair when two keys are
     * equal, so a repeated key would resolve to the higher number.
     */
    val stepCodes: HashMap<String, Int> = hashMapOf(
        StringCipher.decode("") to 1,
        StringCipher.decode("") to 2,
        StringCipher.decode("") to 3,
        StringCipher.decode("") to 4,
        StringCipher.decode("") to 5,
        StringCipher.decode("") to 6,
        StringCipher.decode("") to 7,
        StringCipher.decode("") to 8,
        StringCipher.decode("") to 9,
        StringCipher.decode("") to 10,
        StringCipher.decode("") to 11,
        StringCipher.decode("") to 12,
        StringCipher.decode("") to 13,
        StringCipher.decode("") to 14,
        StringCipher.decode("") to 15,
        StringCipher.decode("") to 16,
        StringCipher.decode("") to 17,
    )

    /**
     * Inflates the layout with no parent view, so the binding's root is a standalone view
     * hierarchy.
     */
    override fun createBinding(): ActivityStepFiveGuideBinding {
        return ActivityStepFiveGuideBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData() {
        // Null when the extra is missing; a null or unknown key yields a null step below.
        val guideKey = intent.getStringExtra(StringCipher.decode(""))
        // The cast throws if the extra is absent or of another type, so the caller must put a
        // StepFiveGuideViewData under this name; only its background URL is read here.
        val viewData: BaseJsonViewData = intent.getSerializableExtra(StringCipher.decode("")) as StepFiveGuideViewData
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        // Example: a key mapped to 3 gives 3 and selects the web branch; a key absent from the map
        // gives null, which leaves the text view visible and matches no case in the when.
        val currentStep = stepCodes[guideKey]
        if (currentStep == 3) {
            // Step 3 shows a web page instead of text
            binding.contentText.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
        } else {
            binding.contentText.visibility = View.VISIBLE
            binding.webView.visibility = View.GONE
        }
        // Each branch sets only the title and one content view, so visibility must already be
        // settled above; values outside 1 to 17, including null, fall to the empty else and the
        // layout's default texts stay.
        when (currentStep) {
            1 -> {
                binding.titleText.text = StringCipher.decode("")
                binding.contentText.text = StringCipher.decode("")
            }
            2 -> {
                binding.titleText.text = StringCipher.decode("")
                binding.contentText.text = StringCipher.decode("")
            }
            3 -> {
                binding.titleText.text = StringCipher.decode("")
                // Setting a WebViewClient keeps page navigation inside this WebView instead of
                // handing links to another app.
                binding.webView.webViewClient = WebViewClient()
                val webView = binding.webView
                val url = StringCipher.decode("")
                // The analytics hook gets the same view and URL just before the WebView itself
                // loads it.
                JSHookAop.loadUrl(webView, url)
                webView.loadUrl(url)
            }
            4 -> {
                binding.titleText.text = StringCipher.decode("")
                binding.contentText.text = StringCipher.decode("")
            }
            5 -> {
                binding.titleText.text = StringCipher.decode("")
                binding.contentText.text = StringCipher.decode("")
            }
            6 -> {
                binding.titleText.text = StringCipher.decode("")
                binding.contentText.text = StringCipher.decode("")
            }
            7 -> {
                binding.titleText.text = StringCipher.decode("")
                binding.contentText.text = StringCipher.decode("")
            }
            8 -> {
                binding.titleText.text = StringCipher.decode("")
                binding.contentText.text = StringCipher.decode("")
            }
            9 -> {
                binding.titleText.text = StringCipher.decode("")
                binding.contentText.text = StringCipher.decode("")
            }
            10 -> {
                binding.titleText.text = StringCipher.decode("")
                binding.contentText.text = StringCipher.decode("")
            }
            11 -> {
                binding.titleText.text = StringCipher.decode("")
                binding.contentText.text = StringCipher.decode("")
            }
            12 -> {
                binding.titleText.text = StringCipher.decode("")
                binding.contentText.text = StringCipher.decode("")
            }
            13 -> {
                binding.titleText.text = StringCipher.decode("")
                binding.contentText.text = StringCipher.decode("")
            }
            14 -> {
                binding.titleText.text = StringCipher.decode("")
                binding.contentText.text = StringCipher.decode("")
            }
            15 -> {
                binding.titleText.text = StringCipher.decode("")
                binding.contentText.text = StringCipher.decode("")
            }
            16 -> {
                binding.titleText.text = StringCipher.decode("")
                binding.contentText.text = StringCipher.decode("")
            }
            17 -> {
                binding.titleText.text = StringCipher.decode("")
                binding.contentText.text = StringCipher.decode("")
            }
            else -> {}
        }
    }

}
