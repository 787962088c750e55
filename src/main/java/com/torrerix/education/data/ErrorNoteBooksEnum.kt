package com.torrerix.education.data

enum class ErrorNoteBooksEnum {
}
