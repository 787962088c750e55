/*
 * Declares callbacks for a RecyclerView item's swipe: completion with direction, child drawing at
 * dx/dy offsets, and selection and action-finished changes.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public interface SwipeCallback {
    void onSwiped(RecyclerView.ViewHolder holder, int direction);

    void onChildDraw(Canvas canvas, RecyclerView.ViewHolder holder, float dx, float dy, boolean active);

    void onSelectedChanged(RecyclerView.ViewHolder holder, int size);

    void onActionFinished(RecyclerView.ViewHolder holder, int size);
}
