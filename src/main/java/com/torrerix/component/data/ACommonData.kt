package com.torrerix.component.data

/** The look of the idiom dictionary screens (page dataJson): theme colour, background picture or gradient. */
class ACommonData : BaseJsonViewData()
