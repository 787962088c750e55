/*
 * Groups string keys into a tree of nested interfaces, each value produced by
 * StringDecoder.decode. Every field is implicitly public static final, and since each is set by a
 * method call rather than a literal, callers read it at run time instead of having it inlined.
 */
package unnamed;

/**
 * Decoding runs when this interface is initialized, on first use of one of its fields; nested
 * interfaces are initialized separately on their own first use. An exception thrown by decode
 * fails that initialization, and later accesses fail as well.
 */
public interface Constants2 {
  String KEY_1 = StringDecoder.decode("");
  String KEY_2 = StringDecoder.decode("");
  String KEY_3 = StringDecoder.decode("");
  /**
   * Names such as KEY_1 repeat across levels, so a caller must qualify them fully, as in
   * Constants2.Keys1.Keys1Nested.KEY_1.
   */
  interface Keys1 {
    String KEY_1 = StringDecoder.decode("");
    interface Keys1Nested {
      String KEY_1 = StringDecoder.decode("");
      String KEY_2 = StringDecoder.decode("");
    }
  }

  interface Keys2 {
    String KEY_1 = StringDecoder.decode("");
    interface Keys2Nested {
      String KEY_1 = StringDecoder.decode("");
      String KEY_2 = StringDecoder.decode("");
      String KEY_3 = StringDecoder.decode("");
    }
  }

  interface Keys3 {
    String KEY_1 = StringDecoder.decode("");
    interface Keys3Nested {
      String KEY_1 = StringDecoder.decode("");
      String KEY_2 = StringDecoder.decode("");
      String KEY_3 = StringDecoder.decode("");
    }
  }

  interface Keys4 {
    String KEY_1 = StringDecoder.decode("");
    interface Keys4Nested {
      String KEY_1 = StringDecoder.decode("");
      String KEY_2 = StringDecoder.decode("");
      String KEY_3 = StringDecoder.decode("");
      String KEY_4 = StringDecoder.decode("");
      String KEY_5 = StringDecoder.decode("");
      String KEY_6 = StringDecoder.decode("");
      String KEY_7 = StringDecoder.decode("");
      String KEY_8 = StringDecoder.decode("");
    }
  }
  /**
   * Keys5Nested holds a single key.
   */
  interface Keys5 {
    String KEY_1 = StringDecoder.decode("");
    interface Keys5Nested {
      String KEY_1 = StringDecoder.decode("");
    }
  }
  /**
   * Keys6Nested holds the largest group, KEY_1 through KEY_54.
   */
  interface Keys6 {
    String KEY_1 = StringDecoder.decode("");
    interface Keys6Nested {
      String KEY_1 = StringDecoder.decode("");
      String KEY_2 = StringDecoder.decode("");
      String KEY_3 = StringDecoder.decode("");
      String KEY_4 = StringDecoder.decode("");
      String KEY_5 = StringDecoder.decode("");
      String KEY_6 = StringDecoder.decode("");
      String KEY_7 = StringDecoder.decode("");
      String KEY_8 = StringDecoder.decode("");
      String KEY_9 = StringDecoder.decode("");
      String KEY_10 = StringDecoder.decode("");
      String KEY_11 = StringDecoder.decode("");
      String KEY_12 = StringDecoder.decode("");
      String KEY_13 = StringDecoder.decode("");
      String KEY_14 = StringDecoder.decode("");
      String KEY_15 = StringDecoder.decode("");
      String KEY_16 = StringDecoder.decode("");
      String KEY_17 = StringDecoder.decode("");
      String KEY_18 = StringDecoder.decode("");
      String KEY_19 = StringDecoder.decode("");
      String KEY_20 = StringDecoder.decode("");
      String KEY_21 = StringDecoder.decode("");
      String KEY_22 = StringDecoder.decode("");
      String KEY_23 = StringDecoder.decode("");
      String KEY_24 = StringDecoder.decode("");
      String KEY_25 = StringDecoder.decode("");
      String KEY_26 = StringDecoder.decode("");
      String KEY_27 = StringDecoder.decode("");
      String KEY_28 = StringDecoder.decode("");
      String KEY_29 = StringDecoder.decode("");
      String KEY_30 = StringDecoder.decode("");
      String KEY_31 = StringDecoder.decode("");
      String KEY_32 = StringDecoder.decode("");
      String KEY_33 = StringDecoder.decode("");
      String KEY_34 = StringDecoder.decode("");
      String KEY_35 = StringDecoder.decode("");
      String KEY_36 = StringDecoder.decode("");
      String KEY_37 = StringDecoder.decode("");
      String KEY_38 = StringDecoder.decode("");
      String KEY_39 = StringDecoder.decode("");
      String KEY_40 = StringDecoder.decode("");
      String KEY_41 = StringDecoder.decode("");
      String KEY_42 = StringDecoder.decode("");
      String KEY_43 = StringDecoder.decode("");
      String KEY_44 = StringDecoder.decode("");
      String KEY_45 = StringDecoder.decode("");
      String KEY_46 = StringDecoder.decode("");
      String KEY_47 = StringDecoder.decode("");
      String KEY_48 = StringDecoder.decode("");
      String KEY_49 = StringDecoder.decode("");
      String KEY_50 = StringDecoder.decode("");
      String KEY_51 = StringDecoder.decode("");
      String KEY_52 = StringDecoder.decode("");
      String KEY_53 = StringDecoder.decode("");
      String KEY_54 = StringDecoder.decode("");
    }
  }
  interface Keys7 {
    String KEY_1 = StringDecoder.decode("");
    interface Keys7Nested {
      String KEY_1 = StringDecoder.decode("");
      String KEY_2 = StringDecoder.decode("");
      String KEY_3 = StringDecoder.decode("");
      String KEY_4 = StringDecoder.decode("");
    }
  }
  /**
   * Keys8 has no nested interface and holds three keys directly.
   */
  interface Keys8 {
    String KEY_1 = StringDecoder.decode("");
    String KEY_2 = StringDecoder.decode("");
    String KEY_3 = StringDecoder.decode("");
  }
}
