/*
 * Builds a group layer from a list of layer models and passes bounds queries, progress, key-path
 * lookups and drawing down to the child layers it creates. The constructor creates each child with
 * BaseLayer.forModel, pairs each matte layer with the layer it mattes, and then links parents
 * through a map keyed by model id. setProgress reshapes the incoming progress through optional
 * time remapping, time stretch and start progress before handing it to every child. drawLayer
 * clips to the precomp size and draws children from last to first. hasMatte and hasMasks cache
 * their first answer in Boolean fields and never recompute it.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.utils.Utils;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.model.layer.ShapeLayer;

import java.util.ArrayList;
import java.util.List;

public class CompositionLayer extends BaseLayer {
  /**
   * Children in model order. A matte layer is not kept here; it is reached only through
   * setMatteLayer on the layer it mattes.
   */
  private final List<BaseLayer> layers = new ArrayList<>();
  /**
   * Precomp bounds mapped into canvas space, overwritten on each drawLayer call.
   */
  private final RectF newClipRect = new RectF();
  /**
   * Scratch rectangle that each child writes its bounds into during getBounds.
   */
  private final RectF rect = new RectF();

  private Paint layerPaint = new Paint();

  /**
   * Null until hasMatte first runs; after that it holds the cached answer.
   */
  @Nullable private Boolean hasMatte;
  @Nullable private Boolean hasMasks;

  /**
   * Null when the model has no time remap or when a null TIME_REMAP callback has cleared it.
   * setProgress branches on this value.
   */
  @Nullable
  private BaseKeyframeAnimation<Float, Float> timeRemapping;

  public CompositionLayer(
      LottieDrawable lottieDrawable, Layer layerModel, List<Layer> layerModels,
      LottieComposition composition) {
    super(lottieDrawable, layerModel);
    AnimatableFloatValue timeRemapping = layerModel.getTimeRemapping();
    if (timeRemapping != null) {
      this.timeRemapping = timeRemapping.createAnimation();
      addAnimation(this.timeRemapping);
      // Registers this layer for updates whenever the remap value changes.
      this.timeRemapping.addUpdateListener(this);
    } else {
      this.timeRemapping = null;
    }
    // Sized from the whole composition's layer count rather than from the size of layerModels.
    LongSparseArray<BaseLayer> layerMap =
        new LongSparseArray<>(composition.getLayers().size());

    BaseLayer mattedLayer = null;

    // Models are walked from last to first. A layer whose getMatteType() is ADD or INVERT is met first,
    // and the model just before it becomes its matte. Inserting at index 0 keeps layers in model
    // order, and matte layers are never added to it.
    for (int i = layerModels.size() - 1; i >= 0; i--) {
      Layer lm = layerModels.get(i);
      BaseLayer layer = BaseLayer.forModel(lm, lottieDrawable, composition);
      if (layer == null) {
        continue;
      }
      // Matte layers go into the map too, so they can act as parents. Two layers with the same
      // getId() key leave only the later one mapped.
      layerMap.put(layer.getLayerModel().getId(), layer);

      // Example: models [A, B] where B's matte type is ADD. At i=1, B is added to layers and
      // becomes mattedLayer. At i=0, A becomes B's matte and is left out, so layers ends as [B].
      if (mattedLayer != null) {
        mattedLayer.setMatteLayer(layer);
        mattedLayer = null;
      } else {
        layers.add(0, layer);
        switch (lm.getMatteType()) {
          case ADD:
          case INVERT:
            mattedLayer = layer;
            break;
        }
      }
    }

    // Parents are linked only after every child exists, because a parent can sit at any index. A
    // child whose parent id has no entry keeps no parent.
    for (int i = 0; i < layerMap.size(); i++) {
      BaseLayer layerView = layerMap.get(layerMap.keyAt(i));
      if (layerView == null) {
        continue;
      }
      BaseLayer parentLayer = layerMap.get(layerView.getLayerModel().getParentId());
      if (parentLayer != null) {
        layerView.setParentLayer(parentLayer);
      }
    }
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);
    for (int i = layers.size() - 1; i >= 0; i--) {
      // Clearing rect first means a child that reports nothing adds nothing, since RectF.union
      // ignores an empty rectangle.
      rect.set(0, 0, 0, 0);
      BaseLayer layer = this.layers.get(i);
      // Each child measures itself with boundsMatrix and with its own parents applied, and the
      // result is unioned in.
      layer.getBounds(rect, this.boundsMatrix, true);
      outBounds.union(rect);
    }
  }

  @Override
  public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    super.addValueCallback(property, callback);
    // A TIME_REMAP callback replaces the model's remap animation with one driven by the callback.
    // A null callback drops remapping, so setProgress goes back to subtracting start progress.
    if (property == LottieProperty.TIME_REMAP) {
      if (callback == null) {
        if (timeRemapping != null) {
          timeRemapping = null;
        }
      } else {
        timeRemapping = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<Float>) callback);
        addAnimation(timeRemapping);
      }
    }
  }

  /**
   * True if this layer or any direct child has a matte on itself; grandchildren are not inspected.
   * The answer is cached after the first call.
   */
  public boolean hasMatte() {
    if (hasMatte == null) {
      if (hasMatteOnThisLayer()) {
        hasMatte = true;
        return true;
      }

      for (int i = layers.size() - 1; i >= 0; i--) {
        BaseLayer layer = layers.get(i);
        if (layer.hasMatteOnThisLayer()) {
          hasMatte = true;
          return true;
        }
      }
      hasMatte = false;
    }
    return hasMatte;
  }

  /**
   * Checks ShapeLayer children for their own masks and checks nested CompositionLayer children
   * recursively. Masks on this layer or on other child types do not count. The answer is cached
   * after the first call.
   */
  public boolean hasMasks() {
    if (hasMasks == null) {
      for (int i = layers.size() - 1; i >= 0; i--) {
        BaseLayer layer = layers.get(i);
        if (layer instanceof ShapeLayer) {
          if (layer.hasMasksOnThisLayer()) {
            hasMasks = true;
            return true;
          }
        } else if (layer instanceof CompositionLayer && ((CompositionLayer) layer).hasMasks()) {
          hasMasks = true;
          return true;
        }
      }
      hasMasks = false;
    }

    return hasMasks;
  }

  /**
   * Delegates to each child with the same depth and partial path, so this layer adds no key-path
   * segment of its own.
   */
  @Override
  public void resolveKeyPath(
      KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    for (int i = 0; i < layers.size(); i++) {
      BaseLayer layer = layers.get(i);
      layer.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }
  }

  @Override
  public void setProgress(@FloatRange(from = 0f, to = 1f) float progress) {
    // Example without remap: progress 0.5, time stretch 2 and start progress 0.1 give 0.5 / 2 -
    // 0.1 = 0.15. With remap value 2, frame rate 30, start frame 0 and 120 duration frames,
    // progress becomes 60 / 120.01, about 0.49996. That value is then divided by the stretch, and
    // start progress is not subtracted.
    super.setProgress(progress);
    if (timeRemapping != null) {
      // The duration is recomputed on every call.
      float duration = lottieDrawable.getComposition().getDurationFrames() + 0.01f;
      float localStartFrame = layerModel.getComposition().getStartFrame();
      progress = (timeRemapping.getValue() * layerModel.getComposition().getFrameRate() -
          localStartFrame) / duration;
    }
    // A zero stretch is skipped, since dividing by it would give an infinite or NaN progress.
    if (layerModel.getTimeStretch() != 0f) {
      progress /= layerModel.getTimeStretch();
    }
    if (timeRemapping == null) {
      progress -= layerModel.getStartProgress();
    }

    for (int i = layers.size() - 1; i >= 0; i--) {
      layers.get(i).setProgress(progress);
    }
  }

  @Override
  public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    L.beginSection("CompositionLayer#draw");
    // The clip covers the precomp size in canvas coordinates. A zero width or height leaves it
    // empty, and then no clip is applied below.
    newClipRect.set(0, 0, layerModel.getPreCompWidth(), layerModel.getPreCompHeight());
    parentMatrix.mapRect(newClipRect);

    // The group is faded as one offscreen layer only when opacity-to-layers is enabled, there is
    // more than one child and alpha is partial. This keeps overlapping children from each being
    // faded and stacking.
    boolean isRenderingWithOffScreen = lottieDrawable.isApplyingOpacityToLayersEnabled() && layers.size() > 1 &&
        parentAlpha != 255;
    if (isRenderingWithOffScreen) {
      layerPaint.setAlpha(parentAlpha);
      Utils.saveLayerCompat(canvas, newClipRect, layerPaint);
    } else {
      // Either branch pushes exactly one canvas state, which the single restore at the end pops.
      canvas.save();
    }

    // The offscreen layer's paint carries the alpha, so children draw fully opaque into it.
    if (isRenderingWithOffScreen) {
      parentAlpha = 255;
    }

    for (int i = layers.size() - 1; i >= 0; i--) {
      boolean nonEmptyClip = true;
      if (!newClipRect.isEmpty()) {
        // clipRect returns false when the clip becomes empty, and in that case the child is
        // skipped.
        nonEmptyClip = canvas.clipRect(newClipRect);
      }
      if (nonEmptyClip) {
        layers.get(i).draw(canvas, parentMatrix, parentAlpha);
      }
    }

    canvas.restore();
    L.endSection("CompositionLayer#draw");
  }
}
