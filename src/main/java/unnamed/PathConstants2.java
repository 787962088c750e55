/*
 * Holds shared constants as public static final fields, grouped into nested interfaces: int codes
 * in the ModeCodes, SizeCodes and FlagPair groups, and String values in the TextGroup groups plus
 * three fields on PathConstants2 itself. The int fields are compile-time constants, so javac
 * copies their values into every class that reads them, and changing one means recompiling those
 * callers. Each String field except SEPARATOR is set by a StringDecoder.decode call. That call
 * runs when its declaring interface is initialized, which happens on the first read of one of that
 * interface's String fields, not of its int fields.
 */
package unnamed;

import java.io.File;

public interface PathConstants2 {
    /**
     * Nested interfaces are initialized separately, so reading TextGroupA.TEXT_A runs the two
     * decode calls here and none of those in the other TextGroup interfaces.
     */
    interface TextGroupA { String TEXT_A = StringDecoder.decode(""); String TEXT_B = StringDecoder.decode(""); }
    /**
     * In every group here a field named VALUE_n holds n, with VALUE_NEG1 holding -1 and
     * VALUE_5_DEPRECATED holding 5. Fields are not declared in numeric order.
     */
    interface ModeCodesA { int VALUE_1 = 1; int VALUE_3 = 3; int VALUE_2 = 2; }
    interface TextGroupB { String TEXT_A = StringDecoder.decode(""); String TEXT_B = StringDecoder.decode(""); }
    interface ModeCodesB { int VALUE_1 = 1; int VALUE_2 = 2; }
    interface ModeCodesC { int VALUE_1 = 1; int VALUE_3 = 3; int VALUE_2 = 2; }
    interface ModeCodesD { int VALUE_1 = 1; }
    interface ModeCodesE { int VALUE_1 = 1; int VALUE_3 = 3; int VALUE_2 = 2; }
    interface SizeCodesA { int VALUE_1 = 1; int VALUE_6 = 6; int VALUE_3 = 3; int VALUE_9 = 9; int VALUE_2 = 2; int VALUE_4 = 4; int VALUE_5 = 5; }
    interface SizeCodesB { int VALUE_1 = 1; int VALUE_12 = 12; int VALUE_3 = 3; int VALUE_2 = 2; int VALUE_4 = 4; int VALUE_8 = 8; }
    interface SizeCodesC { int VALUE_1 = 1; int VALUE_6 = 6; int VALUE_3 = 3; int VALUE_12 = 12; int VALUE_2 = 2; int VALUE_4 = 4; int VALUE_5 = 5; }
    interface SizeCodesD { int VALUE_1 = 1; int VALUE_10 = 10; int VALUE_3 = 3; int VALUE_8 = 8; int VALUE_2 = 2; int VALUE_4 = 4; int VALUE_9 = 9; }
    interface ModeCodesF { int VALUE_1 = 1; int VALUE_4 = 4; int VALUE_2 = 2; }
    interface SizeCodesE { int VALUE_1 = 1; int VALUE_12 = 12; int VALUE_4 = 4; int VALUE_2 = 2; int VALUE_8 = 8; int VALUE_9 = 9; }
    interface ModeCodesG { int VALUE_1 = 1; int VALUE_6 = 6; int VALUE_5 = 5; int VALUE_3 = 3; @Deprecated int VALUE_NEG1 = -1; int VALUE_2 = 2; int VALUE_4 = 4; }
    interface SizeCodesF { int VALUE_1 = 1; int VALUE_9 = 9; int VALUE_4 = 4; int VALUE_12 = 12; int VALUE_2 = 2; int VALUE_5 = 5; int VALUE_8 = 8; }
    interface SizeCodesG { int VALUE_1 = 1; int VALUE_8 = 8; int VALUE_6 = 6; }
    interface ModeCodesH { int VALUE_1 = 1; int VALUE_4 = 4; int VALUE_2 = 2; }
    interface SizeCodesH { int VALUE_1 = 1; int VALUE_6 = 6; int VALUE_3 = 3; int VALUE_7 = 7; int VALUE_2 = 2; int VALUE_4 = 4; int VALUE_5 = 5; }
    interface TextGroupC { String TEXT_A = StringDecoder.decode(""); String TEXT_B = StringDecoder.decode(""); String TEXT_C = StringDecoder.decode(""); String TEXT_D = StringDecoder.decode(""); }
    interface TextGroupD { String TEXT_A = StringDecoder.decode(""); String TEXT_B = StringDecoder.decode(""); String TEXT_C = StringDecoder.decode(""); }
    interface ModeCodesI { int VALUE_1 = 1; int VALUE_3 = 3; int VALUE_2 = 2; int VALUE_4 = 4; }
    /**
     * FlagPair is the only group here that holds 0.
     */
    interface FlagPair { int VALUE_0 = 0; int VALUE_1 = 1; }
    interface SizeCodesI { int VALUE_1 = 1; int VALUE_8 = 8; int VALUE_4 = 4; int VALUE_3 = 3; int VALUE_5 = 5; int VALUE_6 = 6; }
    interface ModeCodesJ { int VALUE_1 = 1; }
    interface ModeCodesK { int VALUE_1 = 1; }
    interface ModeCodesL { int VALUE_1 = 1; int VALUE_3 = 3; int VALUE_2 = 2; int VALUE_4 = 4; }
    interface SizeCodesJ { int VALUE_1 = 1; int VALUE_6 = 6; int VALUE_3 = 3; int VALUE_7 = 7; int VALUE_2 = 2; int VALUE_4 = 4; int VALUE_5 = 5; }
    interface ModeCodesM { int VALUE_1 = 1; int VALUE_3 = 3; int VALUE_2 = 2; int VALUE_4 = 4; }
    interface SizeCodesK { int VALUE_1 = 1; int VALUE_6 = 6; int VALUE_3 = 3; int VALUE_2 = 2; int VALUE_4 = 4; int VALUE_5 = 5; }
    interface ModeCodesN { int VALUE_1 = 1; int VALUE_3 = 3; int VALUE_2 = 2; int VALUE_4 = 4; }
    interface SizeCodesL { int VALUE_1 = 1; int VALUE_12 = 12; int VALUE_6 = 6; int VALUE_13 = 13; int VALUE_11 = 11; int VALUE_3 = 3; int VALUE_7 = 7; int VALUE_2 = 2; int VALUE_4 = 4; int VALUE_5 = 5; int VALUE_9 = 9; int VALUE_10 = 10; }
    interface ModeCodesO { int VALUE_1 = 1; int VALUE_3 = 3; int VALUE_2 = 2; }
    interface SizeCodesM { int VALUE_1 = 1; int VALUE_7 = 7; int VALUE_3 = 3; int VALUE_6 = 6; int VALUE_2 = 2; int VALUE_4 = 4; int VALUE_5 = 5; }
    interface SizeCodesN { int VALUE_1 = 1; int VALUE_6 = 6; int VALUE_3 = 3; int VALUE_2 = 2; int VALUE_4 = 4; int VALUE_5 = 5; }
    interface SizeCodesO { int VALUE_1 = 1; int VALUE_6 = 6; int VALUE_3 = 3; int VALUE_2 = 2; int VALUE_4 = 4; int VALUE_5 = 5; }
    interface SizeCodesP { int VALUE_1 = 1; int VALUE_6 = 6; int VALUE_3 = 3; int VALUE_2 = 2; int VALUE_4 = 4; int VALUE_5 = 5; }
    interface ModeCodesP { int VALUE_1 = 1; int VALUE_3 = 3; int VALUE_2 = 2; }
    interface ModeCodesQ { int VALUE_1 = 1; int VALUE_2 = 2; }
    interface ModeCodesR { int VALUE_1 = 1; int VALUE_3 = 3; int VALUE_2 = 2; int VALUE_4 = 4; int VALUE_5 = 5; }
    /**
     * VALUE_5 and VALUE_5_DEPRECATED both hold 5. A switch cannot list both as case labels, since
     * javac rejects duplicate labels, and comparing a code against either gives the same result.
     */
    interface SizeCodesQ { int VALUE_1 = 1; int VALUE_10 = 10; int VALUE_5 = 5; int VALUE_11 = 11; int VALUE_9 = 9; @Deprecated int VALUE_3 = 3; int VALUE_6 = 6; int VALUE_2 = 2; int VALUE_4 = 4; @Deprecated int VALUE_5_DEPRECATED = 5; @Deprecated int VALUE_7 = 7; int VALUE_8 = 8; }
    /**
     * SizeCodesR declares no VALUE_1, so its lowest value is 2; VALUE_9 and VALUE_7 are deprecated
     * but still compile, with a warning.
     */
    interface SizeCodesR { int VALUE_2 = 2; int VALUE_12 = 12; int VALUE_6 = 6; int VALUE_15 = 15; int VALUE_14 = 14; int VALUE_18 = 18; int VALUE_13 = 13; int VALUE_11 = 11; @Deprecated int VALUE_9 = 9; @Deprecated int VALUE_7 = 7; int VALUE_3 = 3; int VALUE_4 = 4; int VALUE_5 = 5; int VALUE_8 = 8; int VALUE_10 = 10; }
    /**
     * These 19 fields span 1 to 29, so the codes are not a dense index: an array indexed directly
     * by them would need length 30.
     */
    interface SizeCodesS { int VALUE_1 = 1; int VALUE_16 = 16; int VALUE_7 = 7; int VALUE_21 = 21; int VALUE_20 = 20; int VALUE_26 = 26; int VALUE_25 = 25; int VALUE_23 = 23; int VALUE_17 = 17; int VALUE_15 = 15; int VALUE_27 = 27; int VALUE_29 = 29; int VALUE_4 = 4; int VALUE_22 = 22; int VALUE_2 = 2; int VALUE_5 = 5; int VALUE_6 = 6; int VALUE_8 = 8; int VALUE_12 = 12; }
    interface SizeCodesT { int VALUE_3 = 3; int VALUE_13 = 13; int VALUE_22 = 22; int VALUE_23 = 23; int VALUE_12 = 12; int VALUE_6 = 6; int VALUE_9 = 9; int VALUE_5 = 5; int VALUE_7 = 7; int VALUE_8 = 8; int VALUE_10 = 10; int VALUE_11 = 11; }
    /**
     * Reading any one of these 27 fields initializes TextGroupE and so runs all 27 decode calls at
     * once; TEXT_C is deprecated but is decoded just the same.
     */
    interface TextGroupE { String TEXT_A = StringDecoder.decode(""); String TEXT_B = StringDecoder.decode(""); @Deprecated String TEXT_C = StringDecoder.decode(""); String TEXT_D = StringDecoder.decode(""); String TEXT_E = StringDecoder.decode(""); String TEXT_F = StringDecoder.decode(""); String TEXT_G = StringDecoder.decode(""); String TEXT_H = StringDecoder.decode(""); String TEXT_I = StringDecoder.decode(""); String TEXT_J = StringDecoder.decode(""); String TEXT_K = StringDecoder.decode(""); String TEXT_L = StringDecoder.decode(""); String TEXT_M = StringDecoder.decode(""); String TEXT_N = StringDecoder.decode(""); String TEXT_O = StringDecoder.decode(""); String TEXT_P = StringDecoder.decode(""); String TEXT_Q = StringDecoder.decode(""); String TEXT_R = StringDecoder.decode(""); String TEXT_S = StringDecoder.decode(""); String TEXT_T = StringDecoder.decode(""); String TEXT_U = StringDecoder.decode(""); String TEXT_V = StringDecoder.decode(""); String TEXT_W = StringDecoder.decode(""); String TEXT_X = StringDecoder.decode(""); String TEXT_Y = StringDecoder.decode(""); String TEXT_Z = StringDecoder.decode(""); String TEXT_AA = StringDecoder.decode(""); }
    interface TextGroupF { String TEXT_A = StringDecoder.decode(""); String TEXT_B = StringDecoder.decode(""); }
    interface TextGroupG { String TEXT_A = StringDecoder.decode(""); String TEXT_B = StringDecoder.decode(""); }
    /**
     * TextGroupH has 18 fields, TEXT_A to TEXT_R, all set through decode when TextGroupH is first
     * initialized.
     */
    interface TextGroupH { String TEXT_A = StringDecoder.decode(""); String TEXT_B = StringDecoder.decode(""); String TEXT_C = StringDecoder.decode(""); String TEXT_D = StringDecoder.decode(""); String TEXT_E = StringDecoder.decode(""); String TEXT_F = StringDecoder.decode(""); String TEXT_G = StringDecoder.decode(""); String TEXT_H = StringDecoder.decode(""); String TEXT_I = StringDecoder.decode(""); String TEXT_J = StringDecoder.decode(""); String TEXT_K = StringDecoder.decode(""); String TEXT_L = StringDecoder.decode(""); String TEXT_M = StringDecoder.decode(""); String TEXT_N = StringDecoder.decode(""); String TEXT_O = StringDecoder.decode(""); String TEXT_P = StringDecoder.decode(""); String TEXT_Q = StringDecoder.decode(""); String TEXT_R = StringDecoder.decode(""); }
    /**
     * These three fields belong to PathConstants2 itself, and an implementing class reaches them
     * by simple name; inside a nested interface, that interface's own TEXT_A hides this one.
     * SEPARATOR copies File.separator, the running platform's name separator, which is a slash on
     * Unix-like systems and a backslash on Windows.
     */
    String TEXT_A = StringDecoder.decode(""); String TEXT_B = StringDecoder.decode(""); String SEPARATOR = File.separator;
}
