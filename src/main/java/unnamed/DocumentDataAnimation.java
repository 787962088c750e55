/*
 * Animates document data as a step: for any progress within a keyframe it returns that keyframe's
 * start value without interpolating.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class DocumentDataAnimation extends KeyframeAnimation<DocumentData> {
  public DocumentDataAnimation(List<Keyframe<DocumentData>> keyframes) {
    super(keyframes);
  }

  @Override
  public DocumentData getValueAt(Keyframe<DocumentData> keyframe, float keyframeProgress) {
    return keyframe.startValue;
  }
}
