/*
 * Combines ContextAware and OptionsAware and shares one constant computed by StringCipher.
 */
package unnamed;

public interface NamedSettings extends ContextAware, OptionsAware {

    String EMPTY = StringCipher.encrypt("");
}
