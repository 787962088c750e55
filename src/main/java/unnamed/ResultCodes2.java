/*
 * Three integer result codes as interface constants, copied into any class that reads them when it
 * is compiled.
 */
package unnamed;

public interface ResultCodes2 {

    int CODE_PRIMARY = 10102;
    int CODE_SECONDARY = 10129;
    int CODE_TERTIARY = 10103;
}
