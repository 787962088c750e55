package com.torrerix.traffic.data

/** The subject two chapters, as shipped in the app's assets. */
class DriverTwoData : ArrayList<DriverTwoDataItem>()
