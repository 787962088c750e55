/*
 * Static logging facade that forwards each call to one shared Logger6 and keeps a two-part switch.
 * isLoggable is true only when the system property persist.sys.log.ctrl reads "yes" and
 * setEnabled(true) has been called; the forwarding methods do not consult it.
 */
package unnamed;

import android.content.Context;

/**
 * 日志处理
 * 
 */
public final class LogUtils3{

    private static boolean logCtrl;
    private static boolean logEnabled;

    public static final Logger6 logger = new DefaultLogDelegate();

    static {
        initLogCtrl();
    }

    /**
     * 初始化日志开放属性
     */
    private static void initLogCtrl(){
        // A missing property reads as "no", leaving logCtrl false.
        String logSystemMode=SystemPropertyReader.get("persist.sys.log.ctrl", "no");
        
        logCtrl = logSystemMode.equals("yes");
    }
    
    /**
     * 设置保存log文件的目录 
     * 
     */
	public static void setDirectory(Context context,String dir){
        
        // Shows a long toast of dir rather than storing it; init and setPath likewise show a toast
        // and a debug toast.
        logger.showLongToast(context, dir);
        }

    /**
     * 设置日志目录
     */
    public static void init(Context context,String dir){
        logger.showToast(context, dir);
    }
    
    public static void setPath(Context context,String str){
        logger.showDebugToast(context,str);
    }
    
    /**
     * 设置日志总开关
     */
    public static void setEnabled(boolean enable){
    	// Re-reads the property so that a change made since class load is picked up.
    	initLogCtrl();
        logEnabled=enable;
    }

    public static boolean isLoggable(){
        return logCtrl&&logEnabled;
    }

    public static int verbose(String tag, String msg){
        return logger.verbose(tag, msg);
    }

    /**
     * Routes debug to logger.warn, info to logger.debug and warn to logger.info; callers get the
     * level of the target method.
     */
    public static int debug(String tag, String msg){
        return logger.warn(tag, msg);
    }

    public static int info(String tag, String msg){
        return logger.debug(tag, msg);
    }

    public static int warn(String tag, String msg){
        return logger.info(tag, msg);
    }

    public static int error(String tag, String msg){
        return logger.error(tag,msg);
    }

    public static int verboseWithThrowable(String tag, String msg, Throwable tr){
        return logger.warnWithThrowable(tag, msg, tr);
    }

    public static int debugWithThrowable(String tag, String msg, Throwable tr){
        return logger.errorWithThrowable(tag, msg, tr);
    }
    
    public static int printThrowable(String tag,Throwable t){
        return logger.verbose(tag,t);
    }
    
    public static String getStackString (Throwable e){
        return logger.stackTraceOf(e);
    }

}
