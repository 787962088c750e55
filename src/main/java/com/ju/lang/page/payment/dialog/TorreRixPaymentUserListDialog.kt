/*
 * Shows a list of user rows that scrolls once and then reports back to its owner. When the view is
 * created, six fixed entries are each inflated into a row and appended to the list container. The
 * container is then animated for five seconds, and the animator's end listener runs the callback
 * passed to the constructor. The lifecycle overrides only pass events to the Sensors Analytics
 * fragment tracker after the superclass work.
 */
package com.ju.lang.page.payment.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.ju.lang.payment.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.StringCipher

class TorreRixPaymentUserListDialog(private val dismissCallback: () -> Unit) : Fragment() {

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.jl_payment_user_list_dialog, null)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Rows must be added before the animation is scheduled, because the animation distance
        // comes from the list height that those rows produce.
        initViews(view)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    private fun initViews(view: View) {
        addUserViews(view)
        startScrollAnimation(view)
    }

    @SuppressLint("InflateParams")
    private fun addUserViews(view: View) {
        val llUsers = view.findViewById<LinearLayoutCompat>(R.id.ll_users)
        val users = createUsers()
        val inflater = LayoutInflater.from(requireContext())
        users.forEach { user ->
            val item = inflater.inflate(R.layout.jl_payment_user_item, null)
            item.findViewById<QMUIRadiusImageView>(R.id.iv_avatar)?.setImageResource(user.avatar)
            item.findViewById<AppCompatTextView>(R.id.tv_nick)?.text = user.name
            // The money text is parsed as HTML in legacy mode, so any markup inside it becomes
            // styled spans rather than literal tags.
            item.findViewById<AppCompatTextView>(R.id.tv_money)?.text = HtmlCompat.fromHtml(user.money, HtmlCompat.FROM_HTML_MODE_LEGACY)
            llUsers?.addView(item)
        }
    }

    private fun startScrollAnimation(view: View) {
        val lUsers = view.findViewById<LinearLayoutCompat>(R.id.ll_users) ?: return
        // The animator is built inside post so that the height is read after the list has been
        // laid out with its rows. Read any earlier, the height would usually be 0 and the end
        // value would be 0 too.
        lUsers.post {
            // Animates a float property of the list from 0 to minus half its height, so a 600 px
            // list ends at -300 over 5000 ms.
            val animator = ObjectAnimator.ofFloat(lUsers, StringCipher.encrypt(""), 0F, -lUsers.height / 2.0F)
            animator.duration = 5000
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    // The owner's callback fires only from here, when the run ends; the start,
                    // cancel and repeat hooks do nothing.
                    dismiss()
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }

            })
            animator.start()
        }
    }

    /**
     * Builds six entries in a fixed order, paired with avatar images one through six. The name and
     * money texts come from StringCipher.
     */
    private fun createUsers(): MutableList<UserItem> {
        return mutableListOf<UserItem>().also {
            it.add(UserItem(StringCipher.encrypt(""), StringCipher.encrypt(""), R.mipmap.jl_payment_user_avatar_1))
            it.add(UserItem(StringCipher.encrypt(""), StringCipher.encrypt(""), R.mipmap.jl_payment_user_avatar_2))
            it.add(UserItem(StringCipher.encrypt(""), StringCipher.encrypt(""), R.mipmap.jl_payment_user_avatar_3))
            it.add(UserItem(StringCipher.encrypt(""), StringCipher.encrypt(""), R.mipmap.jl_payment_user_avatar_4))
            it.add(UserItem(StringCipher.encrypt(""), StringCipher.encrypt(""), R.mipmap.jl_payment_user_avatar_5))
            it.add(UserItem(StringCipher.encrypt(""), StringCipher.encrypt(""), R.mipmap.jl_payment_user_avatar_6))
        }
    }

    private fun dismiss() {
        dismissCallback()
    }

    /**
     * One row holds a display name, a money text that may contain HTML markup, and a drawable
     * resource id for the avatar.
     */
    data class UserItem(val name: String, val money: String, val avatar: Int)
}
