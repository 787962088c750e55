/*
 * Wraps the created order's `〇Ooobbtx`() value in a PaymentApi.OrderId for the caller's handler; a
 * null result throws.
 */
package unnamed

import com.yao.guang.base.services.function.FunctionInnerBuy

class CreateOrderSuccess(

    private val callback: (PaymentApi.OrderId) -> Unit

) : ResultCallback8<FunctionInnerBuy.u3007O8bbtx> {

    override fun onSuccess(t: FunctionInnerBuy.u3007O8bbtx?) {

        callback(PaymentApi.OrderId(t!!.`〇Ooobbtx`()))
    }
}
