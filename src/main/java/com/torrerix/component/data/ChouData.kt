package com.torrerix.component.data

/** The random fortune stick the server draws (`ChouDataService.fetchChouData`); nothing reads a field of it yet. */
class ChouData
