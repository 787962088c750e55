package com.torrerix.education.data

/** One cell of the number grid: its number and state (0 open, 1 the number to tap or tapped right, 2 tapped wrongly). */
class ReactionTrainAdapterViewData(val number: Int, var state: Int = 0)
