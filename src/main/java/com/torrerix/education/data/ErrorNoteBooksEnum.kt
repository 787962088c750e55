package com.torrerix.education.data

enum class ErrorNoteBooksEnum(val type: String) {
    //知识跑酷
    KNOWLEDGE_RUN_GAME_LOAD("知识跑酷"),
    //成语消消
    IDIOMS_PICK_GAME_LOAD("成语消消"),
    //自定义录入
    NATIVE_LOAD("自定义录入")
}
