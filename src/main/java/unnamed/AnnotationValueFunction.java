/*
 * Casts its input to an AnnotationValue, passes it to AnnotationValues.validate, and returns that
 * same object unchanged.
 */
package unnamed;

import java.util.function.Function;

import javax.lang.model.element.AnnotationValue;

public final class AnnotationValueFunction implements Function {

  public static final AnnotationValueFunction INSTANCE = new AnnotationValueFunction();

  @Override
  public final Object apply(Object input) {
    AnnotationValue value = (AnnotationValue) input;
    AnnotationValues.validate(value);
    return value;
  }
}
