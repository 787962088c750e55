package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A model class representing information specific to a cashier.
 */
public class CashierInfo extends BasePaymentInfo {

  @Override
  public JSONObject getPaymentParams() throws JSONException {
    // Both parameter values are fixed literals.
    return buildPaymentParams("cashier", "gentid");
  }

  @Override
  public String getVersion() {
    // A fixed literal; it does not change with the build.
    return "5.0.0";
  }
}
