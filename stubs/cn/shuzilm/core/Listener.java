package cn.shuzilm.core;

/** Stand-in for the shuzilm device-id SDK's answer callback (the SDK is not served): hears the id asked for. */
public interface Listener {
    void handler(String id);
}
