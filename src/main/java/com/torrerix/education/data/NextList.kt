package com.torrerix.education.data

/** The pages of a music theory lesson. */
class NextList : ArrayList<NextData>()
