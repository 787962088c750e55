package com.torrerix.education.data

/** An idiom column as its asset file holds it: the list of its idioms. */
class ColumnIdiom : ArrayList<ColumnIdiomItem>()
