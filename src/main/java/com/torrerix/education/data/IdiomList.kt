package com.torrerix.education.data

/** The idiom-chain list as read from its asset (a JSON array). */
class IdiomList : ArrayList<IdiomListData>()
