package com.relax.game.business.data

/** Stand-in for the relax SDK's event of a newly bound account (the SDK is not served): the account's name, avatar and gender. */
data class BindAccountData(val name: String, val iconurl: String, val gender: String)
