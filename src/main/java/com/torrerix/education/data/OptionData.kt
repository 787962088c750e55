package com.torrerix.education.data

/** One option of an emotion test question: its text and state (1 picked, 0 not). */
class OptionData(val option: String, var state: Int = 0)
