package unnamed;

import com.caverock.androidsvg.CSSParser;
import com.caverock.androidsvg.PreserveAspectRatio;
import com.caverock.androidsvg.SVG;

/**
 * Mutable holder of render options. Every field starts null, meaning "not set", and the fields are
 * public, so callers can read or assign them without going through the setters.
 */
public class SvgRenderBuilder {
    public CSSParser.Oobbtx stylesheet = null;
    public PreserveAspectRatio aspectRatio = null;
    public String mediaType = null;
    public SVG.u3007Ooobbtx visibleArea = null;
    public String title = null;
    public SVG.u3007Ooobbtx viewBox = null;

    public SvgRenderBuilder() { }

    /**
     * Same as the no-arg constructor. Each call returns a new, independent builder.
     */
    public static SvgRenderBuilder create() {
        return new SvgRenderBuilder();
    }

    /**
     * Sets the title for the rendered SVG.
     *
     * @param title   the title to set.
     * @return  this {@link SvgRenderBuilder} instance.
     */
    public SvgRenderBuilder setTitle(final String title) {
        // Passing null clears the title again, so hasTitle() returns false afterwards.
        this.title = title;
        return this;
    }

    /**
     * @return  whether {@link #setTitle(String)} has been called.
     */
    public boolean hasTitle() {
        return title != null;
    }

    /**
     * Sets the ViewBox for the rendered SVG.
     *
     * @param minX   the minX attribute for the viewBox.
     * @param minY   the minY attribute for the viewBox.
     * @param width   the width attribute for the viewBox.
     * @param height   the height attribute for the viewBox.
     * @return  this {@link SvgRenderBuilder} instance.
     */
    public SvgRenderBuilder setViewBox(final float minX, final float minY, final float width, final float height) {
        // Each call allocates a new rectangle and replaces any earlier viewBox rather than
        // changing it.
        this.viewBox = new SVG.u3007Ooobbtx(minX, minY, width, height);
        return this;
    }

    /**
     * Sets the Visible Area for the rendered SVG.
     * By default, no Visible Area is set.
     *
     * @param minX   the upper left x position of the visible area.
     * @param minY   the upper left y position of the visible area.
     * @param width   the width of the visible area.
     * @param height   the height of the visible area.
     * @return  this {@link SvgRenderBuilder} instance.
     */
    public SvgRenderBuilder setVisibleArea(final float minX, final float minY, final float width, final float height) {
        this.visibleArea = new SVG.u3007Ooobbtx(minX, minY, width, height);
        return this;
    }

    /**
     * Set a media type for the render operation.
     *
     * @param mediaType the media type to use for filtering the CSS renderer.
     * @return this {@link SvgRenderBuilder} instance.
     */
    public SvgRenderBuilder setMediaType(final String mediaType) {
        // Passing null clears the media type, so hasMediaType() returns false afterwards.
        this.mediaType = mediaType;
        return this;
    }

    /**
     * @return whether a stylesheet with at least one rule has been set via {@link #setCss(String)}.
     */
    public boolean hasStyles() {
        return stylesheet != null && stylesheet.Oo0bbtx() > 0;
    }

    /**
     * @return whether {@link #setVisibleArea(float, float, float, float)} has been called.
     */
    public boolean hasVisibleArea() {
        return visibleArea != null;
    }

    /**
     * Set the Stylesheet to use for this render operation.
     *
     * @param css   the CSS String to render.
     * @return  this {@link SvgRenderBuilder} instance.
     */
    public SvgRenderBuilder setCss(final String css) {
        // The CSS is parsed here, once per call. A later call replaces the previous stylesheet
        // instead of merging rules with it.
        stylesheet = new CSSParser(CSSParser.Source.RenderOptions).〇o0〇o0bbtx(css);
        return this;
    }

    /**
     * @return whether {@link #setAspectRatio(PreserveAspectRatio)} has been called.
     */
    public boolean hasAspectRatio() {
        return aspectRatio != null;
    }

    /**
     * @return whether {@link #setMediaType(String)} has been called.
     */
    public boolean hasMediaType() {
        return mediaType != null;
    }

    /**
     * @return whether {@link #setViewBox(float, float, float, float)} has been called.
     */
    public boolean hasViewBox() {
        return viewBox != null;
    }

    /**
     * Set the alignment and scale factor for this render operation.
     *
     * @param aspectRatio   the alignment and fitting method to use.
     * @return  this {@link SvgRenderBuilder} instance.
     */
    public SvgRenderBuilder setAspectRatio(final PreserveAspectRatio aspectRatio) {
        // Passing null clears the setting, so hasAspectRatio() returns false afterwards.
        this.aspectRatio = aspectRatio;
        return this;
    }

    /**
     * Copies references, not contents, so both builders then share the same stylesheet, aspect
     * ratio and rectangle objects. Strings are immutable, so sharing them has no effect.
     */
    public SvgRenderBuilder(SvgRenderBuilder other) {
        // A null source leaves every option unset, the same as a new builder.
        if (other == null) {
            return;
        }
        this.stylesheet = other.stylesheet;
        this.aspectRatio = other.aspectRatio;
        this.mediaType = other.mediaType;
        this.visibleArea = other.visibleArea;
        this.title = other.title;
        this.viewBox = other.viewBox;
    }

}
