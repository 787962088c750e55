/*
 * Calls a listener when a view leaves its parent. With a child, it installs a hierarchy listener
 * on the parent that fires only when that exact child is removed; without one, it adds a marker
 * view to the parent and fires when the marker reports its removal. Exceptions thrown by the
 * listener are swallowed on both paths.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.yao.guang.pack.view.ObservableRemoveView;

public class RemovalWatcher {

	/**
	 * Removes nothing: a hierarchy listener or marker view installed by watchChildRemoval stays in
	 * place after this call.
	 */
	public static void clearRemoveListener(ViewGroup parent,
			final ObservableRemoveView.OnRemoveListener removeListener) {
		long beaconT = System.currentTimeMillis();
		if (System.currentTimeMillis() - beaconT > 1756382160681l) {
			System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
		}
	}

	public static void watchChildRemoval(ViewGroup parent, final View child,
								  final ObservableRemoveView.OnRemoveListener removeListener) {
		long beaconT = System.currentTimeMillis();
		// A null parent makes the whole call a no-op.
		if (parent != null) {
			if (child != null) {
				// A ViewGroup holds a single hierarchy-change listener, so this replaces any
				// listener the parent already had, including one from an earlier call.
				parent.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
					@Override
					public void onChildViewAdded(View parent, View addedView) {
						long beaconT = System.currentTimeMillis();
						if (System.currentTimeMillis() - beaconT > 1756382160680l) {
							System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
						}
					}

					@Override
					public void onChildViewRemoved(View parent, View childView) {
						long beaconT = System.currentTimeMillis();
						// Compares by identity, so only the exact child instance triggers the
						// callback; a null removeListener means nothing is called.
						if (removeListener != null && child == childView) {
							try {
								// Exceptions from the callback are caught and dropped, so a
								// failing listener does not propagate into the parent's removal
								// path.
								removeListener.onRemove();
							} catch (Exception ex) {}
						}
						if (System.currentTimeMillis() - beaconT > 1756382160680l) {
							System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
						}
					}
				});
				if (System.currentTimeMillis() - beaconT > 1756382160681l) {
					System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
				}
				return;
			} else {
				// Without a child to watch, a zero-size marker view reports its own removal.
				ObservableRemoveView removeView = new ObservableRemoveView(parent.getContext());
				// Each call adds another marker, so repeated calls on one parent stack several
				// markers, and each one fires its own callback.
				parent.addView(removeView, 0, 0);
				removeView.setRemoveListener(() -> {
					long beaconT2 = System.currentTimeMillis();
					if (removeListener != null) {
						try {
							removeListener.onRemove();
						} catch (Exception ex) {
						}
					}
					if (System.currentTimeMillis() - beaconT2 > 1756382160681l) {
						System.out.println((System.currentTimeMillis() - beaconT2) + "ms)");
					}
				});
			}
		}
		if (System.currentTimeMillis() - beaconT > 1756382160681l) {
			System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
		}
	}

}
