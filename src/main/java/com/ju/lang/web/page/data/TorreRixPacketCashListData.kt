package com.ju.lang.web.page.data

/** The withdraw tiers the server offers, as it sends them. */
class TorreRixPacketCashListData
