package com.torrerix.education.data

/** One saying of the saying test: its first half, shown, and its second half, to be put together. */
class SayingData(val part1: String? = "", val part2: String? = "")
