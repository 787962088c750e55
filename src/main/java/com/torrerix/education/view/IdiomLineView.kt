/*
 * Shows a two-column idiom matching game: each four-character idiom is split into a two-character
 * left half and a right half, and both halves are shuffled into two lists. Tapping one item on
 * each side draws a line between them, colours it by whether the joined text is one of the current
 * five idioms, and clears it after 500 ms. A correct pair is kept in the matched state and
 * recorded in the view model. When every left item is matched, a dialog offers to quit or to move
 * on to the next five idioms. The view model's state is restored in onInit and saved in onRelease.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.RoundTextView
import com.torrerix.education.R
import com.torrerix.education.adapter.IdiomLineAdapter
import com.torrerix.education.data.IdiomLineHttpData
import com.torrerix.education.data.IdiomLineViewData
import com.torrerix.education.databinding.EducationViewIdiomLineBinding
import com.torrerix.education.dialog.IdiomTrainsDialog
import com.torrerix.education.viewmodel.IdiomLineViewmodel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import unnamed.OwnBuildCheck
import unnamed.StringCipher

/**
 * 成语连连看游戏视图
 * 
 * 这是一个教育类型的游戏视图，实现了成语连连看的核心功能：
 * 1. 将成语分割为左右两部分进行显示
 * 2. 用户需要通过点击左右两边的字符来连接成语
 * 3. 当连接正确时形成完整成语
 * 4. 支持主题色定制和游戏结束判定
 */
class IdiomLineView(context: Context, attrs: AttributeSet?) : JsonBaseView(context, attrs) {
    // 视图数据绑定对象，用于操作布局中的视图元素
    val binding = EducationViewIdiomLineBinding.inflate(LayoutInflater.from(context))

    // 左右字符的适配器，用于管理RecyclerView的显示和交互
    val adapterLeft = IdiomLineAdapter()
    /**
     * Both adapters track item states: 3 marks a matched pair, 1 or 2 marks the result shown while
     * a line is drawn, and 0 clears it.
     */
    val adapterRight = IdiomLineAdapter()

    // 游戏配置数据，包含数据编码、主题色等参数
    var data: IdiomLineViewData = IdiomLineViewData()

    // 游戏逻辑视图模型，管理游戏状态和数据
    val viewmodel = IdiomLineViewmodel()

    // 保存延时执行的连线清理任务
    private var lineViewRunnable: Runnable? = null

    constructor(context: Context) : this(context, null)

    init {
        // 将布局视图添加到当前视图中
        addView(binding.root)
    }

    /**
     * 视图初始化时的方法实现
     * 初始化视图并加载游戏状态
     */
    override fun onInit() {
        // 初始化视图组件和适配器
        initWidget()
        // Restores any saved game first, so the fetch below only happens when no idioms were
        // saved.
        viewmodel.load(context)
        // 如果当前没有可用的成语列表，从服务器获取
        if (viewmodel.idiomList.isEmpty()) {
            loadDataFromHttp()
        } else {
            // 更新当前显示的列表
            adapterLeft.setList(viewmodel.idiomLeftList.take(5))
            // The saved halves are already shuffled, so the previous layout comes back without
            // reshuffling.
            adapterRight.setList(viewmodel.idiomRightList.take(5))
            
            // 恢复之前已选择的成语对，显示正确的高亮状态
            viewmodel.selectList.let { selectLists ->
                Log.d(StringCipher.decrypt(""), selectLists.toString())
                // Each saved pair holds left and right adapter positions, which are marked matched
                // again.
                selectLists.forEach {
                    // 设置选中的左右元素为选中状态
                    adapterLeft.setItemState(it.first, 3)
                    adapterRight.setItemState(it.second, 3)
                }
            }
        }
    }

