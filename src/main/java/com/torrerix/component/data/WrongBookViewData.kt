package com.torrerix.component.data

/** The look that the wrong-book wrapper hands to the page it hosts: theme colour, background picture or gradient. */
class WrongBookViewData : BaseJsonViewData()
