package com.torrerix.component.data

/** The weather server's reply to `weather/now` (`unnamed.WeatherApi`, `WeatherApi2`); no caller reads a field of it yet. */
class WeatherResponse
