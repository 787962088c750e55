/*
 * Embeds a DriverExeViewFragment in this view by giving the view a generated id and adding the
 * fragment to the host fragment's child fragment manager, using that id as the container.
 * setDataJson parses the same JSON into both exe and lesson data. onViewCreate sets up app-wide
 * helpers and the view model, then adds the fragment only if exe data was set.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.data.DriverExeViewData
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.fragment.DriverExeViewFragment
import com.torrerix.traffic.viewmodel.DriverClassViewModel
import unnamed.AppContextInitializer

class DriverExeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    private var exeData: DriverExeViewData? = null
    private var lessonData: DriverLessonViewData? = null
    private val viewModel = DriverClassViewModel()

    /**
     * The id serves as the container id in add(id, fragment); without it the fragment manager
     * could not find this view.
     */
    init {
        // 生成唯一 ID（确保动态添加 Fragment 时 ID 唯一）
        id = View.generateViewId()
    }


    private fun showExeFragment() {
        FileReadUtils.init(context.applicationContext)
        DatabaseProvider.setContext(context.applicationContext)
        AppContextInitializer.init(context.applicationContext)

        viewModel.updateCompletedQuestions()
        viewModel.initDatabase(context)
        // 创建 Fragment 实例并传递参数
        val fragment = exeData?.let {
            DriverExeViewFragment.newInstance(
                it.sub,
                it.type,
                lessonData
            )
        }
        // 动态添加 Fragment 到当前视图容器中
        if (fragment != null) {
            // commitAllowingStateLoss lets the add run even after state was saved, at the cost of
            // it not being restored with that state.
            hostFragment().childFragmentManager.beginTransaction()
                .add(id, fragment)
                .commitAllowingStateLoss()
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        exeData = Gson().fromJson(dataJson, DriverExeViewData::class.java)
        // Both types read the same JSON, and each ignores the fields it does not declare.
        lessonData = Gson().fromJson(dataJson, DriverLessonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onViewDestroy() {
        
    }

    override fun onViewPause() {
        
    }

    override fun onViewCreate() {
        // Each call adds another fragment instance to the same container.
        showExeFragment()
    }

    override fun onViewResume() {
        
    }

}
