package com.torrerix.component.data

/** The look that the reader and free-reading wrappers hand to the page they host: theme colour, background picture or gradient. */
class ACommonData2 : BaseJsonViewData()
