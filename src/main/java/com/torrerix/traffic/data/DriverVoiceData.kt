package com.torrerix.traffic.data

/** The subject three light and voice instructions, as shipped in the app's assets. */
class DriverVoiceData : ArrayList<DriverVoiceDataItem>()
