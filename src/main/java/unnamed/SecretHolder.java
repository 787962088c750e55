/*
 * Holds one credential item: a fixed description string and a flag, while subclasses add the
 * secret itself as a char array, boolean or string, and clear() wipes whatever each one stores.
 * Callers set or copy the secret in, read it back and call clear() when done; none of these
 * setters changes the base value.
 */
package unnamed;
import org.eclipse.jgit.internal.JGitText;

import java.util.Arrays;

public abstract class SecretHolder{

    private final String value;

    /**
     * Exposed only through isPersistent; the char array holders pass true and the string and
     * boolean holders pass false.
     */
    private final boolean tracksStringView;

    public boolean isPersistent() {
        return tracksStringView;
    }

    public String getValue() {
        return value;
    }

    public SecretHolder(String value, boolean tracksStringView) {
        this.value = value;
        this.tracksStringView = tracksStringView;
    }

    /**
     * Each subclass resets its own stored secret; the description in value is kept.
     */
    public abstract void clear();

    public static class DefaultCharArrayHolder extends CharArrayHolder {
        public DefaultCharArrayHolder() {
            // Uses JGit's localized password label as the description.
            super(JGitText.get().credentialPassword, true);
        }

        public DefaultCharArrayHolder(String description) {
            super(description, true);
        }
    }

    public static class CharArrayHolder extends SecretHolder {
        private char[] secret;

        public CharArrayHolder(String value, boolean tracksStringView) {
            super(value, tracksStringView);
        }

        @Override
        public void clear() {
            // Overwrites every character before dropping the reference, so the secret does not
            // linger in the array that was handed in.
            if (secret != null) {
                Arrays.fill(secret, '\0');
                secret = null;
            }
        }

        /**
         * Stores the caller's array itself, not a copy, so a later clear() also zero-fills the
         * caller's array.
         */
        public void setChars(char[] toStore) {
            clear();
            secret = toStore;
        }

        public char[] getChars() {
            return secret;
        }

        /**
         * Makes a private copy, so the caller may wipe its own array; a null argument leaves the
         * holder empty after the clear.
         */
        public void copyChars(char[] toCopy) {
            clear();
            if (toCopy != null) {
                secret = new char[toCopy.length];
                System.arraycopy(toCopy, 0, secret, 0, toCopy.length);
            }
        }

    }

    public static class BooleanHolder extends SecretHolder {
        private boolean flag;

        public BooleanHolder(String name) {
            super(name, false);
        }

        @Override
        public void clear() {
            flag = false;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }

    public static class StringHolder extends SecretHolder {

        /**
         * Shadows the base value: getValue returns the constructor description, while getText
         * returns this stored text.
         */
        private String value;

        public StringHolder(String value, boolean tracksStringView) {
            super(value, tracksStringView);
        }

        @Override
        public void clear() {
            value = null;
        }

        public String getText() {
            return value;
        }

        public void setText(String text) {
            this.value = text;
        }
    }

    public static class DefaultStringHolder extends StringHolder {
        public DefaultStringHolder() {
            super(JGitText.get().credentialUsername, false);
        }
    }

    public static class ImmutableStringHolder extends SecretHolder {

        public ImmutableStringHolder(String value) {
            super(value, false);
        }

        /**
         * Holds only the constructor value, so there is nothing to wipe.
         */
        @Override
        public void clear() {
        }
    }

}
