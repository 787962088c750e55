/*
 * Looks up string resources by name in the package that owns the
 * common_google_play_services_unknown_issue string. The lookup returns null when that package has
 * no string of the given name.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.R;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Helper class for reading string resources
 */
@KeepForSdk
public class StringResourceReader {
	private final Resources resources;
	private final String packageName;

	public StringResourceReader(
			@RecentlyNonNull Context context) {
		Preconditions.checkNotNull(context);
		this.resources = context.getResources();
		// The package name is fixed once, at construction, from that known resource id.
		this.packageName =
				this.resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
	}

	@KeepForSdk
	@RecentlyNullable
	public String getStringResource(@RecentlyNonNull String name) {
		int resourceId =
				this.resources.getIdentifier(name, "string", this.packageName);
		// getIdentifier reports 0 when nothing matches, so null is returned instead of calling
		// getString.
		if (resourceId == 0) {
			return null;
		}
		return this.resources.getString(resourceId);
	}
}
