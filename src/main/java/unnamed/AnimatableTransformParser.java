/*
 * Reads a layer transform from a Lottie JSON stream and builds an AnimatableTransform from it.
 * Keys are matched against a fixed name table whose indices select a switch case. Each recognised
 * value goes to the point or float parsers, and unknown keys are skipped. Afterwards anchor,
 * position, rotation, scale, skew and skew angle are set to null when they are absent or static at
 * their identity value, while the three opacity values pass through as read.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.value.Keyframe;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class AnimatableTransformParser {
  
  /**
   * A key's index here is its case number in parse, so inserting or reordering keys shifts every
   * later case.
   */
  private static JsonReader.Options nameOptions = JsonReader.Options
      .of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
  
  private static JsonReader.Options keyOptions =
      JsonReader.Options.of("k");
  
  private AnimatableTransformParser() {
  }
  
  public static AnimatableTransform parse(JsonReader reader, LottieComposition context) throws IOException {
    // The transform may be its own object or keys inlined in an object the caller already opened;
    // in the latter case the loop consumes the caller's remaining keys and leaves endObject to the
    // caller.
    boolean isObject = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
    if (isObject) {
      reader.beginObject();
    }
    AnimatableFloatValue rotation = null;
    AnimatablePointValue anchorPoint = null;
    AnimatableValue<PointF, PointF> position = null;
    AnimatableScaleValue scale = null;
    AnimatableFloatValue skew = null;
    AnimatableFloatValue skewAngle = null;
    AnimatableIntegerValue opacity = null;
    AnimatableFloatValue startOpacity = null;
    AnimatableFloatValue endOpacity = null;
    while (reader.hasNext()) {
      // selectName returns -1 without consuming an unknown key, so the default branch must skip
      // the name before the value.
      switch (reader.selectName(nameOptions)) {
        case 0:
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.selectName(keyOptions)) {
              case 0:
                anchorPoint = AnimatablePointParser.parse(reader, context);
                break;
              default:
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        case 1:
          position = AnimatablePointParser.parsePosition(reader, context);
          break;
        case 2:
          scale = AnimatableFloatParser.parseScale(reader, context);
          break;
        // No break: after the warning an "rz" value falls through and is parsed as "r", so
        // whichever of the two comes last wins.
        case 3:
          context.addWarning("Lottie doesn't support 3D layers.");
        case 4:
          rotation = AnimatableFloatParser.parseFloat(reader, context, false);
          // Guaranteeing a non-null first start value lets isZeroRotation call get(0) and unbox
          // startValue without failing; the inserted keyframe is zero from frame 0 to the
          // composition's end frame.
          if (rotation.getKeyframes().isEmpty()) {
            rotation.getKeyframes().add(new Keyframe<Float>(context, 0f, 0f, null, 0f, context.getEndFrame()));
          } else if (rotation.getKeyframes().get(0).startValue == null) {
            rotation.getKeyframes().set(0, new Keyframe<Float>(context, 0f, 0f, null, 0f, context.getEndFrame()));
          }
          break;
        case 5:
          opacity = AnimatableFloatParser.parseInteger(reader, context);
          break;
        case 6:
          startOpacity = AnimatableFloatParser.parseFloat(reader, context, false);
          break;
        case 7:
          endOpacity = AnimatableFloatParser.parseFloat(reader, context, false);
          break;
        case 8:
          skew = AnimatableFloatParser.parseFloat(reader, context, false);
          break;
        case 9:
          skewAngle = AnimatableFloatParser.parseFloat(reader, context, false);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    if (isObject) {
      reader.endObject();
    }
  
    // Values that only hold their default are treated as absent.
    if (isDefaultAnchor(anchorPoint)) {
      anchorPoint = null;
    }
    if (isDefaultPosition(position)) {
      position = null;
    }
    if (isZeroRotation(rotation)) {
      rotation = null;
    }
    if (isIdentityScale(scale)) {
      scale = null;
    }
    if (isZeroSkew(skew)) {
      skew = null;
    }
    if (isZeroSkewAngle(skewAngle)) {
      skewAngle = null;
    }
    
    return new AnimatableTransform(anchorPoint, position, scale, rotation, opacity, skew, skewAngle,
        startOpacity, endOpacity);
  }
  
  /**
   * Only a value that reports itself static is compared, using its first keyframe: a static anchor
   * at (0,0) is dropped and a non-static one is kept.
   */
  private static boolean isDefaultAnchor(AnimatablePointValue anchor) {
    return anchor == null || (anchor.isStatic() && anchor.getKeyframes().get(0).startValue
        .equals(0, 0));
  }
  
  /**
   * Split-dimension positions are kept even when static at the origin.
   */
  private static boolean isDefaultPosition(AnimatableValue<PointF, PointF> position) {
    return position == null || (!(position instanceof AnimatableSplitDimensionPathValue) && position.isStatic()
        && position.getKeyframes().get(0).startValue.equals(0, 0));
  }
  
  private static boolean isZeroRotation(AnimatableFloatValue rotation) {
    return rotation == null || (rotation.isStatic()
        && rotation.getKeyframes().get(0).startValue == 0);
  }
  
  /**
   * A static (1,1) scale is dropped, while a static (2,2) scale is kept.
   */
  private static boolean isIdentityScale(AnimatableScaleValue scale) {
    return scale == null
        || (scale.isStatic() && scale.getKeyframes().get(0).startValue.equals(1, 1));
  }
  
  private static boolean isZeroSkew(AnimatableFloatValue skew) {
    return skew == null || (skew.isStatic() && skew.getKeyframes().get(0).startValue == 0);
  }
  
  private static boolean isZeroSkewAngle(AnimatableFloatValue angle) {
    return angle == null || (angle.isStatic() && angle.getKeyframes().get(0).startValue == 0);
  }
}
