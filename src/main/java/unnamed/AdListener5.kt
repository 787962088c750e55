package unnamed

/**
 * 广告回调
 */
interface AdListener5 {
    fun onAdLoad(info: AdInfo2)// 广告加载成功
    fun onAdShow()// 广告展示
    fun onAdClose()// 广告关闭
    fun onAdClick()// 广告点击
}
