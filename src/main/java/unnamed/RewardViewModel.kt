/*
 * Holds LiveData for several reward replies and a new-user flag, fills them from server requests,
 * and reads or writes a few locally stored values. Each load method builds a JSON request from a
 * type string and a parameters object, sends it through RequestNetData, parses one string field of
 * the reply with Gson and posts the result, or null when that field is missing or blank. postValue
 * may be called from any thread, and observers receive the value on the main thread. Stored values
 * go through KvStore under keys produced by StringCipher.encrypt.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.torrerix.page_step.data.ActionTypeData
import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.data.isNewUser
import com.relax.game.data.net.RequestNetData
import org.json.JSONObject

class RewardViewModel {

    //奖励
    var coinReward = MutableLiveData<RewardData?>()

    var payoutReward = MutableLiveData<RewardData?>()

    /**
     * Always receives a non-null Boolean, because loadNewUserState maps every missing level of the
     * reply to false.
     */
    var newUserState = MutableLiveData<Boolean>()

    //任务奖励
    val actionReward = MutableLiveData<RewardData?>()
    /**
     * Filled by loadTaskReward, while actionReward above is filled by loadActionReward with extra
     * flags attached.
     */
    val taskReward = MutableLiveData<RewardData?>()

    /**
     * Scales the raw optionPoint by 1/10000, so 25000 gives 2.5; a null reward, data, integral or
     * value gives 0.
     */
    fun optionPointRatio(it: RewardData?): Float {
        return (it?.data?.integral?.optionPoint ?: 0f) / 10000f
    }

    /**
     * Same scaling for point: 5000 becomes 0.5, and any null link in the chain gives 0.
     */
    fun pointRatio(it: RewardData?): Float {
        return (it?.data?.integral?.point ?: 0f) / 10000f
    }

    /**
     * Returns 0 when nothing has been saved yet.
     */
    fun getTotalPoint(context: Context): Float {
        return KvStore.getInstance(context)
            .getFloat(StringCipher.encrypt(""), 0f)
    }

    /**
     * Replaces the stored total rather than adding to it.
     */
    fun setTotalPoint(totalPoint: Float, context: Context) {
        KvStore.getInstance(context)
            .putFloat(StringCipher.encrypt(""), totalPoint)
    }

    /**
     * Stamps the three arguments onto the parsed RewardData before posting, so observers of
     * actionReward receive them with the reward; when parsing yields null nothing is stamped and
     * null is posted.
     */
    fun loadActionReward(showPayoutsDialog: Boolean = false, doubling: Boolean = true, actionTypeData: ActionTypeData = ActionTypeData.NULL) {
        val type = StringCipher.encrypt("")
        val params = JSONObject()
        val paramData = JSONObject()
        // The parameters carry the fixed values 1 and 0, the same pair the coin, payout and task
        // loads send.
        paramData.put(StringCipher.encrypt(""), 1)
        paramData.put(StringCipher.encrypt(""), 0)
        params.put(StringCipher.encrypt(""), type)
        params.put(StringCipher.encrypt(""), paramData)
        // postValue is used because it may be called from any thread, unlike assigning value,
        // which requires the main thread.
        RequestNetData.instance.request(params, object : JsonCallback2 {
            override fun callback(result: JSONObject) {
                // The field must be a JSON string or absent: missing or blank gives null, a
                // non-string value fails the cast, and malformed JSON makes Gson throw.
                val data =
                    (result.opt(StringCipher.encrypt("")) as String?)?.takeIf { !it.isNullOrBlank() }
                        ?.let { Gson().fromJson(it, RewardData::class.java) }
                data?.setDoubling(doubling)
                data?.setShowPayoutsDialog(showPayoutsDialog)
                data?.setActionTypeData(actionTypeData)
                actionReward.postValue(data)
            }
        })
    }

    /**
     * Returns 0 when no time has been saved.
     */
    fun getSavedTime(context: Context): Int {
        return KvStore.getInstance(context)
            .getInt(StringCipher.encrypt(""), 0)
    }

    fun setSavedTime(time: Int, context: Context) {
        KvStore.getInstance(context)
            .putInt(StringCipher.encrypt(""), time)

    }

    /**
     * Same request shape and parsing as the other reward loads, posting to payoutReward with no
     * extra flags.
     */
    fun loadPayoutReward() {
        val type = StringCipher.encrypt("")
        val params = JSONObject()
        val paramData = JSONObject()
        paramData.put(StringCipher.encrypt(""), 1)
        paramData.put(StringCipher.encrypt(""), 0)
        params.put(StringCipher.encrypt(""), type)
        params.put(StringCipher.encrypt(""), paramData)
        RequestNetData.instance.request(params, object : JsonCallback2 {
            override fun callback(result: JSONObject) {
                val data =
                    (result.opt(StringCipher.encrypt("")) as String?)?.takeIf { !it.isNullOrBlank() }
                        ?.let { Gson().fromJson(it, RewardData::class.java) }
                payoutReward.postValue(data)
            }
        })
    }

    /**
     * A null post here replaces any earlier task reward seen by observers.
     */
    fun loadTaskReward() {
        val type = StringCipher.encrypt("")
        val params = JSONObject()
        val paramData = JSONObject()
        paramData.put(StringCipher.encrypt(""), 1)
        paramData.put(StringCipher.encrypt(""), 0)
        params.put(StringCipher.encrypt(""), type)
        params.put(StringCipher.encrypt(""), paramData)
        RequestNetData.instance.request(params, object : JsonCallback2 {
            override fun callback(result: JSONObject) {
                val data =
                    (result.opt(StringCipher.encrypt("")) as String?)?.takeIf { !it.isNullOrBlank() }
                        ?.let { Gson().fromJson(it, RewardData::class.java) }
                taskReward.postValue(data)
            }
        })
    }

    /**
     * Sends an empty parameters object, unlike the reward loads, and parses the reply as
     * isNewUser.
     */
    fun loadNewUserState() {
        val type = StringCipher.encrypt("")
        val params = JSONObject()
        params.put(StringCipher.encrypt(""), type)
        params.put(StringCipher.encrypt(""), JSONObject())
        RequestNetData.instance
            .request(
                params,
                object : JsonCallback2 {
                    override fun callback(result: JSONObject) {
                        val data = (result.opt(StringCipher.encrypt("")) as String?)?.takeIf { !it.isNullOrBlank() }
                            ?.let { Gson().fromJson(it, isNewUser::class.java) }
                        // A null at any level, whether the parsed object, its data or
                        // newUserProcess, maps to false.
                        if (data?.data?.newUserProcess == null){
                            newUserState.postValue(false)
                        }else{
                            // The non-null assertions rely on the check just above having ruled
                            // out each null on this branch.
                            newUserState.postValue(data.data!!.newUserProcess!!.newUserProcess)
                        }
                    }

                }
            )
    }

    /**
     * Posts the parsed coin reward, or null when the reply has no usable payload.
     */
    fun loadCoinReward() {
        val type = StringCipher.encrypt("")
        val params = JSONObject()
        val paramData = JSONObject()
        paramData.put(StringCipher.encrypt(""), 1)
        paramData.put(StringCipher.encrypt(""), 0)
        params.put(StringCipher.encrypt(""), type)
        params.put(StringCipher.encrypt(""), paramData)
        RequestNetData.instance.request(params, object : JsonCallback2 {
            override fun callback(result: JSONObject) {
                val data =
                    (result.opt(StringCipher.encrypt("")) as String?)?.takeIf { !it.isNullOrBlank() }
                        ?.let { Gson().fromJson(it, RewardData::class.java) }
                coinReward.postValue(data)
            }
        })
    }

    /**
     * Always writes true; there is no parameter for writing false.
     */
    fun markFirstLaunch(context: Context) {
        KvStore.getInstance(context)
            .putBoolean(StringCipher.encrypt(""), true)
    }

    /**
     * Returns false when no value has been stored yet.
     */
    fun isFirstLaunch(context: Context): Boolean {
        return KvStore.getInstance(context)
            .getBoolean(StringCipher.encrypt(""), false)
    }

    /**
     * Also defaults to false, so the guide counts as not shown until a true value is stored.
     */
    fun hasShownGuide(context: Context):Boolean{
        return KvStore.getInstance(context)
            .getBoolean(StringCipher.encrypt(""), false)
    }

    /**
     * Stores the given flag, overwriting any earlier value.
     */
    fun setNewUserFlag(context: Context,flag : Boolean){
        KvStore.getInstance(context)
            .putBoolean(StringCipher.encrypt(""), flag)
    }

}
