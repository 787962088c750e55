/*
 * A dialog that shows fifteen fixed text options in a five-column grid and returns the index of
 * the chosen one. Each tap on a grid item updates both the adapter's highlight and selectedIndex.
 * Confirm passes selectedIndex to clickCallback and dismisses, or shows a toast while nothing is
 * chosen. Cancel only dismisses.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.adapter.ZhiZhiImgAdapter
import com.torrerix.education.data.ZhiZhiViewData
import com.torrerix.education.databinding.EducationDialogZhizhiImgBinding
import unnamed.StringCipher

/**
 * dialogContext inflates the layout and builds the grid, and viewData supplies the theme color and
 * goes to the adapter.
 */
class ZhiZhiImgDialog(
    val dialogContext: Context, // 上下文
    val viewData: ZhiZhiViewData,
    val clickCallback: (Int) -> Unit// 点击回调
) : BaseDialog<EducationDialogZhizhiImgBinding>(dialogContext) {

    /**
     * There are fifteen entries, so valid indexes run from 0 to 14, and the list order defines the
     * index given to clickCallback.
     */
    private val options = mutableListOf<String>().apply {
        add(StringCipher.decrypt(""))
        add(StringCipher.decrypt(""))
        add(StringCipher.decrypt(""))
        add(StringCipher.decrypt(""))
        add(StringCipher.decrypt(""))
        add(StringCipher.decrypt(""))
        add(StringCipher.decrypt(""))
        add(StringCipher.decrypt(""))
        add(StringCipher.decrypt(""))
        add(StringCipher.decrypt(""))
        add(StringCipher.decrypt(""))
        add(StringCipher.decrypt(""))
        add(StringCipher.decrypt(""))
        add(StringCipher.decrypt(""))
        add(StringCipher.decrypt(""))
    }
    /**
     * This stays -1 until the first tap and is never reset to -1 afterwards, even if the dialog is
     * shown again.
     */
    private var selectedIndex = -1  // 记录当前选中的索引，-1 表示未选择
    override fun createViewBinding(): EducationDialogZhizhiImgBinding {
        return EducationDialogZhizhiImgBinding.inflate(LayoutInflater.from(dialogContext))

    }

    override fun initView() {
        // 设置容器按钮文字颜色
        binding.containerButton.setTextColor(Color.parseColor(viewData.themeColor))

        // 设置确认按钮背景颜色
        binding.yesButton.setBackgroundColor(Color.parseColor(viewData.themeColor))

        // 初始化 RecyclerView 的适配器
        val adapter = ZhiZhiImgAdapter(viewData)
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            adapter.setSelectedPosition(position)  // 设置选中的位置
            // The adapter position equals the index into options, because the adapter's list is
            // set from options in this same order.
            selectedIndex = position  // 记录当前选中的索引
        }
        // The list is set before the adapter is attached, so the first layout already has all
        // fifteen items.
        adapter.setList(options)
        // 设置 RecyclerView 布局管理器
        val layoutManager = GridLayoutManager(dialogContext, 5)
        // Five columns lay the fifteen options out as three full rows.
        binding.recyclerView.layoutManager = layoutManager

        binding.recyclerView.adapter = adapter

        // 设置取消按钮点击事件
        binding.cancelButton.setOnClickListener {
            // 关闭弹窗
            dismiss()
        }
        binding.yesButton.setOnClickListener {
            // A -1 means no option was tapped, so the dialog stays open and only a toast is shown.
            if (selectedIndex == -1) {
                // 如果未选择选项，则弹出 Toast 提示
                ToastUtils.showShort(StringCipher.decrypt(""))
            } else {
                // 否则回调选中的索引并关闭弹窗
                clickCallback.invoke(selectedIndex)
                // Dismissing after the callback means the host receives the index while the dialog
                // is still showing.
                dismiss()
            }
        }
    }


}
