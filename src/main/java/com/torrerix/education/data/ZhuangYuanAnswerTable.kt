package com.torrerix.education.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson

/** A row of `zhuang_yuan_answer`: how a question of a Zhuangyuan answer set was last answered. */
@Entity(tableName = "zhuang_yuan_answer")
data class ZhuangYuanAnswerTable(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val label: String,
    val question: String,
    val answer: String,
    @ColumnInfo(name = "options_json") val optionsJson: String,
    val correct: Boolean,
    @ColumnInfo(name = "create_at") val createAt: Long = System.currentTimeMillis()
) {
    companion object {
        fun build(label: String, question: String, answer: String, options: List<String>, succeed: Boolean) =
            ZhuangYuanAnswerTable(
                label = label,
                question = question,
                answer = answer,
                optionsJson = Gson().toJson(options),
                correct = succeed
            )
    }
}
