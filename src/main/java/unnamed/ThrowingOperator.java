/*
 * A raw-typed BinaryOperator singleton whose apply passes both operands to Assertions3.checkPair
 * and never returns normally.
 */
package unnamed;

import java.util.function.BinaryOperator;

public final class ThrowingOperator implements BinaryOperator {

  public static final ThrowingOperator INSTANCE = new ThrowingOperator();

  @Override
  public final Object apply(Object a, Object b) {
    Assertions3.checkPair(a, b);
    // reaching this point raises a NullPointerException
    throw null;
  }
}
