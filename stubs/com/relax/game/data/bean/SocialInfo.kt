package com.relax.game.data.bean

/**
 * Stand-in for the relax SDK's signed-in social account (the SDK is not served): what a WeChat sign-in returns.
 */
data class SocialInfo(
    val unionid: String,
    val name: String,
    val openid: String,
    val gender: String,
    val iconurl: String,
)
