/*
 * Picks a daily idiom and a daily poem by stepping through a list the caller supplies, keeping the
 * current index and a boolean flag in the key-value store. Both methods follow the same path. They
 * read the stored index, which defaults to -1, and ask DateTimeUtil whether the caller's timestamp
 * is today. They then either return the item at the stored index or advance one place with
 * wraparound and store the new index.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.PoemsDataItem
import com.relax.game.utils.util.DateTimeUtil
import unnamed.KvStore
import unnamed.StringCipher

class EverydayIdiomPoemViewModel : ViewModel() {

    /**每日成语*/
    fun getEverydayIdiom(
        context: Context,
        timeMill: Long,
        idiomList: List<ColumnIdiomItem>
    ): ColumnIdiomItem {
        val everydayIdiomKv = KvStore.getMmkv(context)
        // This is -1 when nothing is stored, so the first advance yields index 0.
        val lastTime = everydayIdiomKv.getInt(StringCipher.decodeBase64(""), -1)
        return if (isToday(timeMill)) {
            if (everydayIdiomKv.getBoolean(StringCipher.decodeBase64(""), false)) {
                everydayIdiomKv.putInt(StringCipher.decodeBase64(""), lastTime)
                idiomList[lastTime]
            } else {
                // The index wraps to the start: with 5 items, a stored 4 gives 4 + 1 > 4, so 0 is
                // used.
                val indexPoem = if (lastTime + 1 > idiomList.size - 1) 0 else lastTime + 1
                everydayIdiomKv.putInt(StringCipher.decodeBase64(""), indexPoem)
                idiomList[indexPoem]
            }
        } else {
            // When the timestamp is not today, the index advances and the flag is set. Later
            // same-day calls with the flag set then return this same item.
            val indexPoem = if (lastTime + 1 > idiomList.size - 1) 0 else lastTime + 1
            everydayIdiomKv.putInt(StringCipher.decodeBase64(""), indexPoem)
            everydayIdiomKv.putBoolean(StringCipher.decodeBase64(""), true)
            idiomList[indexPoem]
        }

    }

    fun isToday(lastTime: Long): Boolean = DateTimeUtil.isDateToday(lastTime)


    /**每日一首古诗*/
    fun getEverydayPoem(
        context: Context,
        timeMill: Long,
        poemList: List<PoemsDataItem>
    ): PoemsDataItem {
        val poemKv = KvStore.getMmkv(context)
        val lastPoemTime = poemKv.getInt(StringCipher.decodeBase64(""), -1)
        return if (isTodayForPoem(timeMill)) {
            if (poemKv.getBoolean(StringCipher.decodeBase64(""), false)) {
                poemKv.putInt(StringCipher.decodeBase64(""), lastPoemTime)
                poemList[lastPoemTime]
            } else {
                val indexPoem =
                    if (lastPoemTime + 1 > poemList.size - 1) 0 else lastPoemTime + 1
                poemKv.putInt(StringCipher.decodeBase64(""), indexPoem)
                poemList[indexPoem]
            }
        } else {
            // This uses the same wraparound as the idiom path. An empty poemList makes the read of
            // index 0 throw.
            val indexPoem = if (lastPoemTime + 1 > poemList.size - 1) 0 else lastPoemTime + 1
            poemKv.putInt(StringCipher.decodeBase64(""), indexPoem)
            poemKv.putBoolean(StringCipher.decodeBase64(""), true)
            poemList[indexPoem]
        }

    }

    fun isTodayForPoem(lastTime: Long): Boolean {
        return DateTimeUtil.isDateToday(lastTime)
    }


}
