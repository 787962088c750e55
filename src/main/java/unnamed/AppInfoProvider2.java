/*
 * Contract for supplying a name string and a MarkerResolver configuration object.
 */
package unnamed;

public interface AppInfoProvider2 {

    String getName();

    MarkerResolver getConfig();
}
