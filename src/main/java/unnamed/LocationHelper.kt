/*
 * Reads the device location through the platform LocationManager and turns it into coordinates or
 * place names with Geocoder. Each lookup method first requires two permissions and one enabled
 * provider; if the provider is off, it shows a toast and opens a settings screen. It then walks
 * the enabled providers and uses the first cached last-known fix. With no cached fix it registers
 * a self-removing one-shot listener, so a later call may find a fix, but the current call still
 * returns its empty value. startLocationUpdates and requestSingleLocation instead keep delivering
 * fixes to a caller's listener.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.io.IOException
import java.util.Locale

object LocationHelper {
    /**
     * The getter always yields 2001; a permission-result handler can compare the returned request
     * code with this value to recognise the request sent by requestLocationPermission.
     */
    val permissionRequestCode: Int
        /**
         * 获取请求位置权限的请求码
         *
         * @return 请求码
         */
        get() = 2001

    /**
     * 请求位置权限
     *
     * @param fragment Fragment 实例
     */
    fun requestLocationPermission(fragment: Fragment) {
        // Both permission names go out in one request, and the outcome arrives in the fragment's
        // onRequestPermissionsResult tagged with permissionRequestCode.
        fragment.requestPermissions(
            arrayOf<String>(
                StringCipher.encrypt(""),
                StringCipher.encrypt("")
            ), permissionRequestCode
        )
    }

    /**
     * 检查是否已经获取位置权限
     *
     * @param context 上下文
     * @return 如果已经获取权限，返回 true，否则返回 false
     */
    fun hasLocationPermission(context: Context): Boolean {
        val firstPermissionState = ContextCompat.checkSelfPermission(
            context.getApplicationContext(),
            StringCipher.encrypt("")
        )
        val secondPermissionState = ContextCompat.checkSelfPermission(
            context.getApplicationContext(),
            StringCipher.encrypt("")
        )

        // Both must be granted; a single denial makes every lookup method here skip straight to
        // its empty return.
        return firstPermissionState == PackageManager.PERMISSION_GRANTED &&
                secondPermissionState == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 获取当前最新经纬度
     * @param context 上下文
     * @return Pair<Double, Double> 经纬度信息
     */
    fun getLastKnownCoordinates(context: Context): Pair<Double, Double> {
        // The nullable cast lets a missing service fall through to the (0.0, 0.0) return instead
        // of throwing.
        val locationManager =
            context.getSystemService(StringCipher.encrypt("")) as LocationManager?
        if (hasLocationPermission(context) && locationManager != null) {
            // A disabled provider gives the same (0.0, 0.0) as a missing permission or no fix, so
            // callers cannot tell these cases from a real fix at zero latitude and longitude.
            if (!isProviderEnabledOrPrompt(locationManager, context)) {
                return Pair<Double, Double>(0.0, 0.0)
            }
            // 获取可用的所有可用的位置信息提供商
            val allProviders = locationManager.getProviders(true)
            if (!allProviders.isEmpty()) {
                // 尝试多个提供商，获取最新的位置信息
                for (provider in allProviders) {
                    // 获取最新的位置信息
                    val location = locationManager.getLastKnownLocation(provider)
                    if (location != null) {
                        return Pair<Double, Double>(location.getLatitude(), location.getLongitude())
                    }
                }
            }
            // This is reached only when no provider has a cached fix. The one-shot request may let
            // a later call succeed, while this call returns (0.0, 0.0).
            requestOneShotUpdate(locationManager, context)
        }
        return Pair<Double, Double>(0.0, 0.0)
    }

    /**
     * 获取最近已知位置的省份与城市名称
     *
     * @param context 上下文
     * @return 省份与城市名称
     */
    fun getLastKnownAreaName(context: Context): String {
        val locationManager =
            context.getSystemService(StringCipher.encrypt("")) as LocationManager?
        if (hasLocationPermission(context) && locationManager != null) {
            // Returns the empty name without trying providers once the user has been sent to
            // settings.
            if (!isProviderEnabledOrPrompt(locationManager, context)) {
                return ""
            }
            // 获取可用的所有可用的位置信息提供商
            val allProviders = locationManager.getProviders(true)
            if (!allProviders.isEmpty()) {
                // 尝试多个提供商，获取最新的位置信息
                for (provider in allProviders) {
                    // 获取最新的位置信息
                    val location = locationManager.getLastKnownLocation(provider)
                    if (location != null) {
                        // The first cached fix is geocoded to "adminArea+locality" and trimmed, so
                        // a province "P" and city "C" give "P+C". A geocoder failure gives "" and
                        // ends the search without trying other providers.
                        return getAdminAreaAndLocality(location, context).trim()
                    }
                }
            }
            requestOneShotUpdate(locationManager, context)
        }
        return ""
    }

    /**
     * 获取最近已知位置的城市名称
     *
     * @param context 上下文
     * @return 城市名称
     */
    fun getLastKnownCityName(context: Context): String {
        val locationManager =
            context.getSystemService(StringCipher.encrypt("")) as LocationManager?
        if (hasLocationPermission(context) && locationManager != null) {
            if (!isProviderEnabledOrPrompt(locationManager, context)) {
                return ""
            }
            // 获取可用的所有可用的位置信息提供商
            val allProviders = locationManager.getProviders(true)
            if (!allProviders.isEmpty()) {
                // 尝试多个提供商，获取最新的位置信息
                for (provider in allProviders) {
                    // 获取最新的位置信息
                    val location = locationManager.getLastKnownLocation(provider)
                    if (location != null) {
                        val cityName = getLocalityName(location, context).trim()
                        // An empty city name does not return; the loop moves on to the next
                        // provider's fix, and the one-shot request follows only if none yields a
                        // name.
                        if (!cityName.isEmpty()) {
                            if (cityName.endsWith(
                                    StringCipher.encrypt(
                                        ""
                                    )
                                )
                            ) {
                                // Once the name ends with the enciphered suffix, replace removes
                                // every occurrence of that string, not only the trailing one.
                                return cityName.replace(
                                    StringCipher.encrypt(
                                        ""
                                    ), ""
                                )
                            }
                            return cityName
                        }
                    }
                }
            }
            requestOneShotUpdate(locationManager, context)
        }
        return ""
    }

    /**
     * 开始位置更新
     */
    fun startLocationUpdates(context: Context, locationListener: LocationListener) {
        // This cast is non-null, so a missing service throws here rather than returning quietly.
        val locationManager =
            context.getSystemService(StringCipher.encrypt("")) as LocationManager
        // Only one permission is checked here, unlike the two-permission check in
        // hasLocationPermission.
        if (ContextCompat.checkSelfPermission(
                context,
                StringCipher.encrypt("")
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // If the first provider check fails, a second check decides. When that check also
            // fails, a short toast is shown and no listener is registered.
            if (!locationManager.isProviderEnabled(StringCipher.encrypt(""))) {
                if (!locationManager.isProviderEnabled(StringCipher.encrypt(""))) {
                    Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                        .show()
                } else {
                    locationManager.requestLocationUpdates(
                        StringCipher.encrypt(""),
                        5000,
                        10f,
                        locationListener
                    )
                }
            } else if (ContextCompat.checkSelfPermission(
                    context,
                    StringCipher.encrypt("")
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Updates are requested with a minimum interval of 5000 ms and a minimum distance
                // of 10 m. The listener is never removed here, so the caller must unregister it.
                // Without an explicit Looper, the platform delivers callbacks on the calling
                // thread's Looper.
                locationManager.requestLocationUpdates(
                    StringCipher.encrypt(""),
                    5000,
                    10f,
                    locationListener
                )
            }
        }
    }

    /**
     * 请求单次位置更新
     */
    private fun requestOneShotUpdate(locationManager: LocationManager, context: Context) {
        // The listener is anonymous and removes itself on the first fix, so it only warms the
        // cached location and passes no result back.
        if (hasLocationPermission(context)) {
            locationManager.requestLocationUpdates(
                StringCipher.encrypt(
                    ""
                ), 5000, 10f, object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                        locationManager.removeUpdates(this)
                    }

                    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
                    }

                    override fun onProviderEnabled(provider: String) {
                    }

                    override fun onProviderDisabled(provider: String) {
                    }
                })
        }
    }

    // 提供商未开启时提示并打开设置页
    private fun isProviderEnabledOrPrompt(
        locationManager: LocationManager,
        context: Context
    ): Boolean {
        // Only one provider is consulted, so another provider being enabled does not count here.
        val providerEnabled = locationManager.isProviderEnabled(
            StringCipher.encrypt(
                ""
            )
        )
        if (!providerEnabled) {
            Toast.makeText(
                context,
                StringCipher.encrypt(""),
                Toast.LENGTH_LONG
            ).show()
            // Opening the settings screen and returning false makes each lookup caller return its
            // empty value at once.
            context.startActivity(Intent(StringCipher.encrypt("")))
            return false
        }
        return true
    }

    /**
     * 请求最新位置信息
     *
     * @param context  上下文
     * @param callback 位置信息获取的回调函数
     */
    fun requestSingleLocation(context: Context, callback: (Location) -> Unit) {
        // 注册位置更新监听器
        startLocationUpdates(
            context,
            object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    // The callback runs for every fix delivered, because startLocationUpdates
                    // keeps the listener registered.
                    callback(location)
                }

                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
                }

                override fun onProviderEnabled(provider: String) {
                }

                override fun onProviderDisabled(provider: String) {
                }
            }
        )
    }

    private fun getLocalityName(location: Location, context: Context): String {
        val latitude = location.latitude
        val longitude = location.longitude
        val geocoder = Geocoder(context, Locale.getDefault())
        try {
            // This synchronous getFromLocation form may do network I/O on the calling thread. Only
            // the first address is used, and an IOException or empty list gives "".
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)
            if (addresses != null && !addresses.isEmpty()) {
                val address = addresses[0]
                return address.locality // 市名
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    }

    private fun getAdminAreaAndLocality(location: Location, context: Context): String {
        val latitude = location.latitude
        val longitude = location.longitude
        val geocoder = Geocoder(context, Locale.getDefault())

        try {
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)
            if (addresses != null && !addresses.isEmpty()) {
                val address = addresses[0]
                val adminArea = address.adminArea // 省份名称
                val locality = address.locality // 市名
                // The province and city are joined with "+", and the area-name caller trims the
                // result.
                return adminArea + "+" + locality
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    }
}
