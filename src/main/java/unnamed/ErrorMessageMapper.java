package unnamed;

import android.content.res.Resources;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;

public class ErrorMessageMapper {

    /** The exception to resource ID mapper. */
    public final ErrorCodeMapper exceptionMap;

    /** Default resource ID. */
    public final int defaultResId;

    /** Fallback message ressource ID, used when no mapping matches. */
    public final int fallbackResId;

    /** The resources. */
    public final Resources resources;

    /** Flag indicating whether this instance is enabled. */
    public boolean enabled = true;

    /** The message. */
    public String message;

    /** The target class. */
    public Class<?> targetClass;

    /** Instance returned by getErrorDetails; null means the default instance. */
    public EventBus errorDetails;

    /** The message ressource ID. */
    public int messageResId;

    /**
     * Constructs a new ErrorMessageMapper instance.
     *
     * @param resources the resources
     * @param defaultResId the default resource ID
     * @param fallbackResId the fallback message ressource ID
     */
    public ErrorMessageMapper(Resources resources, int defaultResId, int fallbackResId) {
        this.resources = resources;
        this.defaultResId = defaultResId;
        this.fallbackResId = fallbackResId;
        this.exceptionMap = new ErrorCodeMapper();
    }

    /**
     * Adds a custom message mapping.
     *
     * @param exceptionClass the exception class
     * @param messageResId the message ressource ID
     * @return this instance for chaining
     */
    public ErrorMessageMapper addMapping(Class<? extends Throwable> exceptionClass, int messageResId) {
        exceptionMap.register(exceptionClass, messageResId);
        return this;
    }

    /**
     * Sets the target class.
     *
     * @param targetClass the target class
     */
    public void setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
    }


    /**
     * Returns the configured instance, or the default one if none is set.
     *
     * @return the configured or default instance
     */
    public EventBus getErrorDetails() {
        return (this.errorDetails != null) ? this.errorDetails : EventBus.getDefault();
    }

    /**
     * Sets the instance returned by getErrorDetails.
     *
     * @param errorDetails the instance to use
     */
    public void setErrorDetails(EventBus errorDetails) {
        this.errorDetails = errorDetails;
    }

    /**
     * Disables this instance.
     */
    public void disable() {
        this.enabled = false;
    }

    /**
     * Returns the message ressource ID for the given exception.
     *
     * @param e the exception
     * @return the message ressource ID
     */
    public int getMessageResId(Throwable e) {
        Integer messageResId = exceptionMap.findCodeInChain(e);
        if (messageResId != null) {
            return messageResId.intValue();
        }
        Log.d(EventBus.TAG, "No specific message ressource ID found for " + e);
        return fallbackResId;
    }


    /**
     * Sets the message ressource ID.
     *
     * @param messageResId the message ressource ID
     */
    public void setMessageResId(int messageResId) {
        this.messageResId = messageResId;
    }

    /**
     * Sets the message.
     *
     * @param message the message
     */
    public void setMessage(String message) {
        this.message = message;
    }

}