    /**
     * 从服务器获取成语数据
     * 
     * 请求并处理服务器返回的成语数据
     */
    private fun loadDataFromHttp() {
        // The observer ignores a null list, so the board stays empty until a non-null result
        // arrives.
        val viewModel = JsonEducationViewModel()
        // 观察数据变化，更新UI
        viewModel.idiomLineHttps.observe(this) { list ->
            viewmodel.idiomTotalList = (list ?: return@observe).map { it.idiom }.toMutableList()
            viewmodel.idiomList = viewmodel.idiomTotalList

            // The first five fetched idioms are split and shown here.
            refreshAdapter()
        }
        // 请求数据
        viewModel.requestSplitData(
            (data.code ?: StringCipher.decrypt("")),
            1,
            100,
            IdiomLineHttpData::class.java, viewModel.idiomLineHttps
        )
    }
    
    /**
     * 释放视图时调用
     * 
     * 移除待执行的任务并保存当前状态
     */
    override fun onRelease() {
        // 移除待执行的任务
        lineViewRunnable?.let {
            // Cancels a pending clear so it cannot run after the view is released; the state is
            // then saved for the next onInit.
            handler.removeCallbacks(it)
        }
        // 保存当前游戏状态
        viewmodel.save(context)
    }
    
    /**
     * 游戏暂停时的处理
     * 
     * 此实现不做处理
     */
    override fun onPause() {

    }

    /**
     * 重新开始游戏处理
     * 
     * 此实现不做处理
     */
    override fun onRestart() {

    }

    /**
     * 解析并设置游戏配置数据
     * 
     * @param dataJson JSON格式的游戏配置数据，包括主题色等
     */
    override fun setDataJson(dataJson: String) {
        // Blank input keeps the current data, including its default code and theme colour.
        if (dataJson.isNotBlank()) {
            // 将JSON字符串转换为数据对象
            this.data =
                Gson().fromJson(dataJson, IdiomLineViewData::class.java)
        }
    }

    /**
     * 设置UI组件配置
     * 
     * 此实现不处理UI配置
     */
    override fun setViewJson(viewJson: String) {

    }

    /**
     * 设置额外数据列表配置
     * 
     * 此实现不处理额外数据列表
     */
    override fun setDataListJson(dataListJson: String) {

    }

    /**
     * 初始化视图和适配器
     * 
     * 设置RecyclerView的布局管理器、适配器和点击事件监听器
     */
    private fun initWidget() {
        // 设置左侧RecyclerView的布局管理器和适配器
        binding.recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recycler.adapter = adapterLeft
        // 设置右侧RecyclerView的布局管理器和适配器
        binding.recycler2.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The left list uses recycler and the right list uses recycler2; the position maths in
        // recordItemCenter relies on both being inside binding.root.
        binding.recycler2.adapter = adapterRight

        // 设置左侧适配器点击事件
        adapterLeft.setOnItemClickListener { adapter, view, position ->
            OwnBuildCheck.runChecked({
                // 游戏未锁定时才处理点击
                if (viewmodel.enabled) {
                    // 记录选中的左侧元素
                    viewmodel.selectPair = viewmodel.selectPair.copy(first = position)
                    // 获取选中元素的View
                    val itemView = binding.recycler.findViewHolderForAdapterPosition(position)
                    // A null holder makes recordItemCenter skip, so the previously stored start
                    // point stays in place.
                    val childView = itemView?.itemView
                    // 记录选中元素的中心位置，用于画线
                    recordItemCenter(childView, true)
                    // 记录选中的字符
                    viewmodel.startText = viewmodel.idiomLeftList[position]
                    // 如果右侧元素已选中，开始画线
                    if (viewmodel.selectPair.second != -1) {
                        // Position -1 means that side is not chosen, so either side may be tapped
                        // first and a line is drawn once both are set.
                        startLineDraw()
                    }
                }
            }, {})
        }

        // 设置右侧适配器点击事件
        adapterRight.setOnItemClickListener { adapter, view, position ->
            OwnBuildCheck.runChecked({
                // 游戏未锁定时才处理点击
                if (viewmodel.enabled) {
                    // 记录选中的右侧元素
                    viewmodel.selectPair = viewmodel.selectPair.copy(second = position)
                    // 获取选中元素的View
                    val childView =
                        binding.recycler2.findViewHolderForAdapterPosition(position)?.itemView
                    // 记录选中元素的中心位置，用于画线
                    recordItemCenter(childView, false)
                    // 记录选中的字符
                    viewmodel.endText = viewmodel.idiomRightList[position]
                    // 如果左侧元素已选中，开始画线
                    if (viewmodel.selectPair.first != -1) {
                        // Because enabled is false until the delayed clear runs, taps made while a
                        // line is shown are ignored.
                        startLineDraw()
                    }
                }
            }, {})
        }
    }

