package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The page JSON (dataJson) of the IdiomAcc widget or screen: its look and pictures. */
class IdiomAccViewData : BaseJsonViewData() {

}
