/*
 * Shows a PuzzleFragment on its own: the activity inflates its view binding, and initView adds the
 * fragment into the binding's container view in a single fragment transaction.
 */
package com.torrerix.page_step.activity

import android.view.LayoutInflater
import com.torrerix.component.activity.BaseActivity
import com.torrerix.page_step.databinding.StepActivityTestBinding
import com.torrerix.page_step.fragment.PuzzleFragment

internal class TestActivity : BaseActivity<StepActivityTestBinding>(){

    override fun createBinding(): StepActivityTestBinding {
        return StepActivityTestBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        val puzzleFragment = PuzzleFragment()//创建要显示的Fragment
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the add go ahead even after the activity has saved its
        // state, but the add may then be lost if that state is later restored.
        transaction.add(getBinding().container.id, puzzleFragment).commitAllowingStateLoss()
    }

    fun doNothing(){

    }
}
