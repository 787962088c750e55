/*
 * Builds a PaymentApi.UserPhone from the result's `〇O8bbtx`() as userId and `〇Ooobbtx`() as phone;
 * a null result throws.
 */
package unnamed

import com.yao.guang.base.services.function.FunctionInnerBuy

class UserInfoSuccess(

    private val callback: (PaymentApi.UserPhone) -> Unit

) : ResultCallback8<FunctionInnerBuy.O8u3007oO8u300788bbtx> {

    override fun onSuccess(t: FunctionInnerBuy.O8u3007oO8u300788bbtx?) {

        callback(PaymentApi.UserPhone(t!!.`〇O8bbtx`(), t.`〇Ooobbtx`()))
    }
}
