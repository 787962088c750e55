package com.torrerix.component.data

import java.io.Serializable

/** What a list item hands to the page that it opens (`UrlRouter.launchPage`). */
class JsonAdapterBean : Serializable
