package com.valmefen.dong.data

/** One named parameter of the module's config (no caller reads a member of it). */
class LingDongParamConfigData
