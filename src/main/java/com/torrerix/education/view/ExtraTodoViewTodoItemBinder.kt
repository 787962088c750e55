package com.torrerix.education.view

import android.graphics.Color

import androidx.core.view.isVisible

import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.ExtraTodoEntity
import com.torrerix.education.databinding.EducationItemExtraTodoBinding

import unnamed.StringCipher

/**
 * 绑定 extra_todo ListItem 布局数据
 */
class ExtraTodoViewTodoItemBinder(private val todoView: ExtraTodoView) :
    (BindingAdapter<ExtraTodoEntity, EducationItemExtraTodoBinding>,
        EducationItemExtraTodoBinding,
        ExtraTodoEntity,
        Int) -> Unit {

    override fun invoke(
        adapter: BindingAdapter<ExtraTodoEntity, EducationItemExtraTodoBinding>,
        binding: EducationItemExtraTodoBinding,
        entity: ExtraTodoEntity,
        position: Int
    ) = with(binding) {
        container.setBackgroundColor(Color.parseColor((todoView.viewDataOf() ?: throw UninitializedPropertyAccessException(StringCipher.encrypt(""))).surfaceColor))
        titleText.setTextColor(Color.parseColor((todoView.viewDataOf() ?: throw UninitializedPropertyAccessException(StringCipher.encrypt(""))).themeColor))

        dateText.text = todoView.formatRange(entity.startMillis, entity.endMillis)
        titleText.text = entity.title
        descriptionText.text = entity.description
        // Whitespace-only descriptions are hidden as well as empty ones.
        descriptionText.isVisible = entity.description.isNotBlank()
        placeText.text = "${StringCipher.encrypt("")}${entity.place}"

        // The listener reads the view data again at tap time, so it uses the current data rather
        // than the data present when the row was bound.
        root.setOnClickListener {
            ExtraTodoView.startAddActivity(
                it.context,
                todoView.viewDataOf() ?: throw UninitializedPropertyAccessException(StringCipher.encrypt("")),
                1,
                entity.startMillis,
                entity
            )
        }

        // Removal goes through the view model only; this binder never edits the adapter's list
        // itself.
        remove.setOnClickListener {
            todoView.viewModelOf().removeTodo(entity)
        }
    }
}
