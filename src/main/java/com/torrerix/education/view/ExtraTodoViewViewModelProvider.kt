package com.torrerix.education.view

import androidx.lifecycle.ViewModelProvider

import com.torrerix.education.viewmodel.ExtraTodoViewModelFactory

class ExtraTodoViewViewModelProvider(private val todoView: ExtraTodoView) :
    () -> ViewModelProvider.Factory {

    /**
     * 创建 ExtraTodoView 所用 ViewModel 的工厂
     */
    override fun invoke(): ViewModelProvider.Factory = ExtraTodoViewModelFactory(todoView.daoOf())
}
