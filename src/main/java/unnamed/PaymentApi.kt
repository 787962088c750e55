/*
 * Wraps the service returned by AppContextHolder.getInnerBuyService() so callers pass Kotlin
 * lambdas instead of callback objects. Each method wraps the caller's lambdas in a success adapter
 * and, where one exists, an error adapter, then makes one service call; results arrive only
 * through those lambdas. When the service lookup returns null, the safe call skips the request and
 * neither lambda runs. Errors reach callers as one string built from code and message, while
 * order, status and user results come back as the data classes declared at the end.
 */
package unnamed

import android.app.Activity
import com.yao.guang.base.services.function.FunctionInnerBuy
import org.json.JSONArray

class PaymentApi {

    object Constants {

        @JvmField val TEXT_ONE = StringDecoder.encrypt("")
        @JvmField val TEXT_TWO = StringDecoder.encrypt("")
        @JvmField val TEXT_THREE = StringDecoder.encrypt("")
        @JvmField val TEXT_FOUR = StringDecoder.encrypt("")

    }

    fun requestPhoneVerify(

        phone: String?,

        callback: (String?) -> Unit,

        errorCallBack: (String) -> Unit

    ) {

        // The verification result string is passed through as given, null included.
        AppContextHolder.getInnerBuyService()?.o0bbtx(
            phone,
            PhoneVerifySuccess(callback),
            PhoneVerifyError(errorCallBack)
        )
    }

    fun queryOrderList(

        successCallBack: (JSONArray?) -> Unit,

        errorCallBack: (String) -> Unit

    ) {

        AppContextHolder.getInnerBuyService()?.`o〇0〇OoObbtx`(

            OrderListSuccess(successCallBack),

            OrderListError(errorCallBack)
        )
    }

    fun payOrder(

        activity: Activity,

        payMode: Int,

        orderConfig: CommodityOrder,

        successCallBack: (OrderId) -> Unit,

        errorCallBack: (String) -> Unit

    ) {

        // payOrder and createOrder fill the request the same way: commodity ID first, then
        // quantity.
        val request = FunctionInnerBuy.u3007Ooobbtx()
        request.`〇oObbtx`(orderConfig.commodityID)
        request.Oo0bbtx(orderConfig.commodityNum)

        // The Activity and payMode go to the service unchanged; on success the caller gets an
        // OrderId read from the service result.
        AppContextHolder.getInnerBuyService()?.`〇obbtx`(

            activity,
            payMode,
            request,
            PayOrderSuccess(successCallBack),
            PayOrderError(errorCallBack)
        )
    }

    fun queryOrderStatus(

        orderId: String?,

        successCallBack: (OrderStatusInfo) -> Unit,

        errorCallBack: (String) -> Unit

    ) {

        AppContextHolder.getInnerBuyService()?.`〇oO00Obbtx`(
            orderId,

            OrderStatusSuccess(successCallBack),

            OrderStatusError(errorCallBack)
        )
    }

    /**
     * Takes no error lambda, so only a success result is delivered to the caller.
     */
    fun fetchUserInfo(callback: (UserPhone) -> Unit) {

        AppContextHolder.getInnerBuyService()?.`〇oObbtx`(UserInfoSuccess(callback))
    }

    fun queryCommodities(

        commodityType: String?,

        successCallBack: (JSONArray?) -> Unit,

        errorCallBack: (String) -> Unit

    ) {

        AppContextHolder.getInnerBuyService()?.`O〇0O8Oobbtx`(

            commodityType,

            CommodityListSuccess(successCallBack),

            CommodityListError(errorCallBack)
        )
    }

    fun queryGoodsList(successCallBack: (JSONArray?) -> Unit, errorCallBack: (String) -> Unit) {

        AppContextHolder.getInnerBuyService()?.`〇O〇oo8O〇Obbtx`(
            GoodsListSuccess(successCallBack),
            GoodsListError(errorCallBack)
        )
    }

    fun createOrder(

        orderConfig: CommodityOrder,

        successCallBack: (OrderId) -> Unit,

        errorCallBack: (String) -> Unit

    ) {

        val request = FunctionInnerBuy.u3007Ooobbtx()
        request.`〇oObbtx`(orderConfig.commodityID)
        request.Oo0bbtx(orderConfig.commodityNum)

        AppContextHolder.getInnerBuyService()?.`〇8o00〇bbtx`(

            request,

            CreateOrderSuccess(successCallBack),

            CreateOrderError(errorCallBack)
        )
    }

    /**
     * Order input for payOrder and createOrder; only commodityID and commodityNum are copied into
     * the service request.
     */
    data class CommodityOrder(

        val commodityID: String?,

        val commodityNum: Int,

        val extra: String?

    )

    data class OrderId(val orderId: String?)

    data class OrderStatusInfo(

        val status: Int,

        val desc: String?

    )

    data class UserPhone(

        val userId: Long,

        val phone: String?

    )
}
