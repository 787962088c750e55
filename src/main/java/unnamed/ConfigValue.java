/*
 * Holds a string value and an optional flag; an unset flag reads as false, and matching against a
 * null or empty string always returns false.
 */
package unnamed;

import android.text.TextUtils;

public class ConfigValue {
    public String value;
    public Boolean flag;

    public void setFlag(boolean foo) {
        flag = foo;
    }

    public boolean matchesValue(String foo) {
        if (TextUtils.isEmpty((foo))) {
            return false;
        }
        return TextUtils.equals(value , foo);
    }

    public boolean hasFlag() {
        return flag != null;
    }

    public void setValue(String foo) {
        value = foo;
    }

    public boolean isFlag() {
        return flag != null ? flag : false;
    }
}
