/*
 * Supplies TorreRixPaymentAd models for the payment page and starts splash-ad preloading in the
 * background. Two functions build a model without input, passing the first, second, fourth and
 * tenth of its eleven arguments through StringCipher.encrypt and the rest as plain literals. Two
 * computed properties read TorreRixPaymentDataManager.FROM_TYPE on every access and pick a
 * constructor call by its value, so their result follows that shared field at the moment of
 * reading. preloadFirstSplashAd works apart from the models: it asks TorreRixAdSdk for cached
 * splash ads and has AdCacheManager2 load one only when none are found.
 */
package com.ju.lang.page.payment.handler

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AdCacheManager2
import unnamed.AdEcpmListener
import unnamed.StringCipher

/**
 * Builds the ad configurations used on the payment page and preloads splash ads.
 */
object TorreRixPaymentAdHelper {

    /**
     * Gets the blank advertisement model instance.
     *
     * @return Blank TorreRixPaymentAd instance
     */
    fun getBlankAd(): TorreRixPaymentAd {
        // A new instance is built on each call, using the same pattern of encrypted and literal
        // arguments as buildMinimalAd.
        return TorreRixPaymentAd(
            StringCipher.encrypt(""),
            StringCipher.encrypt(""),
            "",
            StringCipher.encrypt(""),
            "",
            "",
            "",
            "",
            "",
            StringCipher.encrypt(""),
            ""
        )
    }

    /**
     * Preloads the first splash advertisement when none is cached for the position.
     *
     * @param activity Host activity reference
     * @param position Ad position
     */
    fun preloadFirstSplashAd(activity: Activity, position: String) {
        // The block runs on the IO dispatcher in GlobalScope, so the function returns at once and
        // the work is tied to no caller or activity lifecycle; the activity stays captured until
        // the block ends.
        GlobalScope.launch(Dispatchers.IO) {
            val builder = TorreRixAdSdk.instance.createRequest()
            // A fresh request builder is asked for valid ads matching both the position and the
            // splash type; only whether this list is empty decides if loading starts.
            val ads = builder.getValidAds(position, TorreRixAdType.SPLASH.type)
            if (ads.isEmpty()) {
                Log.e(StringCipher.encrypt(""), StringCipher.encrypt("") + position + StringCipher.encrypt(""))
                // The container exists only to be handed to loadAd; this object keeps no reference
                // to it.
                val container = FrameLayout(activity)
                AdCacheManager2.loadAd(position, activity, container, object : AdEcpmListener {
                    override fun onAdEcpm(ecpm: Int?) {
                        // Because ecpm is Int?, a null value is concatenated as the text "null"
                        // rather than failing.
                        Log.e(StringCipher.encrypt(""), StringCipher.encrypt("") + position + StringCipher.encrypt("") + ecpm)
                    }
                })
            } else {
                // With ads already cached nothing is loaded and only the count is logged, e.g. two
                // cached splash ads log the position followed by 2.
                Log.e(StringCipher.encrypt(""), position + StringCipher.encrypt("") + ads.size)
            }
        }

    }

    /**
     * Builds the minimal advertisement data model.
     *
     * @return TorreRixPaymentAd instance
     */
    fun buildMinimalAd(): TorreRixPaymentAd {
        return TorreRixPaymentAd(
            StringCipher.encrypt(""),
            StringCipher.encrypt(""),
            "",
            StringCipher.encrypt(""),
            "",
            "",
            "",
            "",
            "",
            StringCipher.encrypt(""),
            ""
        )
    }

    /**
     * Gets the full advertisement model based on entry type.
     */
    val adByFromType: TorreRixPaymentAd
        get() {
            // The when is evaluated again on each read, so two reads can come from different
            // branches if FROM_TYPE changes in between, and each read builds a new instance.
            when (TorreRixPaymentDataManager.FROM_TYPE) {
                2 -> {
                    // Every branch of this property, else included, passes all eleven arguments
                    // through StringCipher.encrypt, unlike the plain literals in the blank and
                    // minimal builders.
                    return TorreRixPaymentAd(
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                    )
                }

                3 -> {
                    return TorreRixPaymentAd(
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                    )
                }

                4 -> {
                    return TorreRixPaymentAd(
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                    )
                }

                else -> {
                    // Any FROM_TYPE other than 2, 3 or 4, such as 0, 1 or a negative value, lands
                    // here.
                    return TorreRixPaymentAd(
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt("")
                    )
                }
            }
        }

    val sparseAdByFromType: TorreRixPaymentAd
        /**
         * Gets sparse advertisement model based on entry type.
         *
         * @return TorreRixPaymentAd instance
         */
        get() {
            // Only 3 and 4 have their own branches here; a FROM_TYPE of 2, which adByFromType
            // handles separately, falls to else in this property.
            when (TorreRixPaymentDataManager.FROM_TYPE) {
                3 -> {
                    // Slots 1, 2, 4, 5 and 10 are encrypted and the other six are literals, one
                    // encrypted slot more than getBlankAd uses.
                    return TorreRixPaymentAd(
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        "",
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        "",
                        "",
                        "",
                        "",
                        StringCipher.encrypt(""),
                        ""
                    )
                }

                4 -> {
                    return TorreRixPaymentAd(
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        "",
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        "",
                        "",
                        "",
                        "",
                        StringCipher.encrypt(""),
                        ""
                    )
                }

                else -> {
                    return TorreRixPaymentAd(
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        "",
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        "",
                        "",
                        "",
                        "",
                        StringCipher.encrypt(""),
                        ""
                    )
                }
            }
        }
}
