/*
 * Sets up a RecyclerView as a 3-column numeric keypad and edits one input string on each tap,
 * passing it to a callback. Each setupKeypad call creates its own buffer, and the click listener
 * keeps it, so text builds up across taps on that keypad. onKeyClick looks up the tapped position
 * in KEYS.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.page.travel.adapter.NumberAdapter
import com.page.travel.itemdecoration.ItemDecorationBottomAndRight

/**
 * Tapped positions are looked up in this list, so the order matters. Twelve keys make four rows of
 * three.
 */
private val KEYS = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", "删除")

fun getKeys(): List<String> {
    return KEYS
}

fun RecyclerView.setupKeypad(itemClick: (String) -> Unit) {
    val stringBuffer = StringBuffer()
    apply {
        layoutManager = GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false)
        addItemDecoration(ItemDecorationBottomAndRight(DimenUtils.dp(1), DimenUtils.dp(1), 3))

        val keypadAdapter = NumberAdapter()
        adapter = keypadAdapter
        keypadAdapter.setList(KEYS.toMutableList())
        keypadAdapter.setOnItemClickListener { adapter, view, position ->
            onKeyClick(stringBuffer, itemClick, adapter, view, position)
        }
    }
}

private fun onKeyClick(
    stringBuffer: StringBuffer,
    itemClick: (String) -> Unit,
    adapter: BaseQuickAdapter<*, *>,
    view: View,
    position: Int
) {
    val isSame = TextUtils.equals(getKeys()[position], "删除")
    if (isSame) {
        // 删除操作
        if (stringBuffer.isNotEmpty()) {
            stringBuffer.deleteCharAt(stringBuffer.length - 1)
        }
    } else {
        // 添加操作，最多 10 个字符
        if (stringBuffer.toString().length < 10) {
            stringBuffer.append(getKeys()[position])
        }

        // 小数点后最多保留两位
        val currentString = stringBuffer.toString()
        // The new digit is appended first and then removed if it is a third decimal. For example,
        // "1.23" plus "4" gives "1.234", parts[1] is "234", and the last character is removed to
        // give "1.23" again.
        if (currentString.contains(".")) {
            val parts = currentString.split(".")
            if (parts.size > 1 && parts[1].length > 2) {
                stringBuffer.replace(currentString.length - 1, currentString.length, "")
            }
        }
    }

    // The callback runs on every tap, even when the buffer did not change.
    val currentString = stringBuffer.toString()
    itemClick(currentString)
}
