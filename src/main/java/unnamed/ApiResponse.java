package unnamed;

/** The base of the beans that the ad core reports to its server as JSON (their fields carry the JSON names). */
public class ApiResponse {
}
