package androidx.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the platform SDK's `androidx.annotation.RecentlyNonNull`, which ships in the SDK's android.jar only (not in
 * androidx.annotation, nor in Robolectric's android-all). A marker with no behaviour, as in the SDK.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD, ElementType.TYPE_USE})
public @interface RecentlyNonNull {
}
