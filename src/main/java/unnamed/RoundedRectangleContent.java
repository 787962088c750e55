/*
 * Draws a Lottie rectangle with rounded corners as an Android Path built from three keyframe
 * animations: size, center position and corner radius. The constructor registers the animations
 * with the layer and listens to them; any change, or a change in an attached trim path, marks the
 * cached path stale and invalidates the drawable, so the next getPath call rebuilds it. Value
 * callbacks can override each of the three animated values.
 */
package unnamed;

import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.content.RectangleShape;
import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.animation.content.CompoundTrimPathContent;
import com.airbnb.lottie.value.LottieValueCallback;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class RoundedRectangleContent implements BaseKeyframeAnimation.AnimationListener,
    KeyPathElementContent, PathContent {
  private final String name;
  private final LottieDrawable lottieDrawable;
  private final boolean hidden;
  private final Path path = new Path();
  private final RectF rect = new RectF();
  private final BaseKeyframeAnimation<?, Float> cornerRadius;
  private final BaseKeyframeAnimation<?, PointF> position;
  private final BaseKeyframeAnimation<?, PointF> size;
  private CompoundTrimPathContent trimPaths = new CompoundTrimPathContent();

  /**
   * Cache flag: while true, getPath returns the stored path unchanged; invalidateShape clears it.
   */
  private boolean pathValid;

  public RoundedRectangleContent(LottieDrawable lottieDrawable, BaseLayer layer,
      RectangleShape rectShape) {
    name = rectShape.getName();
    hidden = rectShape.isHidden();
    this.lottieDrawable = lottieDrawable;
    position = rectShape.getPosition().createAnimation();
    size = rectShape.getSize().createAnimation();
    cornerRadius = rectShape.getCornerRadius().createAnimation();

    // Adding the animations to the layer lets it drive their progress; the listeners below then
    // call onValueChanged on each update.
    layer.addAnimation(position);
    layer.addAnimation(size);
    layer.addAnimation(cornerRadius);

    position.addUpdateListener(this);
    size.addUpdateListener(this);
    cornerRadius.addUpdateListener(this);
  }

  private void invalidateShape() {
    pathValid = false;
    lottieDrawable.invalidateSelf();
  }

  /**
   * Each callback is cast to the value type of its matching animation; any other property is
   * ignored.
   */
  @SuppressWarnings("unchecked")
  @Override public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    if (property == LottieProperty.RECTANGLE_SIZE) {
      size.setValueCallback((LottieValueCallback<PointF>) callback);
    } else if (property == LottieProperty.POSITION) {
      position.setValueCallback((LottieValueCallback<PointF>) callback);
    } else if (property == LottieProperty.CORNER_RADIUS) {
      cornerRadius.setValueCallback((LottieValueCallback<Float>) callback);
    }
  }

  @Override
  public String getName() {
    return this.name;
  }

  @Override public Path getPath() {
    if (pathValid) {
      return path;
    }

    path.reset();

    // A hidden shape yields the empty path, which is cached like a real one.
    if (hidden) {
      pathValid = true;
      return path;
    }

    PointF size = this.size.getValue();
    float halfWidth = size.x / 2f;
    float halfHeight = size.y / 2f;
    // The cast needs cornerRadius to be a FloatKeyframeAnimation, otherwise a ClassCastException
    // is thrown.
    float radius = cornerRadius == null ? 0f : ((FloatKeyframeAnimation) cornerRadius).getFloatValue();

    // Clamping to half the shorter side keeps opposite arcs from overlapping: size 100x40 with
    // radius 30 gives halfHeight 20, so radius becomes 20 and the short sides turn into full
    // semicircles.
    float maxRadius = Math.min(halfWidth, halfHeight);
    if (radius > maxRadius) {
      radius = maxRadius;
    }

    PointF position = this.position.getValue();
    // Position is the center. The outline starts at the top of the right edge's straight part and
    // runs clockwise on screen, with y growing downward: for center (50,50), size 100x40 and
    // radius 10 it moves to (100,40) and lines to (100,60).
    path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
    path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
    if (radius > 0) {
      // Each arc's oval is the 2r square in that corner, here (80,50)-(100,70); passing false to
      // arcTo joins the arc to the current point instead of starting a new contour.
      rect.set(position.x + halfWidth - 2 * radius, position.y + halfHeight - 2 * radius,
          position.x + halfWidth, position.y + halfHeight);
      path.arcTo(rect, 0, 90, false);
    }
    path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
    if (radius > 0) {
      rect.set(position.x - halfWidth, position.y + halfHeight - 2 * radius,
          position.x - halfWidth + 2 * radius, position.y + halfHeight);
      path.arcTo(rect, 90, 90, false);
    }
    path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
    if (radius > 0) {
      rect.set(position.x - halfWidth, position.y - halfHeight,
          position.x - halfWidth + 2 * radius, position.y - halfHeight + 2 * radius);
      path.arcTo(rect, 180, 90, false);
    }
    path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
    if (radius > 0) {
      rect.set(position.x + halfWidth - 2 * radius, position.y - halfHeight,
          position.x + halfWidth, position.y - halfHeight + 2 * radius);
      path.arcTo(rect, 270, 90, false);
    }
    path.close();

    trimPaths.apply(path);
    pathValid = true;
    return path;
  }

  @Override
  public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
      KeyPath currentPartialKeyPath) {
    MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override public void onValueChanged() {
    invalidateShape();
  }

  /**
   * Only SIMULTANEOUSLY trim paths that come before this shape are taken; listening to each one
   * makes trim changes rebuild the path through onValueChanged.
   */
  @Override public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    for (int i = 0; i < contentsBefore.size(); i++) {
      Content content = contentsBefore.get(i);
      if (content instanceof TrimPathContent &&
          ((TrimPathContent) content).getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
        TrimPathContent trimPath = (TrimPathContent) content;
        trimPaths.addTrimPath(trimPath);
        trimPath.addListener(this);
      }
    }
  }
}
