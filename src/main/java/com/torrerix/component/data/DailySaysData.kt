package com.torrerix.component.data

/** A daily saying handed to a page widget (IdiomStudyView takes it and shows nothing of it). */
class DailySaysData
