package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * Helper class for loading drawables.
 */
public final class DrawableLoader {

    /**
     * The flag is volatile so a false value set on one thread is seen by all threads. Once false,
     * AppCompat is skipped for the rest of the process and loading goes straight to resources.
     */
    private static volatile boolean appCompatAvailable = true;

    private DrawableLoader() {
    }

    public static Drawable getDrawable(
            Context context,
            @DrawableRes int resId,
            @Nullable Resources.Theme theme) {
        // Both contexts are the same here, so an IllegalStateException from AppCompat is always
        // rethrown.
        return loadDrawable(context, context, resId, theme);
    }

    private static Drawable loadDrawable(
            Context context,
            Context resourceContext,
            @DrawableRes int resId,
            @Nullable Resources.Theme theme) {
        try {
            if (appCompatAvailable) {
                // Prefer AppCompat if it's available on the classpath
                return loadAppCompat(resourceContext, resId, theme);
            }
        } catch (NoClassDefFoundError e) {
            // AppCompat is missing from the classpath; don't try it again.
            appCompatAvailable = false;
        } catch (IllegalStateException e) {
            // Only fall back to ContextCompat when the resource context belongs to
            // another package; otherwise the failure is passed on.
            if (context.getPackageName().equals(resourceContext.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(resourceContext, resId);
        } catch (Resources.NotFoundException e) {
            // Fall back to loading from resources below.
        }
        // Load directly from the resources, using the resource context's theme
        // when none is given.
        return loadFromResources(
                resourceContext,
                resId,
                theme == null ? resourceContext.getTheme() : theme);
    }

    /**
     * With no theme, the AppCompat path uses resourceContext as is, and the resource fallback uses
     * resourceContext's own theme.
     */
    public static Drawable getDrawableFromContext(Context context, Context resourceContext, @DrawableRes int resId) {
        return loadDrawable(context, resourceContext, resId, null);
    }

    private static Drawable loadFromResources(
            Context context,
            @DrawableRes int resId,
            @Nullable Resources.Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), resId, theme);
    }

    private static Drawable loadAppCompat(
            Context context,
            @DrawableRes int resId,
            @Nullable Resources.Theme theme) {
        // The wrapper makes AppCompat resolve theme attributes against the given theme instead of
        // the context's own.
        if (theme != null) {
            context = new ContextThemeWrapper(context, theme);
        }

        return AppCompatResources.getDrawable(context, resId);
    }

}
