package com.torrerix.component.data

/**
 * Page data of an idiom game: its background, the pictures of the right and wrong answer dialogs, the theme colour of
 * their buttons, and the kind of game ([type]).
 */
data class IdiomData(
    var bgImgUrl: String = "",
    var trueImgUrl: String = "",
    var faultImgUrl: String = "",
    var themeColor: String = "",
    var type: String = "",
)
