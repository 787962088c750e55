/*
 * Binds event cards showing name, theme, date, invited count and the number of guests seated. Card
 * backgrounds cycle through five colours by row position.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.Event
import com.torrerix.education.databinding.EducationItemGuestsSeatedEventBinding
import unnamed.StringCipher

class GuestsSeatedEventAdapter : BaseQuickAdapter<Event, GuestsSeatedEventAdapter.ViewHolder>(
    R.layout.education_item_guests_seated_event
) {
    /**
     * Holds exactly five entries. convert indexes this list with layoutPosition % 5, so changing
     * its size requires changing that modulus as well.
     */
    private val colors = mutableListOf(
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""))

    override fun convert(holder: ViewHolder, item: Event) {
        val binding =holder.binding
        Glide.with(context).load(StringCipher.decode("")).into(binding.delete)
        binding.container.text = item.name
        binding.theme.text = item.theme
        binding.date.text = item.date
        binding.size.text = "/" + item.invited + ""
        // Sums number over the people whose state is true. An empty peopleList gives 0.
        var i = 0
        for (people in item.peopleList) {
            if (people.state) {
                i += people.number
            }
        }
        binding.fact.text = i.toString()
        // For example, position 7 picks colors[2], and the background pattern repeats every five
        // rows.
        binding.container.setBackgroundColor(Color.parseColor(colors[holder.layoutPosition % 5]))
    }

    class ViewHolder(view: View)  : BaseViewHolder(view) {
        val binding = EducationItemGuestsSeatedEventBinding.bind(view)
    }

}
