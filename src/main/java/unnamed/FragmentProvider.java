/*
 * Contract for any object that can hand out an AndroidX Fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentProvider {

    Fragment getFragment();
}
