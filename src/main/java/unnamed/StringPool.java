/*
 * Holds string constants split into ten nested interfaces, plus one interface of small int
 * constants. Each string field gets its value from a call to StringDecoder.decode when its
 * enclosing interface is initialized. The first read of any field in a group therefore runs every
 * decode call of that group, in declaration order, and later reads return the value already held.
 * The int values are compile-time constants, unlike the strings, and no field reads another.
 */
package unnamed;

/**
 * As interface members, every field here is implicitly public, static and final, and every nested
 * interface is implicitly static, so callers read them as StringPool.StringGroupN.textM without
 * any instance. Initializing StringPool itself runs only the decode call for its own text0; it
 * does not initialize any nested interface.
 */
public interface StringPool {
    /**
     * The initializer is a method call rather than a constant expression, so this field is not
     * inlined into callers. Reads go through the interface, and the first one triggers its
     * initialization. If decode throws here, the JVM raises ExceptionInInitializerError, and later
     * uses of StringPool fail with NoClassDefFoundError.
     */
    String text0 = StringDecoder.decode("");

    /**
     * Four strings, text0 to text3. Its text0 is a different field from StringPool.text0. Inside
     * this interface the simple name resolves to the nested field, so qualify the name when the
     * outer one is meant.
     */
    interface StringGroup1 {
        /**
         * Initializers run top to bottom, so text0 is set before text1. None of the initializers
         * in any group refers to another field, so their order affects only the order in which
         * decode is called.
         */
        String text0 = StringDecoder.decode("");
        String text1 = StringDecoder.decode("");
        String text2 = StringDecoder.decode("");
        String text3 = StringDecoder.decode("");
    }

    /**
     * Eight strings, text0 to text7, all set together on first access to any one of them.
     */
    interface StringGroup2 {
        String text0 = StringDecoder.decode("");
        String text1 = StringDecoder.decode("");
        String text2 = StringDecoder.decode("");
        String text3 = StringDecoder.decode("");
        String text4 = StringDecoder.decode("");
        String text5 = StringDecoder.decode("");
        String text6 = StringDecoder.decode("");
        String text7 = StringDecoder.decode("");
    }

    /**
     * Three strings, text0 to text2.
     */
    interface StringGroup3 {
        String text0 = StringDecoder.decode("");
        String text1 = StringDecoder.decode("");
        String text2 = StringDecoder.decode("");
    }

    /**
     * Five strings, text0 to text4.
     */
    interface StringGroup4 {
        String text0 = StringDecoder.decode("");
        String text1 = StringDecoder.decode("");
        String text2 = StringDecoder.decode("");
        String text3 = StringDecoder.decode("");
        String text4 = StringDecoder.decode("");
    }

    /**
     * Four strings, text0 to text3. StringGroup6 uses the same field names, but the same name in
     * two groups is two independent fields with separate initializers.
     */
    interface StringGroup5 {
        String text0 = StringDecoder.decode("");
        String text1 = StringDecoder.decode("");
        String text2 = StringDecoder.decode("");
        String text3 = StringDecoder.decode("");
    }

    /**
     * Four strings, text0 to text3, initialized independently of StringGroup5 even though the
     * names match.
     */
    interface StringGroup6 {
        String text0 = StringDecoder.decode("");
        String text1 = StringDecoder.decode("");
        String text2 = StringDecoder.decode("");
        String text3 = StringDecoder.decode("");
    }

    /**
     * Sixteen strings, text0 to text15; the index suffixes run without gaps from zero.
     */
    interface StringGroup7 {
        String text0 = StringDecoder.decode("");
        String text1 = StringDecoder.decode("");
        String text2 = StringDecoder.decode("");
        String text3 = StringDecoder.decode("");
        String text4 = StringDecoder.decode("");
        String text5 = StringDecoder.decode("");
        String text6 = StringDecoder.decode("");
        String text7 = StringDecoder.decode("");
        String text8 = StringDecoder.decode("");
        String text9 = StringDecoder.decode("");
        String text10 = StringDecoder.decode("");
        String text11 = StringDecoder.decode("");
        String text12 = StringDecoder.decode("");
        String text13 = StringDecoder.decode("");
        String text14 = StringDecoder.decode("");
        String text15 = StringDecoder.decode("");
    }

