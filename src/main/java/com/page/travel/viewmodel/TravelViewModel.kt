package com.page.travel.viewmodel

import androidx.lifecycle.ViewModel

/** The travel plan widget's view model (the widget makes it; nothing is read from it). */
class TravelViewModel : ViewModel()
