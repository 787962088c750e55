package com.torrerix.education.data

/** The everyday-idiom list as read from its asset (a JSON array). */
class EverydayIdiomDataList : ArrayList<EverydayIdiomData>()
