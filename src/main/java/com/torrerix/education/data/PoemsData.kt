package com.torrerix.education.data

/** A poem column as its asset file holds it: the list of its poems. */
class PoemsData : ArrayList<PoemsDataItem>()
