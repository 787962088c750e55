package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The page JSON (dataJson) of the IdiomBanner widget or screen: its look and pictures. */
class IdiomBannerViewData : BaseJsonViewData() {

}
