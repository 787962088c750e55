package unnamed;

import android.content.Context;

public interface PluginHandler {

    /**
     * 设置下一个handler
     */
    void setNext(PluginHandler nextHandler);

    /**
     * 获取下一个handler
     */
    PluginHandler getNext();

    /**
     * 判断是否是能处理的handler
     * @param context 上下文信息
     * @param flag 标志信息
     * @return 是否能处理当前的request
     */
    boolean accepts(Context context, String flag);
}
