/*
 * Copies status and desc from the returned FunctionInnerBuy.OrderStatus into a
 * PaymentApi.OrderStatusInfo for the handler; a null result throws.
 */
package unnamed

import com.yao.guang.base.services.function.FunctionInnerBuy

class OrderStatusSuccess(

    private val callback: (PaymentApi.OrderStatusInfo) -> Unit

) : ResultCallback8<FunctionInnerBuy.OrderStatus> {

    override fun onSuccess(t: FunctionInnerBuy.OrderStatus?) {

        callback(PaymentApi.OrderStatusInfo(t!!.status, t.desc))
    }

}
