/*
 * Dialog that lets the user name a new idiom note type and saves it in KvStore as a JSON map of
 * title to selected state. Confirming reads the stored map, adds the new title, writes the map
 * back, then posts a BaseEventData on the default EventBus before closing; close and cancel only
 * dismiss.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.component.data.IdiomNoteTypeTitle
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.IdiomNoteViewData
import com.torrerix.education.databinding.EducationDialogAddIdiomTypeBinding

import org.greenrobot.eventbus.EventBus
import unnamed.KvStore
import unnamed.StringCipher

class AddIdiomTypeDialog(
    private val context: Context,
    private val viewData: IdiomNoteViewData?
) : BaseDialog<EducationDialogAddIdiomTypeBinding>(context) {

    override fun createBinding(): EducationDialogAddIdiomTypeBinding {
        return EducationDialogAddIdiomTypeBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        bindListeners()
    }

    private fun bindListeners() {
        binding.apply {
            // The theme colours and all three click listeners are set only when viewData is
            // non-null; Color.parseColor throws on a malformed themeColor.
            viewData?.let {
                backCir.setStrokeColor(Color.parseColor(it.themeColor))
                addSure.setBackgroundColor(Color.parseColor(it.themeColor))
                addBack.setTextColor(Color.parseColor(it.themeColor))
                ivClose.setOnClickListener { onDismissClick() }
                addBack.setOnClickListener { onCancelClick() }
                addSure.setOnClickListener { onConfirmClick() }
            }
        }
    }

    private fun onDismissClick() {
        dismiss()
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onConfirmClick() {
        binding.apply {
            // Empty input shows a toast and leaves the dialog open; input made only of spaces is
            // accepted.
            if (typeEd.text.toString().isEmpty()) {
                ToastUtils.showShort(StringCipher.encrypt(""))
            } else {
                // Note types are stored as a JSON map of type title to its selected state
                val jsonString: String? =
                    KvStore.getInstance(context).getString(StringCipher.encrypt(""), "")
                val list = mutableListOf<BaseMultiItemData>()
                var map: MutableMap<String, Boolean> = mutableMapOf()
                // An empty stored string means no types have been saved yet, so the fresh empty
                // map is used.
                if (!jsonString.equals("")) {
                    map =
                        Gson().fromJson(jsonString, object : TypeToken<Map<String?, Boolean?>?>() {}.type)
                    map.forEach { (key, value) -> list.add(IdiomNoteTypeTitle(key, value)) }
                }
                // The new title goes last, so if it matches an existing key the loop below
                // overwrites that key with the new item's isSelect. For example, stored {A=true}
                // plus input A leaves one key A holding the new item's value.
                list.add(IdiomNoteTypeTitle(typeEd.text.toString()))
                list.forEach {
                    if (it is IdiomNoteTypeTitle) {
                        map[it.title] = it.isSelect
                    }
                }
                // Saving before posting the event lets subscribers that reload from KvStore see
                // the new type.
                KvStore.getInstance(context).putString(StringCipher.encrypt(""), Gson().toJson(map))
                EventBus.getDefault().post(BaseEventData(StringCipher.encrypt("")))
                dismiss()
            }
        }
    }
}
