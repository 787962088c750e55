package com.torrerix.education.data

/** One character cell of the saying test: its text and state (0 not picked, 1 picked right, 2 picked wrongly). */
class SayingItemData(val tv: String, var state: Int? = 0)