    /**
     * 144 strings, text0 to text143, the largest group. Reading any one of them, say text100,
     * first runs all 144 decode calls in order from text0 through text143 and only then returns
     * the value. The first access to this group therefore costs the whole group, while later
     * accesses only read the field.
     */
    interface StringGroup8 {
        String text0 = StringDecoder.decode("");
        String text1 = StringDecoder.decode("");
        String text2 = StringDecoder.decode("");
        String text3 = StringDecoder.decode("");
        String text4 = StringDecoder.decode("");
        String text5 = StringDecoder.decode("");
        String text6 = StringDecoder.decode("");
        String text7 = StringDecoder.decode("");
        String text8 = StringDecoder.decode("");
        String text9 = StringDecoder.decode("");
        String text10 = StringDecoder.decode("");
        String text11 = StringDecoder.decode("");
        String text12 = StringDecoder.decode("");
        String text13 = StringDecoder.decode("");
        String text14 = StringDecoder.decode("");
        String text15 = StringDecoder.decode("");
        String text16 = StringDecoder.decode("");
        String text17 = StringDecoder.decode("");
        String text18 = StringDecoder.decode("");
        String text19 = StringDecoder.decode("");
        String text20 = StringDecoder.decode("");
        String text21 = StringDecoder.decode("");
        String text22 = StringDecoder.decode("");
        String text23 = StringDecoder.decode("");
        String text24 = StringDecoder.decode("");
        String text25 = StringDecoder.decode("");
        String text26 = StringDecoder.decode("");
        String text27 = StringDecoder.decode("");
        String text28 = StringDecoder.decode("");
        String text29 = StringDecoder.decode("");
        String text30 = StringDecoder.decode("");
        String text31 = StringDecoder.decode("");
        String text32 = StringDecoder.decode("");
        String text33 = StringDecoder.decode("");
        String text34 = StringDecoder.decode("");
        String text35 = StringDecoder.decode("");
        String text36 = StringDecoder.decode("");
        String text37 = StringDecoder.decode("");
        String text38 = StringDecoder.decode("");
        String text39 = StringDecoder.decode("");
        String text40 = StringDecoder.decode("");
        String text41 = StringDecoder.decode("");
        String text42 = StringDecoder.decode("");
        String text43 = StringDecoder.decode("");
        String text44 = StringDecoder.decode("");
        String text45 = StringDecoder.decode("");
        String text46 = StringDecoder.decode("");
        String text47 = StringDecoder.decode("");
        String text48 = StringDecoder.decode("");
        String text49 = StringDecoder.decode("");
        String text50 = StringDecoder.decode("");
        String text51 = StringDecoder.decode("");
        String text52 = StringDecoder.decode("");
        String text53 = StringDecoder.decode("");
        String text54 = StringDecoder.decode("");
        String text55 = StringDecoder.decode("");
        String text56 = StringDecoder.decode("");
        String text57 = StringDecoder.decode("");
        String text58 = StringDecoder.decode("");
        String text59 = StringDecoder.decode("");
        String text60 = StringDecoder.decode("");
        String text61 = StringDecoder.decode("");
        String text62 = StringDecoder.decode("");
        String text63 = StringDecoder.decode("");
        String text64 = StringDecoder.decode("");
        String text65 = StringDecoder.decode("");
        String text66 = StringDecoder.decode("");
        String text67 = StringDecoder.decode("");
        String text68 = StringDecoder.decode("");
        String text69 = StringDecoder.decode("");
        /**
         * All fields of this group share one initialization. If any decode call in it throws,
         * every field of StringGroup8 becomes unusable, not only the one whose call failed.
         */
        String text70 = StringDecoder.decode("");
        String text71 = StringDecoder.decode("");
        String text72 = StringDecoder.decode("");
        String text73 = StringDecoder.decode("");
        String text74 = StringDecoder.decode("");
        String text75 = StringDecoder.decode("");
        String text76 = StringDecoder.decode("");
        String text77 = StringDecoder.decode("");
        String text78 = StringDecoder.decode("");
        String text79 = StringDecoder.decode("");
        String text80 = StringDecoder.decode("");
        String text81 = StringDecoder.decode("");
        String text82 = StringDecoder.decode("");
        String text83 = StringDecoder.decode("");
        String text84 = StringDecoder.decode("");
        String text85 = StringDecoder.decode("");
        String text86 = StringDecoder.decode("");
        String text87 = StringDecoder.decode("");
        String text88 = StringDecoder.decode("");
        String text89 = StringDecoder.decode("");
        String text90 = StringDecoder.decode("");
        String text91 = StringDecoder.decode("");
        String text92 = StringDecoder.decode("");
        String text93 = StringDecoder.decode("");
        String text94 = StringDecoder.decode("");
        String text95 = StringDecoder.decode("");
        String text96 = StringDecoder.decode("");
        String text97 = StringDecoder.decode("");
        String text98 = StringDecoder.decode("");
        String text99 = StringDecoder.decode("");
        String text100 = StringDecoder.decode("");
        String text101 = StringDecoder.decode("");
        String text102 = StringDecoder.decode("");
        String text103 = StringDecoder.decode("");
        String text104 = StringDecoder.decode("");
        String text105 = StringDecoder.decode("");
        String text106 = StringDecoder.decode("");
        String text107 = StringDecoder.decode("");
        String text108 = StringDecoder.decode("");
        String text109 = StringDecoder.decode("");
        String text110 = StringDecoder.decode("");
        String text111 = StringDecoder.decode("");
        String text112 = StringDecoder.decode("");
        String text113 = StringDecoder.decode("");
        String text114 = StringDecoder.decode("");
        String text115 = StringDecoder.decode("");
        String text116 = StringDecoder.decode("");
        String text117 = StringDecoder.decode("");
        String text118 = StringDecoder.decode("");
        String text119 = StringDecoder.decode("");
        String text120 = StringDecoder.decode("");
        String text121 = StringDecoder.decode("");
        String text122 = StringDecoder.decode("");
        String text123 = StringDecoder.decode("");
        String text124 = StringDecoder.decode("");
        String text125 = StringDecoder.decode("");
        String text126 = StringDecoder.decode("");
        String text127 = StringDecoder.decode("");
        String text128 = StringDecoder.decode("");
        String text129 = StringDecoder.decode("");
        String text130 = StringDecoder.decode("");
        String text131 = StringDecoder.decode("");
        String text132 = StringDecoder.decode("");
        String text133 = StringDecoder.decode("");
        String text134 = StringDecoder.decode("");
        String text135 = StringDecoder.decode("");
        String text136 = StringDecoder.decode("");
        String text137 = StringDecoder.decode("");
        String text138 = StringDecoder.decode("");
        String text139 = StringDecoder.decode("");
        String text140 = StringDecoder.decode("");
        String text141 = StringDecoder.decode("");
        String text142 = StringDecoder.decode("");
        String text143 = StringDecoder.decode("");
    }

