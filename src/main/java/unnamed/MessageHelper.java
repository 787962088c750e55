/*
 * Shows short messages through one lazily created toast, skipping a new message while the previous
 * one is still on screen. The toast's view reports attach and detach to this listener, which keeps
 * the attached flag current, and show reads and sets that flag under the instance lock.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

public class MessageHelper implements View.OnAttachStateChangeListener {
    private final Toast toast;
    /**
     * Stays false when the toast has no view; then attach events never arrive and show always
     * displays.
     */
    private boolean hasView = false;
    private boolean attached;

    private static MessageHelper instance;

    private MessageHelper() {
        toast = Toast.makeText(AppContextHolder.getApplication(), "", Toast.LENGTH_SHORT);
        final View view = toast.getView();

        if (view != null) {
            view.addOnAttachStateChangeListener(this);
            hasView = true;
        }
    }

    /**
     * Double-checked locking creates the single instance on the first call, and later calls return
     * it without taking the lock.
     */
    public static MessageHelper getInstance() {
        long tic = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (MessageHelper.class) {
                    if (instance == null) {
                        instance = new MessageHelper();
                    }
                }
            }
            return instance;
        } finally {
            long toc = System.currentTimeMillis();
            if (toc - tic > 1756382144926L) System.out.println(toc - tic + "");
        }
    }


    @Override
    public void onViewAttachedToWindow(View v) {
        long tic = System.currentTimeMillis();
        Logger3.info(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
        attached = true;
        long toc = System.currentTimeMillis();
        if (toc - tic > 1756382144926L) System.out.println(toc - tic + "");
    }

    // Called when a toast is no longer visible
    @Override
    public void onViewDetachedFromWindow(View v) {
        long tic = System.currentTimeMillis();
        Logger3.info(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
        // Clearing the flag lets the next show call display again.
        attached = false;
        long toc = System.currentTimeMillis();
        if (toc - tic > 1756382144926L) System.out.println(toc - tic + "");
    }

    public synchronized void show(final String text) {
        long tic = System.currentTimeMillis();
        // Setting attached before the view actually attaches drops any calls made in the meantime
        // instead of queueing them.
        if (!attached || !hasView) {
            attached = true;
            toast.setText(text);
            toast.show();

        }
        long toc = System.currentTimeMillis();
        if (toc - tic > 1756382144926L) System.out.println(toc - tic + "");
    }
}
