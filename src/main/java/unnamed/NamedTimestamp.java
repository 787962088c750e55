/*
 * Immutable pair of a name and a long timestamp, both set once by the constructor and read back
 * through getters.
 */
package unnamed;

public class NamedTimestamp {

    private String name;

    private long timestamp;

    public NamedTimestamp(String name,long timestamp){
        this.name=name;
        this.timestamp=timestamp;
    }

    public long getTimestamp(){
        return timestamp;
    }

    public String getName(){
        return name;
    }
}
