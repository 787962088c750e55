/*
 * Holds process-wide network settings in a singleton: callers fill a Builder through its chained
 * setters, then pass it with the Application to init. init copies every builder value into the
 * object's fields. GameNetSdk is set up only on the first init call, guarded by a private flag.
 * Later calls overwrite the stored fields but leave GameNetSdk with the log and retry settings of
 * that first call.
 */
package unnamed

import android.app.Application
import com.relax.game.utils.net.GameNetSdk

object GameSdkConfig {
    
    /**
     * Set once GameNetSdk has been built and never reset here, so the network SDK is initialized
     * at most once.
     */
    private var sdkInitialized: Boolean = false
    
     var debug: Boolean = true
     var test: Boolean = true
     var enableLog: Boolean = true
     var needRetry: Boolean = true
     var apiPath: String = ""
     var testDomain: String = ""
     var releaseDomain: String = ""
     var requestHeader: JsonProvider? = null
     var application: Application? = null

    
    fun init(dataConfigBuilder: Builder, mApplication: Application) {
        application = mApplication
        debug =  dataConfigBuilder.debug
        test = dataConfigBuilder.test
        enableLog = dataConfigBuilder.enableLog
        needRetry = dataConfigBuilder.needRetry
        apiPath = dataConfigBuilder.apiPath
        testDomain = dataConfigBuilder.testDomain
        releaseDomain = dataConfigBuilder.releaseDomain
        requestHeader = dataConfigBuilder.requestHeader
         // Only this block is guarded, so a second init with enableLog=false changes
         // GameSdkConfig.enableLog yet not the already built GameNetSdk.
         if (!sdkInitialized) {
             val provider = GameNetSdk.Builder()
                 .enableLog(enableLog)
                 .needRetry(needRetry)
             GameNetSdk.init(provider)
             sdkInitialized = true
         }
    }
    
    /**
     * Defaults (all flags true, empty apiPath, no header) apply to any field left unset, and each
     * with* setter returns the same instance for chaining.
     */
    class Builder {
        var debug: Boolean = true
        var test: Boolean = true
        var enableLog: Boolean = true
        var needRetry: Boolean = true
        var apiPath: String = ""
        var testDomain: String = StringDecoder.encrypt("")
        var releaseDomain: String = StringDecoder.encrypt("")
        var requestHeader: JsonProvider? = null
        
        fun withDebug(isDebug: Boolean) : Builder {
            this.debug = isDebug
            return this
        }
        
        fun withEnableLog(enableLog: Boolean) : Builder {
            this.enableLog = enableLog
            return this
        }
        
        fun withRequestHeader(requestHeader: JsonProvider): Builder {
            this.requestHeader = requestHeader
            return this
        }
        
        fun withNeedRetry(needRetry: Boolean) : Builder {
            this.needRetry = needRetry
            return this
        }
        
        fun withReleaseDomain(releaseDomain: String) : Builder {
            this.releaseDomain = releaseDomain
            return this
        }
        
        fun withTestDomain(testDomain: String): Builder {
            this.testDomain = testDomain
            return this
        }
        
        fun withTest(isTest: Boolean): Builder {
            this.test = isTest
            return this
        }
        
        fun withApiPath(apiPath: String): Builder {
            this.apiPath = apiPath
            return this
        }
    }
}
