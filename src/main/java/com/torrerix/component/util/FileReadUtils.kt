package com.torrerix.component.util

import android.annotation.SuppressLint
import android.content.Context

/** Reads text files shipped in the app's assets. */
@SuppressLint("StaticFieldLeak")
object FileReadUtils {
    private var appContext: Context? = null

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    fun setContext(context: Context?) {
        if (context != null) init(context)
    }

    /** The whole text of the asset [fileName]. */
    fun readFile(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }

    fun readFileText(context: Context, fileName: String): String = readFile(context, fileName)
}
