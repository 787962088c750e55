package com.ju.lang.ad.constants

/** The states an ad goes through, from load to reward, as the ad loaders report them. */
enum class TorreRixAdState {
    UN_KNOW,
    AD_LOADED,
    AD_LOAD_FAIL,
    AD_SHOWED,
    AD_SHOWN,
    AD_SHOW_FAIL,
    AD_WONT_SHOW,
    AD_FAILED,
    AD_CLICKED,
    AD_CLOSE_BTN_SHOW,
    AD_CLOSED,
    AD_DISMISS,
    SKIPPED_VIDEO,
    VIDEO_FINISH,
    REWARD_FINISH,
    AD_EXTRA_REWARD,
    STIMULATE_SUCCESS,
    STIMULATE_FAIL,
}