    /**
     * Twenty-seven strings, text0 to text26.
     */
    interface StringGroup9 {
        String text0 = StringDecoder.decode("");
        String text1 = StringDecoder.decode("");
        String text2 = StringDecoder.decode("");
        String text3 = StringDecoder.decode("");
        String text4 = StringDecoder.decode("");
        String text5 = StringDecoder.decode("");
        String text6 = StringDecoder.decode("");
        String text7 = StringDecoder.decode("");
        String text8 = StringDecoder.decode("");
        String text9 = StringDecoder.decode("");
        String text10 = StringDecoder.decode("");
        String text11 = StringDecoder.decode("");
        String text12 = StringDecoder.decode("");
        String text13 = StringDecoder.decode("");
        String text14 = StringDecoder.decode("");
        String text15 = StringDecoder.decode("");
        String text16 = StringDecoder.decode("");
        String text17 = StringDecoder.decode("");
        String text18 = StringDecoder.decode("");
        String text19 = StringDecoder.decode("");
        String text20 = StringDecoder.decode("");
        String text21 = StringDecoder.decode("");
        String text22 = StringDecoder.decode("");
        String text23 = StringDecoder.decode("");
        String text24 = StringDecoder.decode("");
        String text25 = StringDecoder.decode("");
        String text26 = StringDecoder.decode("");
    }

    /**
     * Twenty-five strings, text0 to text24, the last string group.
     */
    interface StringGroup10 {
        String text0 = StringDecoder.decode("");
        String text1 = StringDecoder.decode("");
        String text2 = StringDecoder.decode("");
        String text3 = StringDecoder.decode("");
        String text4 = StringDecoder.decode("");
        String text5 = StringDecoder.decode("");
        String text6 = StringDecoder.decode("");
        String text7 = StringDecoder.decode("");
        String text8 = StringDecoder.decode("");
        String text9 = StringDecoder.decode("");
        String text10 = StringDecoder.decode("");
        String text11 = StringDecoder.decode("");
        String text12 = StringDecoder.decode("");
        String text13 = StringDecoder.decode("");
        String text14 = StringDecoder.decode("");
        String text15 = StringDecoder.decode("");
        String text16 = StringDecoder.decode("");
        String text17 = StringDecoder.decode("");
        String text18 = StringDecoder.decode("");
        String text19 = StringDecoder.decode("");
        String text20 = StringDecoder.decode("");
        String text21 = StringDecoder.decode("");
        String text22 = StringDecoder.decode("");
        String text23 = StringDecoder.decode("");
        /**
         * Any field added after this one extends this group's initialization by one more decode
         * call, which runs on the first read of any StringGroup10 field.
         */
        String text24 = StringDecoder.decode("");
    }

    /**
     * Seven int constants, value0 through value6, each equal to the number in its name but
     * declared out of numeric order. Each initializer is a literal, so the order has no effect.
     * Being constant expressions, these values are copied into each class that uses them at
     * compile time. Changing a value here needs those classes to be recompiled, and reading one
     * does not initialize this interface.
     */
    interface IntConstants {
        int value0 = 0;
        /**
         * value5 is declared second yet holds 5, so look these up by name, not by position.
         */
        int value5 = 5;
        int value2 = 2;
        int value6 = 6;
        int value1 = 1;
        int value3 = 3;
        int value4 = 4;
    }
}
