/*
 * Reads and writes zero-purchase product lists and a counter in MMKV storage, fetched on each call
 * through MmkvHolder.getInstance2. Lists are stored as Gson JSON strings. The save methods
 * serialize the shared lists in TorreRixZeroPurchaseData, and the load methods parse the stored
 * string back. loadProductsWithDefault falls back to copies of the built-in product list when
 * nothing is stored.
 */
package com.ju.lang.page.payment.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseData
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseProductData
import unnamed.MmkvHolder
import unnamed.StringDecoder

/**
 * 0元购ViewModel
 */
class TorreRixZeroPurchaseViewModel : ViewModel() {

    /**
     * 从缓存加载商品列表
     */
    fun loadProductList(context: Context): List<TorreRixZeroPurchaseProductData> {
        val zeroPaySPInfo = MmkvHolder.getInstance2(context).getString(StringDecoder.decode(""), "")
        return if (zeroPaySPInfo.isNullOrEmpty()) {
            arrayListOf()
        } else {
            // A missing or empty string yields a new empty list; otherwise the stored JSON must
            // match the product data shape for Gson to parse it.
            Gson().fromJson(zeroPaySPInfo, object : TypeToken<ArrayList<TorreRixZeroPurchaseProductData>>() {}.type)
        }
    }

    /**
     * 保存计数
     */
    fun saveCount(context: Context, count: Int) {
        MmkvHolder.getInstance2(context).putInt(StringDecoder.decode(""), count)
    }

    /**
     * 从缓存加载计数
     */
    fun getSavedCount(context: Context): Int {
        // Returns 0 when no count has been saved yet.
        return MmkvHolder.getInstance2(context).getInt(StringDecoder.decode(""), 0)
    }

    /**
     * 从缓存加载商品列表，如果没有则使用默认列表
     */
    fun loadProductsWithDefault(context: Context): List<TorreRixZeroPurchaseProductData> {
        val zeroPaySPInfo = MmkvHolder.getInstance2(context).getString(StringDecoder.decode(""), "")
        return if (zeroPaySPInfo.isNullOrEmpty()) {
            // Each default item is copied, so edits to the returned items' fields leave
            // TorreRixZeroPurchaseData.productList unchanged.
            TorreRixZeroPurchaseData.productList.map { it.copy() }.toMutableList()
        } else {
            Gson().fromJson(zeroPaySPInfo, object : TypeToken<MutableList<TorreRixZeroPurchaseProductData>>() {}.type)
        }
    }

    /**
     * 保存当前商品列表
     */
    fun saveCurrentList(context: Context) {
        // The list is serialized as it is at call time; later changes to currentList are not
        // stored until this runs again.
        val currentGoodsInfo = Gson().toJson(TorreRixZeroPurchaseData.currentList)
        MmkvHolder.getInstance2(context).putString(StringDecoder.decode(""), currentGoodsInfo)
    }

    /**
     * 保存随机排列的商品列表
     */
    fun saveRandomList(context: Context) {
        // Serializes randomList as it is at call time, in the same JSON form the loaders parse.
        val currentGoodsInfo = Gson().toJson(TorreRixZeroPurchaseData.randomList)
        MmkvHolder.getInstance2(context).putString(StringDecoder.decode(""), currentGoodsInfo)
    }
}
