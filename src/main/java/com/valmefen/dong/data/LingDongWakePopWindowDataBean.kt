package com.valmefen.dong.data

/** The wake-up pop window's data the module stores as JSON. */
class LingDongWakePopWindowDataBean
