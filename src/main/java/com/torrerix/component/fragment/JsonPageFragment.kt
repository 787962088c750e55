package com.torrerix.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.torrerix.component.jsonview.bean.WidgetBean
import unnamed.JsonViewBuilder
import unnamed.StringDecoder
import java.io.FileNotFoundException

/**
 * A page of widgets: reads `assets/page/<id>.json` (the id comes in the arguments, as `UrlRouter.createFragment` puts it),
 * builds its widget tree with `JsonViewBuilder` and lays the stacked widgets over it. A page that is not there shows empty.
 */
class JsonPageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(requireContext())
        val scroll = ScrollView(requireContext())
        root.addView(scroll, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        val page = readPage() ?: return root
        val (view, pending) = JsonViewBuilder.createFragmentView(this, page, scroll)
        view?.let { scroll.addView(it) }
        // The builder keeps the stacked widgets of every page it built: this page's are the ones not placed yet.
        pending.filter { it.first.parent == null }.forEach { (child, properties) ->
            child.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            JsonViewBuilder.applyProperties(child, root, properties)
            root.addView(child)
        }
        return root
    }

    private fun readPage(): WidgetBean? {
        val id = arguments?.getString(StringDecoder.decode("")) ?: return null
        return try {
            requireContext().assets.open("page/$id.json").bufferedReader().use {
                Gson().fromJson(it, WidgetBean::class.java)
            }
        } catch (e: FileNotFoundException) {
            null
        }
    }
}
