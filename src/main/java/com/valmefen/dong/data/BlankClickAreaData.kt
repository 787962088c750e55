package com.valmefen.dong.data

/** The blank click area the module stores as JSON. */
class BlankClickAreaData
