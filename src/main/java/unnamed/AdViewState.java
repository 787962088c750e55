/*
 * Holds the mutable display state of one ad view: flags such as visible, attached, measured and
 * pressed, plus a container view, an int array, an event handler and a JSON object of extras. Most
 * methods are plain accessors. The real logic sits in copy, which duplicates the state shallowly,
 * and in mergeExtras, markShown and clearExtras, which together manage the lazily created extras
 * object. Objects passed in are stored by reference, not cloned, so callers and copies see each
 * other's changes to the array, the container and the extras.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class AdViewState {
    private int index;
    private boolean visible;
    /**
     * Null until markShown or mergeExtras fills it, and it may be the very object that was handed
     * to mergeExtras.
     */
    private JSONObject extras;
    private ViewGroup container;
    private String tag;
    private boolean expanded = false;
    private EventHandler3 handler;
    /**
     * Kept by reference, so setValues, getValues and copy all work on the same array.
     */
    private int[] values;
    private String label;
    private boolean locked;
    private boolean ready;
    /**
     * Apart from its getter, this flag is read only by copy, where it decides whether the extras
     * go with the copy.
     */
    private boolean attached = false;
    private boolean measured = false;
    private boolean pressed = false;

    public void setLabel(String label) {
        long currentTimeMillis = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
    }

    @NonNull
    public AdViewState copy() {
        long currentTimeMillis = System.currentTimeMillis();
        // Builds a shallow copy in which the container, the array, the handler and any extras are
        // the same objects as here; pressed is not carried over, so the copy starts with pressed
        // false.
        AdViewState copy = new AdViewState();
        copy.container = container;
        copy.visible = visible;
        copy.locked = locked;
        copy.ready = ready;
        copy.label = label;
        // Shared array: writing into it through either object changes both.
        copy.values = values;
        copy.index = index;
        copy.handler = handler;
        copy.expanded = expanded;
        copy.tag = tag;
        copy.measured = measured;
        // When not attached, the copy's extras stay null, so a later markShown on the copy creates
        // its own object.
        copy.attached = attached;
        // extras are only shared with the copy while attached
        if (attached) copy.extras = extras;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
        return copy;
    }

    public boolean isAttached() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = attached;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
        return result;
    }

    public int getIndex() {
        long currentTimeMillis = System.currentTimeMillis();
        int result = index;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
        return result;
    }

    public void setIndex(int index) {
        long currentTimeMillis = System.currentTimeMillis();
        this.index = index;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
    }

    public boolean isVisible() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = visible;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
        return result;
    }

    /**
     * With no extras yet, the argument itself is adopted, so later markShown calls write into the
     * caller's object; a null argument then leaves extras null.
     */
    public void mergeExtras(JSONObject ad) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.extras == null) {
            this.extras = ad;
        } else {
            // Otherwise both objects go to DeviceReporter.copyJson, the incoming one first, and
            // this state keeps its own extras object.
            DeviceReporter.copyJson(ad, this.extras);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
    }

    public boolean isExpanded() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = expanded;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
        return result;
    }

    public void setLocked(boolean locked) {
        long currentTimeMillis = System.currentTimeMillis();
        this.locked = locked;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
    }

    public void setPressed(boolean pressed) {
        long currentTimeMillis = System.currentTimeMillis();
        this.pressed = pressed;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
    }

    public void markShown() {
        long currentTimeMillis = System.currentTimeMillis();
        // Created on demand so that marking works before any mergeExtras and after clearExtras.
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            // Writes true under a fixed key, so calling markShown again just writes the same
            // value.
            extras.put(StringCipher.encrypt(""), true);
        } catch (JSONException e) {
            // The exception is only printed, and extras keeps the object it held before the put.
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
    }

    public void clearExtras() {
        long currentTimeMillis = System.currentTimeMillis();
        // Drops only this reference: a copy or caller that holds the old object keeps its
        // contents, and the next markShown starts a fresh object.
        extras = null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
    }

    public boolean isPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = pressed;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
        return result;
    }

    public void setReady(boolean ready) {
        long currentTimeMillis = System.currentTimeMillis();
        this.ready = ready;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
    }

    public boolean isMeasured() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = measured;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
        return result;
    }

    public void setValues(int[] values) {
        long currentTimeMillis = System.currentTimeMillis();
        // Stores the caller's array itself, so later edits the caller makes to it show up here.
        this.values = values;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
    }

    public boolean isLocked() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = locked;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
        return result;
    }

    public void setVisible(boolean visible) {
        long currentTimeMillis = System.currentTimeMillis();
        this.visible = visible;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
    }

    public void setTag(String tag) {
        long currentTimeMillis = System.currentTimeMillis();
        this.tag = tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
    }

    public void setContainer(ViewGroup container) {
        long currentTimeMillis = System.currentTimeMillis();
        this.container = container;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
    }

    public ViewGroup getContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup result = container;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
        return result;
    }

    public JSONObject getExtras() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the live object, so changes made through it alter this state directly.
        JSONObject result = extras;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
        return result;
    }

    public String getTag() {
        long currentTimeMillis = System.currentTimeMillis();
        String result = tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
        return result;
    }

    public void setAttached(boolean attached) {
        long currentTimeMillis = System.currentTimeMillis();
        // Set this before calling copy if the copy should share the extras.
        this.attached = attached;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
    }

    public void setMeasured(boolean measured) {
        long currentTimeMillis = System.currentTimeMillis();
        this.measured = measured;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
    }

    public EventHandler3 getHandler() {
        long currentTimeMillis = System.currentTimeMillis();
        EventHandler3 result = handler;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
        return result;
    }

    public void setExpanded(boolean expanded) {
        long currentTimeMillis = System.currentTimeMillis();
        this.expanded = expanded;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
    }

    public void setHandler(EventHandler3 handler) {
        long currentTimeMillis = System.currentTimeMillis();
        // Any copy made after this call shares the same handler instance.
        this.handler = handler;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
    }

    public int[] getValues() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the stored array itself, not a clone; it is null until setValues is called.
        int[] result = values;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
        return result;
    }

    public String getLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        String result = label;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
        return result;
    }

    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = ready;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382160979L) System.out.println(elapsed + "");
        return result;
    }
}
