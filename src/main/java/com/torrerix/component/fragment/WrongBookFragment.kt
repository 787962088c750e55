package com.torrerix.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.torrerix.component.data.WrongBookViewData
import unnamed.StringCipher
import unnamed.ThemeApplier2

/**
 * The page of the wrong-question book that `WrongBookView` hosts. The wrapper hands it only its look (the page data's JSON under the
 * arguments' key); nothing in the code tells what the page holds, so it shows that look: the background picture, or the
 * gradient of its two colours.
 */
class WrongBookFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val page = FrameLayout(inflater.context)
        val json = arguments?.getString(StringCipher.encrypt("")).orEmpty()
        if (json.isNotBlank()) {
            ThemeApplier2.apply(Gson().fromJson(json, WrongBookViewData::class.java), page)
        }
        return page
    }
}
