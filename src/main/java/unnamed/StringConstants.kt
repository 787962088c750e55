/*
 * Exposes fifty-eight strings, text01 to text58, each computed once by StringCipher.encrypt when
 * the object is first initialized. Callers share those results instead of calling encrypt again.
 */
package unnamed

// 加密字符串常量，运行时解出
object StringConstants2 {

    @JvmField
    val text01 = StringCipher.encrypt("")
    @JvmField
    val text02 = StringCipher.encrypt("")
    @JvmField
    val text03 = StringCipher.encrypt("")
    @JvmField
    val text04 = StringCipher.encrypt("")
    @JvmField
    val text05 = StringCipher.encrypt("")
    @JvmField
    val text06 = StringCipher.encrypt("")
    @JvmField
    val text07 = StringCipher.encrypt("")
    @JvmField
    val text08 = StringCipher.encrypt("")
    @JvmField
    val text09 = StringCipher.encrypt("")
    @JvmField
    val text10 = StringCipher.encrypt("")
    @JvmField
    val text11 = StringCipher.encrypt("")
    @JvmField
    val text12 = StringCipher.encrypt("")
    @JvmField
    val text13 = StringCipher.encrypt("")
    @JvmField
    val text14 = StringCipher.encrypt("")
    @JvmField
    val text15 = StringCipher.encrypt("")
    @JvmField
    val text16 = StringCipher.encrypt("")
    @JvmField
    val text17 = StringCipher.encrypt("")
    @JvmField
    val text18 = StringCipher.encrypt("")
    @JvmField
    val text19 = StringCipher.encrypt("")
    @JvmField
    val text20 = StringCipher.encrypt("")
    @JvmField
    val text21 = StringCipher.encrypt("")
    @JvmField
    val text22 = StringCipher.encrypt("")
    @JvmField
    val text23 = StringCipher.encrypt("")
    @JvmField
    val text24 = StringCipher.encrypt("")

    /**
     * All values are computed in declaration order during the object's initialization. If any
     * encrypt call throws, initialization fails, and none of the fields, from text01 onward, can
     * be read.
     */
    @JvmField
    val text25 = StringCipher.encrypt("")
    @JvmField
    val text26 = StringCipher.encrypt("")
    @JvmField
    val text27 = StringCipher.encrypt("")
    @JvmField
    val text28 = StringCipher.encrypt("")
    @JvmField
    val text29 = StringCipher.encrypt("")
    @JvmField
    val text30 = StringCipher.encrypt("")
    @JvmField
    val text31 = StringCipher.encrypt("")
    @JvmField
    val text32 = StringCipher.encrypt("")
    @JvmField
    val text33 = StringCipher.encrypt("")
    @JvmField
    val text34 = StringCipher.encrypt("")
    @JvmField
    val text35 = StringCipher.encrypt("")
    @JvmField
    val text36 = StringCipher.encrypt("")
    @JvmField
    val text37 = StringCipher.encrypt("")
    @JvmField
    val text38 = StringCipher.encrypt("")
    @JvmField
    val text39 = StringCipher.encrypt("")
    @JvmField
    val text40 = StringCipher.encrypt("")
    @JvmField
    val text41 = StringCipher.encrypt("")
    @JvmField
    val text42 = StringCipher.encrypt("")
    @JvmField
    val text43 = StringCipher.encrypt("")
    @JvmField
    val text44 = StringCipher.encrypt("")
    @JvmField
    val text45 = StringCipher.encrypt("")
    @JvmField
    val text46 = StringCipher.encrypt("")
    @JvmField
    val text47 = StringCipher.encrypt("")
    @JvmField
    val text48 = StringCipher.encrypt("")
    @JvmField
    val text49 = StringCipher.encrypt("")
    @JvmField
    val text50 = StringCipher.encrypt("")
    @JvmField
    val text51 = StringCipher.encrypt("")
    @JvmField
    val text52 = StringCipher.encrypt("")
    @JvmField
    val text53 = StringCipher.encrypt("")
    @JvmField
    val text54 = StringCipher.encrypt("")
    @JvmField
    val text55 = StringCipher.encrypt("")
    @JvmField
    val text56 = StringCipher.encrypt("")
    @JvmField
    val text57 = StringCipher.encrypt("")
    @JvmField
    val text58 = StringCipher.encrypt("")
}
