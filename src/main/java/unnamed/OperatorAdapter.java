/*
 * Applying it to two Samples hands the wrapped operator and both samples to SampleMerger.merge.
 */
package unnamed;

import java.util.function.BinaryOperator;

public final class OperatorAdapter implements BinaryOperator {
   public final BinaryOperator operator;

   public OperatorAdapter(BinaryOperator operator) {
      this.operator = operator;
   }

   @Override
   public final Object apply(Object o, Object o2) {
      // A non-Sample argument fails with ClassCastException.
      Sample first = (Sample)o;
      SampleMerger.merge(this.operator, first, (Sample)o2);
      // the first sample itself is the result
      return first;
   }
}
