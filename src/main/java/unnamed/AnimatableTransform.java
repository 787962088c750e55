/*
 * Holds a layer transform as nine optional animatable properties and turns them into Lottie's
 * keyframe transform animation on request. The fields are set once at construction, and any of
 * them may be null; the no-argument constructor leaves all nine null. As a ContentModel it yields
 * no drawable content, so its values reach animation only through createAnimation.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.ModifierContent;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

/**
 * Transform for an {@link BaseLayer layer}.
 */
public class AnimatableTransform implements ModifierContent, ContentModel {
    @Nullable
    private final AnimatablePointValue anchorPoint;
    @Nullable
    private final AnimatableValue<PointF, PointF> position;
    @Nullable
    private final AnimatableScaleValue scale;
    @Nullable
    private final AnimatableFloatValue rotation;
    @Nullable
    private final AnimatableIntegerValue opacity;
    @Nullable
    private final AnimatableFloatValue startOpacity;
    @Nullable
    private final AnimatableFloatValue endOpacity;
    @Nullable
    private final AnimatableFloatValue skew;
    @Nullable
    private final AnimatableFloatValue skewAngle;

    /**
     * Every property is null, so createAnimation also passes a null anchor and null values for
     * everything else.
     */
    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    @Nullable
    public AnimatableFloatValue getSkewAngle() {
        return skewAngle;
    }

    @Nullable
    public AnimatableValue<PointF, PointF> getPosition() {
        return position;
    }

    @Nullable
    public AnimatableIntegerValue getOpacity() {
        return opacity;
    }

    @Nullable
    public AnimatablePointValue getAnchorPoint() {
        return anchorPoint;
    }

    @Nullable
    public AnimatableFloatValue getRotation() {
        return rotation;
    }

    /**
     * Builds a new animation on each call. A null anchorPoint stays null rather than being
     * wrapped, so no keyframes are read from it. The argument order here puts startOpacity and
     * endOpacity before skew and skewAngle, unlike this class's constructor.
     */
    public TransformKeyframeAnimation createAnimation() {
        // Lottie's animation reads its own transform class, whose anchor is a path value
        return new TransformKeyframeAnimation(new com.airbnb.lottie.model.animatable.AnimatableTransform(
            anchorPoint == null ? null : new AnimatablePathValue(anchorPoint.getKeyframes()), position, scale,
            rotation, opacity, startOpacity, endOpacity, skew, skewAngle));
    }

    @Nullable
    public AnimatableFloatValue getStartOpacity() {
        return startOpacity;
    }

    @Nullable
    public AnimatableFloatValue getSkew() {
        return skew;
    }

    @Nullable
    public AnimatableScaleValue getScale() {
        return scale;
    }

    @Nullable
    public AnimatableFloatValue getEndOpacity() {
        return endOpacity;
    }

    /**
     * The parameter order is skew, skewAngle, startOpacity, endOpacity, which differs from the
     * field declaration order. All four are AnimatableFloatValue, so a positional call that swaps
     * them still compiles and silently assigns the wrong property.
     */
    public AnimatableTransform(@Nullable AnimatablePointValue anchorPoint, @Nullable AnimatableValue<PointF, PointF> position,
        @Nullable AnimatableScaleValue scale, @Nullable AnimatableFloatValue rotation, @Nullable AnimatableIntegerValue opacity,
        @Nullable AnimatableFloatValue skew, @Nullable AnimatableFloatValue skewAngle, @Nullable AnimatableFloatValue startOpacity,
        @Nullable AnimatableFloatValue endOpacity) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }

    /**
     * Ignores both arguments and returns null, so callers of toContent get no Content for a
     * transform.
     */
    @Nullable
    @Override
    public Content toContent(LottieDrawable drawable, BaseLayer layer) {
        return null;
    }
}
