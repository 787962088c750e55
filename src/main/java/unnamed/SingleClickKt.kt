package unnamed

import android.view.View

/** A click that locks the view until the handler calls complete() on its listener ([setOnClickWithLock]). */
fun View.setSingleClickable(onClick: LoadMoreListener.(view: View) -> Unit) =
    setOnClickWithLock { listener, view -> listener.onClick(view) }
