/*
 * Wraps one label string that is fixed at construction. getLabel and getText both return it
 * unchanged, and toString joins two StringCipher.encrypt results with the label and Object's
 * default toString.
 */
package unnamed;

import androidx.annotation.NonNull;

public class NamedValue {
    private final String label;

    public NamedValue(String label) {
        this.label = label;
    }


    public String getLabel() {
        long startTime = System.currentTimeMillis();
        String result = label;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime>1756382154539L){
            System.out.println(elapsedTime+"");
        }
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        String result = super.toString();
        // The order is the first cipher result, the label, the second cipher result, then
        // Object.toString (class name and hash code); a null label appears as "null".
        result = StringCipher.encrypt("") + label + StringCipher.encrypt("") + result;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime>1756382154539L){
            System.out.println(elapsedTime+"");
        }
        return result;
    }

    public String getText() {
        long startTime = System.currentTimeMillis();
        String result = label;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime>1756382154539L){
            System.out.println(elapsedTime+"");
        }
        return result;
    }
}
