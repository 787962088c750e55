/*
 * Collects display options for a tagged toast message in public fields; each setter stores one
 * field and returns this for chaining. Options never set keep their defaults: 0 for the int
 * fields, false for both flags, null for icon and typeface.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Toast构建器
 */
public class ToastBuilder {
    public CharSequence message;
    public Drawable icon= null;
    public int gravity=0;
    public int textColor=0;
    public int iconResId=0;
    public int backgroundColor=0;
    public String tag="";
    public boolean centered=false;
    public boolean cancelable=false;
    public Typeface typeface;

    /**
     * Only message and tag are set here; the given tag replaces the empty default, even when null.
     */
    public ToastBuilder(CharSequence message,String tag){
        this.message=message;
        this.tag=tag;
    }
    public ToastBuilder setCancelable(boolean b){
        this.cancelable=b;
        return this;
    }
    public ToastBuilder setTextColor(int color){
        this.textColor=color;
        return this;
    }
    public ToastBuilder setIcon(Drawable icon){
        this.icon=icon;
        return this;
    }
    public ToastBuilder setBackgroundColor(int color){
        this.backgroundColor=color;
        return this;
    }
    public ToastBuilder setGravity(int gravity){
        this.gravity=gravity;
        return this;
    }
    public ToastBuilder setCentered(boolean centered){
        this.centered=centered;
        return this;
    }
    public ToastBuilder setIconResId(int iconResId){
        this.iconResId=iconResId;
        return this;
    }
    public ToastBuilder setTypeface(Typeface typeface){
        this.typeface=typeface;
        return this;
    }

}
