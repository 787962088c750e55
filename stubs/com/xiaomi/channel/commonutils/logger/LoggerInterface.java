package com.xiaomi.channel.commonutils.logger;

/** Stand-in for the Xiaomi push SDK's log sink (not served). */
public interface LoggerInterface {
    void setTag(String tag);

    void log(String content);

    void log(String content, Throwable t);
}
