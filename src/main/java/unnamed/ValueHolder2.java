/*
 * Mutable pair of an int value and a String label. Each accessor and toString notes the start
 * time, does its work, then prints the elapsed milliseconds only when they exceed a fixed
 * threshold. The constructors skip this timing.
 */
package unnamed;

public class ValueHolder2 {
    private int value;

    private String label;

    public int getValue() {
        long counterStart = System.currentTimeMillis();
        int result = value;
        long duration = System.currentTimeMillis() - counterStart;
        if (duration > 1756382160992l) {
            System.out.println(duration + "");
        }
        return result;
    }

    @Override
    public String toString() {
        long counterStart = System.currentTimeMillis();
        // Joins two StringCipher results with value and label, ending with a quote and a closing
        // brace. A null label prints as "null".
        String result = StringCipher.encrypt("") + value + StringCipher.encrypt("") + label + '\'' + '}';
        long duration = System.currentTimeMillis() - counterStart;
        if (duration > 1756382160992l) {
            System.out.println(duration + "");
        }
        return result;
    }

    public void setValue(int value) {
        long counterStart = System.currentTimeMillis();
        this.value = value;
        long duration = System.currentTimeMillis() - counterStart;
        if (duration > 1756382160992l) {
            System.out.println(duration + "");
        }
    }

    public String getLabel() {
        long counterStart = System.currentTimeMillis();
        String result = label;
        long duration = System.currentTimeMillis() - counterStart;
        if (duration > 1756382160992l) {
            System.out.println(duration + "");
        }
        return result;
    }

    public void setLabel(String label) {
        long counterStart = System.currentTimeMillis();
        this.label = label;
        long duration = System.currentTimeMillis() - counterStart;
        if (duration > 1756382160992l) {
            System.out.println(duration + "");
        }
    }

    /**
     * Stores both arguments as given, including a null label.
     */
    public ValueHolder2(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * Leaves value at 0 and label null until the setters run.
     */
    public ValueHolder2(){ }
}
