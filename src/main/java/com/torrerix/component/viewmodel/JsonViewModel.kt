package com.torrerix.component.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.concurrent.thread

/**
 * Fetches a page of a list from the content server (`url` with `page` and `size`) and posts its items, read as
 * [clazz], to the live data. A failed request (no address, offline) posts nothing.
 */
class JsonViewModel : ViewModel() {
    val liveData = MutableLiveData<List<Nothing>>()

    val dataLiveData: MutableLiveData<List<Nothing>> get() = liveData

    fun getJsonLiveData(): MutableLiveData<List<Nothing>> = liveData

    fun <T> request(url: String, page: Int, size: Int, clazz: Class<T>, target: MutableLiveData<List<Nothing>>) {
        val address = url.toHttpUrlOrNull()?.newBuilder()
            ?.addQueryParameter("page", page.toString())
            ?.addQueryParameter("size", size.toString())
            ?.build() ?: return
        thread {
            try {
                OkHttpClient().newCall(Request.Builder().url(address).build()).execute().use { response ->
                    val body = response.body?.string() ?: return@thread
                    val items = JsonParser.parseString(body).asJsonArray.map { Gson().fromJson(it, clazz) }
                    @Suppress("UNCHECKED_CAST")
                    (target as MutableLiveData<List<T>>).postValue(items)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun <T> loadJson(url: String, page: Int, size: Int, clazz: Class<T>, target: MutableLiveData<List<Nothing>>) =
        request(url, page, size, clazz, target)

    fun <T> fetchList(url: String, page: Int, size: Int, clazz: Class<T>, target: MutableLiveData<List<Nothing>>) =
        request(url, page, size, clazz, target)

    /** The same request, posting to a list of [clazz] that the caller owns. */
    @Suppress("UNCHECKED_CAST")
    fun <T> loadPage(url: String, page: Int, size: Int, clazz: Class<T>, target: MutableLiveData<List<T>>) =
        request(url, page, size, clazz, target as MutableLiveData<List<Nothing>>)
}
