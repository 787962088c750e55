/*
 * Holds a flat, mutable set of values about account cancellation, notices, attribution channel,
 * current-city blocking and timeouts, with no logic of its own; other code fills and reads the
 * properties directly.
 */
package unnamed

/**
 * Every property has a default, so a no-argument constructor exists: nullable fields start null,
 * isNatureChannel starts true, attributionCount starts 1, and the rest start false or 0. Generated
 * equals, hashCode and copy cover all properties, and copy shares the same list references.
 */
data class CancelMaterialInfo(
    var status: Boolean = false,
    /** 城市*/
    var city: String? = null,
    /** 省*/
    var province: String? = null,
    /** 中标方案*/
    var winningIdea: String? = null,
    /** 推广平台*/
    var marketingPlatform: String? = null,
    /** 素材Id*/
    var materialId: String? = null,
    /** 素材账户id*/
    var materialAccountId: String? = null,
    /** 是否注销账户*/
    var isCancelAccount: Boolean = false,

    /** 是否可注销*/
    var isCanCancel: Boolean = false,
    /** 申请注销时间*/
    var applyCancelTime: Long? = null,
    /** 是否显示通知*/
    var isShowNotice: Boolean = false,
    /** 通知内容*/
    var noticeContent: String? = null,
    /** 通知标题*/
    var noticeTitle: String? = null,

    /** 活动渠道*/
    var activityChannel: String? = null,
    /** 是否自然渠道*/
    var isNatureChannel: Boolean = true,
    /** 归因类型*/
    var attributionType: Int = 0,
    /** 归因次数*/
    var attributionCount: Int = 1,
    /** 是否归因成功*/
    var isAttributionSuccess: Boolean = false,

    /** 当前城市 */
    var currentCity: String? = null,

    /** 当前城市是否被封*/
    var currentCityIsBlack: Boolean = false,

    /** APP包名集合*/
    var packageNameList: List<String>? = null,

    /** 同盾超时时间*/
    var tongDunTimeout: Long = 0,

    var isLogicNature: Boolean? = null,

    var code: Int = 0,

    /** 自定义code集合*/
    var customizeCodeList: List<String>? = null
)
