package com.torrerix.education.view

import android.view.LayoutInflater

import com.torrerix.education.databinding.EducationItemExtraTodoBinding

/**
 * 获取 extra_todo ListItem 的布局
 */
object ExtraTodoViewTodoInflater : (LayoutInflater) -> EducationItemExtraTodoBinding {

    override fun invoke(inflater: LayoutInflater): EducationItemExtraTodoBinding {
        return EducationItemExtraTodoBinding.inflate(inflater)
    }
}
