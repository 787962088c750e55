/*
 * Immutable model of a trim path: it stores a name, start and end float values, an offset
 * transform and a hidden flag, and turns itself into drawable content for a layer.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.animation.content.ShapeContent;
import com.airbnb.lottie.animation.content.TrimPathContent;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

/**
 * Defines the offset, start and end of a path.
 */
public class ShapeTrimPath2 implements ContentModel {
    private final String name;
    private final AnimatableFloatValue start;
    private final AnimatableFloatValue end;
    /**
     * Unlike start and end, the offset is kept as an AnimatableTransform.
     */
    private final AnimatableTransform offset;
    private final boolean hidden;

    public ShapeTrimPath2(
            String name,
            AnimatableFloatValue start,
            AnimatableFloatValue end,
            AnimatableTransform offset,
            boolean hidden) {
        this.name = name;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }

    @Nullable
    @Override
    public ShapeContent toContent(LottieDrawable drawable, BaseLayer layer) {
        // A new TrimPathContent is built on every call and receives this model, from which it can
        // read the stored values.
        return new TrimPathContent(drawable, layer, this);
    }

    public boolean isHidden() {
        return hidden;
    }

    public String getName() {
        return name;
    }

    public AnimatableFloatValue getStart() {
        return start;
    }

    public AnimatableFloatValue getEnd() {
        return end;
    }

    public AnimatableTransform getOffset() {
        return offset;
    }
}
