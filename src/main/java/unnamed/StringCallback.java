/*
 * onResult receives a string; fetchValue returns one or throws AuthFailureError.
 */
package unnamed;

import com.android.volley.AuthFailureError;

public interface StringCallback {
   
    void onResult(String result);
    String fetchValue() throws AuthFailureError;
}
