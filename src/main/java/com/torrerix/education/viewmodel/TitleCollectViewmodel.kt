/*
 * Reads collected questions and consult records that are stored as JSON strings in a key-value
 * store, and deserializes them with Gson. Two label maps split question categories into a
 * quality/knowledge group and a document group. Each getter reloads the whole question map and
 * keeps only the categories that are keys of its own label map, pairing each category with its
 * label. Nothing is cached, so every call rereads the store.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.TitleCollectData
import com.torrerix.education.data.TitleType
import unnamed.KvStore
import unnamed.StringCipher

class TitleCollectViewmodel : ViewModel() {
    /**
     * Labels for the six quality and knowledge categories; getQualityTitleCollects only emits
     * categories that appear as keys here.
     */
    val qualityLabels = mutableMapOf(
        TitleType.QualityMiddle to StringCipher.encrypt(""),
        TitleType.QualityPrimary to StringCipher.encrypt(""),
        TitleType.QualityKindergarten to StringCipher.encrypt(""),
        TitleType.KnowledgePrimary to StringCipher.encrypt(""),
        TitleType.KnowledgeKindergarten to StringCipher.encrypt(""),
        TitleType.KnowledgeMiddle to StringCipher.encrypt(""),
    )

    /**
     * Labels for the three document categories used by getDocumentTitleCollects.
     */
    val documentLabels = mutableMapOf(
        TitleType.TextDocuments to StringCipher.encrypt(""),
        TitleType.Presentations to StringCipher.encrypt(""),
        TitleType.SpreadSheet to StringCipher.encrypt("")
    )

    fun loadCollectedQuestions(context: Context): Map<TitleType, List<ExamQuestion>> {
        val json =
            KvStore.getInstance2(context).getString(StringCipher.encrypt(""), "") ?: ""
        // A missing or blank stored value gives an empty map instead of being passed to Gson; the
        // default "" and the null fallback both lead here.
        return if (json.isNotBlank()) {
            Gson().fromJson(json, object : TypeToken<Map<TitleType, List<ExamQuestion>>>() {}.type)
        } else {
            mutableMapOf()
        }
    }

    fun getDocumentTitleCollects(context: Context): List<TitleCollectData> {
        val questionMap = loadCollectedQuestions(context)
        val lis: MutableList<TitleCollectData> = mutableListOf()
        // Output order follows the iteration order of the deserialized map, and categories with no
        // stored questions never appear.
        for (entry in questionMap) {
            if (documentLabels.containsKey(entry.key)) {
                lis.add(
                    TitleCollectData(
                        entry.key,
                        documentLabels[entry.key]!!
                    )
                )
            }
        }
        return lis
    }

    /**
     * Same load pattern as loadCollectedQuestions, but it deserializes a list of consult records
     * under its own key.
     */
    fun loadConsultData(context: Context): List<ConsultData> {
        val json =
            KvStore.getInstance2(context)
                .getString(StringCipher.encrypt(""), "") ?: ""
        return if (json.isNotBlank()) {
            Gson().fromJson(json, object : TypeToken<List<ConsultData>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    /**
     * Mirrors getDocumentTitleCollects, but filters with qualityLabels instead.
     */
    fun getQualityTitleCollects(context: Context): List<TitleCollectData> {
        val questionMap = loadCollectedQuestions(context)
        val lis: MutableList<TitleCollectData> = mutableListOf()
        for (entry in questionMap) {
            if (qualityLabels.containsKey(entry.key)) {
                lis.add(
                    TitleCollectData(
                        entry.key,
                        qualityLabels[entry.key]!!
                    )
                )
            }
        }
        return lis
    }
}
