/*
 * SessionCallback that also hands out an AdListener2 through getOptions.
 */
package unnamed;

public interface OptionsSource extends SessionCallback {
    AdListener2 getOptions();
}
