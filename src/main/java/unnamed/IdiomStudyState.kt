/*
 * App-wide state for an idiom test: observable error counts, rank, question list, progress and
 * score, plus plain fields for the last positions and a pending untyped item.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.IdiomStudy

/**
 * 测试结果
 * */
object IdiomStudyState {
    /**
     * 错误次数
     * */
    val errorLiveData = MutableLiveData<Int>()

    /**
     * 排名
     * */
    val rankLiveData = MutableLiveData<Int>()

    /**
     * 测试列表
     * */
    val studyListLiveData = MutableLiveData<MutableList<IdiomStudy>>()

    /**
     * 进度
     * */
    val progressLiveData = MutableLiveData<Int>()

    val scoreLiveData = MutableLiveData<Int>()

    /**
     * 记住上一次的进度
     * */
    var selectedIndex = 0

    /**
     * 记录结果，true,系统认为正确
     * */
    val resultMap: Map<Int, Boolean> = emptyMap()

    /**
     * Untyped slot; readers must cast it back to whatever type was stored.
     */
    var pendingData: Any? = null

    var lastIndex = 0

    /**
     * 错误次数
     * */
    val countLiveData = MutableLiveData<Int>(0)
}