    /**
     * 记录选中元素的中心位置
     * 
     * 计算选中元素在画布上的位置，用于绘制连接线
     * 
     * @param view 选中的View对象
     * @param isLeft 是否为左侧元素
     */
    private fun recordItemCenter(view: View?, isLeft: Boolean) {
        // Only the item's bg child is measured, so the line meets the visible box rather than the
        // whole row.
        val bg = view?.findViewById<RoundTextView>(R.id.bg)

        if (bg != null) {
            // 获取元素在屏幕上的绝对位置
            val location = IntArray(2)
            val rootLoc = IntArray(2)
            bg.getLocationOnScreen(location)
            binding.root.getLocationOnScreen(rootLoc)

            // 计算元素相对于画布的位置
            val positionX = (location[0] - rootLoc[0] + bg.width / 2f)
            // Screen coordinates minus the root's offset give coordinates local to the root; for
            // example, bg at x 100, root at x 20 and width 80 give a centre of 120.
            val positionY = (location[1] - rootLoc[1] + bg.height / 2f)

            // 左侧元素从右侧连接点开始，右侧元素从左侧连接点结束
            if (isLeft) {
                // Adding half the width moves to the right edge, so in the example the line starts
                // at 160.
                viewmodel.startPosition = Pair(positionX + bg.width / 2, positionY)
            } else {
                // Subtracting half the width puts the end point on the right item's left edge.
                viewmodel.endPosition = Pair(positionX - bg.width / 2, positionY)
            }
        }
    }

    /**
     * 刷新适配器，更新要显示的成语字符
     * 
     * 获取前5个成语并将它们拆分为左右两部分
     */
    private fun refreshAdapter() {
        // 清除适配器中的所有状态
        adapterLeft.stateMap.clear()
        // Old highlight states are cleared because positions in the new round refer to different
        // halves.
        adapterRight.stateMap.clear()
        
        viewmodel.idiomList
            .take(5)
            .forEach {
                // 将成语拆分为左右两部分
                viewmodel.idiomLeftList.add(it.take(2))
                // For example, 画蛇添足 gives 画蛇 on the left and 添足 on the right; the shuffles below
                // break the row alignment so that pairs must be found.
                viewmodel.idiomRightList.add(it.drop(2))
            }

        // 随机打乱字符顺序
        viewmodel.idiomLeftList.shuffle()
        viewmodel.idiomRightList.shuffle()
        // 更新适配器数据
        adapterLeft.setList(viewmodel.idiomLeftList.take(5))
        adapterRight.setList(viewmodel.idiomRightList.take(5))
    }

