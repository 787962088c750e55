/*
 * Handles a tap on a plan row: builds an Intent for CalendarActivity carrying the plan as JSON,
 * its position and the fragment's background settings, then launches it through the fragment's
 * activity launcher.
 */
package com.torrerix.component.fragment

import android.content.Intent

import com.google.gson.Gson
import com.torrerix.component.activity.CalendarActivity
import com.torrerix.component.adapter.PlanAdapter

import kotlin.jvm.internal.Ref

import unnamed.StringCipher

/**
 * 自定义点击监听器
 */
class PlanItemClickListener(
    private val intentRef: Ref.ObjectRef<Intent>,
    private val fragment: PlanFragment
): PlanAdapter.OnPlanItemClickListener {

    override fun onPlanItemClick(position: Int) {

        // The Intent is stored in the shared reference, so whoever holds intentRef sees the most
        // recently launched Intent.
        intentRef.element =
            Intent(fragment.requireContext(), CalendarActivity::class.java)

        // The position must be a valid index into fragment.plans.
        val plan = Gson().toJson(fragment.plans[position])

        intentRef.element!!.putExtra(StringCipher.encrypt(""), plan)
        intentRef.element!!.putExtra(StringCipher.encrypt(""), position)
        intentRef.element!!.putExtra(StringCipher.encrypt(""), fragment.backgroundImage)
        intentRef.element!!.putExtra(StringCipher.encrypt(""), fragment.backgroundStartColor)
        intentRef.element!!.putExtra(StringCipher.encrypt(""), fragment.backgroundEndColor)

        fragment.activityLauncher.launch(intentRef.element)
    }
}
