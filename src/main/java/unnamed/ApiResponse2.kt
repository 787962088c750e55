/*
 * Generic response wrapper holding a numeric code, a message and a typed payload.
 */
package unnamed

data class ApiResponse2<T>(val code:Int, val message:String, val data:T)