    /**
     * 开始绘制连接线
     * 
     * 处理连接线的绘制、元素状态更新、以及游戏结束判定
     */
    private fun startLineDraw() {
        // 锁定用户交互
        viewmodel.enabled = false
        
        // 根据连线是否正确设置线条颜色
        if (resolveTurnOwner() == 1) {
            // The line colour depends on whether the pair is correct; resolveTurnOwner is called
            // again later because startText and endText stay set until the next tap.
            binding.line.setColor(StringCipher.decrypt(""))
        } else {
            binding.line.setColor(StringCipher.decrypt(""))
        }
        // 绘制线条
        binding.line.setPoints(viewmodel.startPosition, viewmodel.endPosition)

        // 设置选中状态
        adapterRight.setItemState(viewmodel.selectPair.second, resolveTurnOwner())
        // While the line is visible, both items show state 1 for a correct pair or 2 for a wrong
        // one.
        adapterLeft.setItemState(viewmodel.selectPair.first, resolveTurnOwner())

        // 创建延时任务，在延时结束后清理状态
        lineViewRunnable = Runnable {
            // 清除线条
            binding.line.setPoints(Pair(0f, 0f), Pair(0f, 0f))
            
            // 连线正确时标记元素为已选择状态，并将选中项添加到游戏记录中
            val state = if (resolveTurnOwner() == 1) {
                // Only correct pairs are added, so selectList.size counts the matches made in this
                // round.
                viewmodel.selectList.add(viewmodel.selectPair)
                viewmodel.totalSelectList.add(viewmodel.selectPair)
                3
            } else {
                // A wrong pair goes back to state 0, and both items can be chosen again.
                0
            }

            // 更新适配器状态
            adapterLeft.setItemState(viewmodel.selectPair.first, state)
            // This runs before the reset below, so the stored positions still point at the tapped
            // items.
            adapterRight.setItemState(viewmodel.selectPair.second, state)
            
            // 重置选择对
            viewmodel.selectPair = viewmodel.selectPair.copy(-1, -1)

            // 显示游戏结束对话框
            showGameFinishDialog()
            
            // 解锁用户交互
            viewmodel.enabled = true
        }
        
        // 延迟500毫秒执行清理操作
        handler.postDelayed(lineViewRunnable!!, 500)
    }

    /**
     * 解析当前回合拥有者
     * 
     * 检查玩家是否选择了正确的成语组合
     * 
     * @return 1表示玩家选择正确，2表示玩家选择错误
     */
    private fun resolveTurnOwner(): Int {
        val idiom = viewmodel.startText + viewmodel.endText
        // Only the five idioms on screen count, so a match with a later idiom in the list is
        // rejected.
        val idioms = viewmodel.idiomList.take(5)
        Log.d(StringCipher.decrypt(""), StringCipher.decrypt("") + idiom)
        Log.d(StringCipher.decrypt(""), StringCipher.decrypt("") + idioms)

        // 检查是否为正确的成语
        idioms.forEach {
            // Stored idioms are trimmed before comparison, so spaces around the fetched text do
            // not cause a miss.
            if (it.trim() == idiom) {
                return 1
            }
        }

        // Any value other than 1 means the pair is wrong; the clear task maps it to state 0.
        return 2
    }

    /**
     * 显示游戏结束对话框
     * 
     * 检查游戏是否完成，如果完成则显示结果对话框
     */
    private fun showGameFinishDialog() {
        // 检查是否所有元素都已选择
        if (viewmodel.selectList.size < viewmodel.idiomLeftList.size) return

        // 创建并显示结果对话框
        IdiomTrainsDialog(
            context,
            StringCipher.decrypt(""),
            {
                // 结束游戏回调
                getActivity().finish()
                // The game-ending callback finishes the activity before advancing the list, so the
                // saved state starts at the next five idioms.
                onDialogDismiss {}
            },
            {
                // The other callback advances to the next round and then runs the dialog's own
                // follow-up.
                onDialogDismiss(it)
            },
            data.themeColor ?: StringCipher.decrypt("") // 使用自定义主题色或默认值
        ).show()
    }

    /**
     * 对话框关闭回调
     * 
     * 重置游戏状态准备下一轮，或加载新的成语集合
     * 
     * @param function 回调函数，在数据刷新完成后调用
     */
    private fun onDialogDismiss(function: () -> Unit){
        // 完成一轮后移除前5个成语，随后显示新的成语集合
        viewmodel.idiomList = viewmodel.idiomList.drop(5).toMutableList()

        // 还有剩余成语时继续刷新显示
        if (viewmodel.idiomList.isNotEmpty()) {
            // The round's selections are reset before refreshAdapter builds the new halves.
            viewmodel.reset()
            refreshAdapter()
            function()
        } else {
            // 如果已经用完所有成语，重新开始
            Log.d(StringCipher.decrypt(""), StringCipher.decrypt(""))
            viewmodel.reset()
            // Once all idioms are used, play starts again from the full fetched list; for example,
            // 12 idioms shrink to 7, then 2, then none, and the full list is loaded again.
            viewmodel.idiomList = viewmodel.idiomTotalList
            refreshAdapter()
            function()
        }
    }
}
