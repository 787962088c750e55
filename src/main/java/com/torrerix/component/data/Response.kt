package com.torrerix.component.data

/** The account server's reply wrapper around the [T] it carries (`unnamed.ImageClassifyApi`). */
class Response<T>
