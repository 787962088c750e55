/*
 * Builds an ellipse outline from keyframe-driven size and position and caches it until something
 * changes. The constructor registers both animations with the layer and listens to them, and each
 * update goes through onValueChanged, which clears the cache flag and asks the drawable to redraw.
 * getPath then rebuilds the outline from four cubic curves around the origin, moves it to the
 * current position and applies the trim paths gathered in setContents.
 */
package unnamed;

import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.animation.content.CompoundTrimPathContent;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.CircleShape;
import com.airbnb.lottie.value.LottieValueCallback;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class EllipseContent implements PathContent, BaseKeyframeAnimation.AnimationListener, KeyPathElementContent {
  // Bezier control point factor used to approximate a quarter ellipse
  private static final float KAPPA = 0.55228f;

  private final Path path = new Path();
  private final String name;
  private final LottieDrawable lottieDrawable;
  private final BaseKeyframeAnimation<?, PointF> positionAnimation;
  private final BaseKeyframeAnimation<?, PointF> sizeAnimation;
  /**
   * Collects the simultaneous trim paths from setContents and applies all of them to the outline
   * in getPath.
   */
  private CompoundTrimPathContent trimPathContent = new CompoundTrimPathContent();

  /**
   * False until getPath first builds the outline; invalidate sets it false again so the next
   * getPath rebuilds.
   */
  private boolean pathValid;
  private final CircleShape ellipseShape;

  public EllipseContent(LottieDrawable lottieDrawable, BaseLayer layer, CircleShape ellipse) {
    this.name = ellipse.getName();
    this.lottieDrawable = lottieDrawable;
    this.positionAnimation = ellipse.getPosition().createAnimation();
    this.sizeAnimation = ellipse.getSize().createAnimation();
    this.ellipseShape = ellipse;
    layer.addAnimation(positionAnimation);
    layer.addAnimation(sizeAnimation);

    positionAnimation.addUpdateListener(this);
    sizeAnimation.addUpdateListener(this);
  }

  private void invalidate() {
    pathValid = false;
    lottieDrawable.invalidateSelf();
  }

  @Override
  public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    // Properties other than POSITION and ELLIPSE_SIZE are ignored, and a null callback is passed
    // through to the animation.
    if (property == LottieProperty.POSITION) {
      positionAnimation.setValueCallback((LottieValueCallback<PointF>) callback);
    } else if (property == LottieProperty.ELLIPSE_SIZE) {
      sizeAnimation.setValueCallback((LottieValueCallback<PointF>) callback);
    }
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Path getPath() {
    if (pathValid) {
      return path;
    }

    path.reset();

    // A hidden ellipse yields the empty, reset path and is still marked valid, so the hidden check
    // is not repeated until the next invalidation.
    if (ellipseShape.isHidden()) {
      pathValid = true;
      return path;
    }

    PointF size = sizeAnimation.getValue();
    float halfWidth = size.x / 2f;
    float halfHeight = size.y / 2f;
    // For a size of 100 by 50, halfWidth is 50, halfHeight 25, cp about 27.61 and cp2 about 13.81.
    float cp = KAPPA * halfWidth;
    float cp2 = KAPPA * halfHeight;

    path.reset();
    // Both branches start at the top point (0, -halfHeight). With y pointing down, the reversed
    // one goes top, left, bottom, right, and the other goes top, right, bottom, left, giving
    // opposite winding.
    if (ellipseShape.isReversed()) {
      path.moveTo(0, -halfHeight);
      path.cubicTo(0 - cp, -halfHeight, -halfWidth, 0 - cp2, -halfWidth, 0);
      path.cubicTo(-halfWidth, 0 + cp2, 0 - cp, halfHeight, 0, halfHeight);
      path.cubicTo(0 + cp, halfHeight, halfWidth, 0 + cp2, halfWidth, 0);
      path.cubicTo(halfWidth, 0 - cp2, 0 + cp, -halfHeight, 0, -halfHeight);
    } else {
      path.moveTo(0, -halfHeight);
      path.cubicTo(0 + cp, -halfHeight, halfWidth, 0 - cp2, halfWidth, 0);
      path.cubicTo(halfWidth, 0 + cp2, 0 + cp, halfHeight, 0, halfHeight);
      path.cubicTo(0 - cp, halfHeight, -halfWidth, 0 + cp2, -halfWidth, 0);
      path.cubicTo(-halfWidth, 0 - cp2, 0 - cp, -halfHeight, 0, -halfHeight);
    }

    // The curves are drawn around the origin, so the offset moves the centre to the animated
    // position.
    PointF position = positionAnimation.getValue();
    path.offset(position.x, position.y);
    path.close();
    trimPathContent.apply(path);
    pathValid = true;
    return path;
  }

  @Override
  public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public void onValueChanged() {
    invalidate();
  }

  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    for (int i = 0; i < contentsBefore.size(); i++) {
      Content content = contentsBefore.get(i);
      // Only trim paths of type SIMULTANEOUSLY that come before this content are taken.
      // Registering as their listener makes trim changes invalidate the cached path too.
      if (content instanceof TrimPathContent
          && ((TrimPathContent) content).getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
        TrimPathContent trimPath = (TrimPathContent) content;
        trimPathContent.addTrimPath(trimPath);
        trimPath.addListener(this);
      }
    }
  }
}
