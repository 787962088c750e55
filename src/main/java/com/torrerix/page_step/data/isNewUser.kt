package com.torrerix.page_step.data

/** The server's answer whether the user is still in the new-user process. */
class isNewUser {
    val data: Data? = null

    class Data {
        val newUserProcess: NewUserProcess? = null
    }

    class NewUserProcess {
        var newUserProcess: Boolean = false
    }
}
