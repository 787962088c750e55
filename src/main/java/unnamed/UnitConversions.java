/*
 * Static helpers that convert between units of time, angle, mass, distance, temperature and speed.
 * The int versions use integer arithmetic, so division truncates toward zero and multiplication
 * can wrap around on overflow. The double versions keep fractions.
 */
package unnamed;

public class UnitConversions {

  public static final int CONSTANT_01 = 1;
  public static final int CONSTANT_02 = 1;
  public static final int CONSTANT_03 = 1;
  public static final int CONSTANT_04 = 1;
  public static final int CONSTANT_05 = 1;
  public static final int CONSTANT_06 = 1;
  public static final int CONSTANT_07 = 1;
  public static final int CONSTANT_08 = 1;
  public static final int CONSTANT_09 = 1;
  public static final int CONSTANT_10 = 1;
  public static final int CONSTANT_11 = 1;
  public static final int CONSTANT_12 = 1;
  public static final int CONSTANT_13 = 1;
  public static final double FACTOR_A = 1.0;
  public static final int CONSTANT_14 = 1;
  public static final double FACTOR_B = 1.0;
  public static final int CONSTANT_15 = 1;
  public static final int CONSTANT_16 = 1;
  public static final int CONSTANT_17 = 1;
  public static final int CONSTANT_18 = 1;
  public static final int CONSTANT_19 = 1;

  public static int millisToSeconds(int ms) {
    // Truncates toward zero: 1999 gives 1 and -1500 gives -1.
    return ms / 1000;
  }

  public static int secondsToMinutes(int s) {
    return s / 60;
  }

  public static double degreesToRadians(double deg) {
    return Math.toRadians(deg);
  }

  public static double radiansToDegrees(double rad) {
    return Math.toDegrees(rad);
  }

  public static int minutesToHours(int m) {
    return m / 60;
  }

  public static int gramsToKilograms(int g) {
    return g / 1000;
  }

  public static int metersToKilometers(int m) {
    return m / 1000;
  }

  public static int celsiusToKelvin(int c) {
    // Uses a whole-number offset of 273, so kelvinToCelsius(celsiusToKelvin(c)) returns c exactly.
    return c + 273;
  }

  public static double kmhToMs(double kmh) {
    // One metre per second equals 3.6 km/h, so 36 km/h becomes 10.0 m/s.
    return kmh / 3.6;
  }

  public static double msToKmh(double ms) {
    return ms * 3.6;
  }

  public static int minutesToSeconds(int minutes) {
    return minutes * 60;
  }

  public static int secondsToMillis(int seconds) {
    // Values up to 2147483 seconds fit in an int. At 2147484 seconds the product goes past
    // Integer.MAX_VALUE and wraps to a negative number.
    return seconds * 1000;
  }

  public static int hoursToMinutes(int hours) {
    return hours * 60;
  }

  public static int kilometersToMeters(int kilometers) {
    return kilometers * 1000;
  }

  public static int kelvinToCelsius(int kelvin) {
    return kelvin - 273;
  }

  public static int kilogramsToGrams(int kilograms) {
    return kilograms * 1000;
  }
}
