package com.ju.lang.ad.constants

/** The user's answer to the privacy agreement, by the state value the ad/account SDK reports. */
enum class TorreRixAgreementState(val value: Int) {
    USER_REFUSE(0),
    USER_AGREE(1),
}
