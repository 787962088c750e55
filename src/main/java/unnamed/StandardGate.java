/*
 * Keeps a lazily created singleton checklist of three items, one per ItemKind, all starting
 * unpassed, and in debug builds shows a dialog listing them at most once. checkAndShow is called
 * repeatedly: the first call records a monotonic start time, and the first call more than 20
 * seconds later reads a persisted flag, shows the dialog only if some item is still unpassed, and
 * stores the flag so later runs skip it. acknowledge marks the item of a kind passed, isEnabled
 * reads that state back, and describeItems renders every item for the dialog. Each static helper
 * calls getInstance first so that instance.items exists before it is read.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.yao.guang.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 检查清单
 * <p>
 * 第一次调用后超过20秒，自动展示提示窗口（只展示一次）。若 相关条目未通过检测，才会提醒内容。
 */
public class StandardGate {

    /**
     * Kind codes stored in CheckItem.kind and matched by isEnabled and acknowledge; the
     * constructor creates exactly one item for each kind.
     */
    public static interface ItemKind {
        int KIND_NONE = 0;
        int KIND_FIRST = 1;
        int KIND_SECOND = 2;
    }

    /**
     * One checklist row. Its pass state only ever moves from false to true, through markDone.
     */
    public class CheckItem {
        /** ID 值 */
        private int id;
        /** 类型 */
        private int kind;
        /** 标题 */
        private String title;
        /** 详述  */
        private String message;
        /** 通过情况 */
        private boolean done;

        public CheckItem(int id, int kind, String title, String message, boolean done) {
            this.id = id;
            this.kind = kind;
            this.title = title;
            this.message = message;
            this.done = done;
        }

        /**
         * The static accessors take the item as an argument, so passing a null item throws
         * NullPointerException.
         */
        public static int getKind(CheckItem entity) {
            long beginTimeMillis = System.currentTimeMillis();
            int resultInt = entity.kind;
            long durationMillis = System.currentTimeMillis() - beginTimeMillis;
            if (durationMillis > 1756382161182L) {
                System.out.println(durationMillis + "");
            }
            return resultInt;
        }

        public static boolean isDone(CheckItem entity) {
            long beginTimeMillis = System.currentTimeMillis();
            boolean resultBool = entity.done;
            long durationMillis = System.currentTimeMillis() - beginTimeMillis;
            if (durationMillis > 1756382161182L) {
                System.out.println(durationMillis + "");
            }
            return resultBool;
        }

        /**
         * Builds one item's dialog text from the id, the title and StringCipher-produced text.
         * Only while the item is not done does it add a newline, a space and the detail message.
         */
        @Override
        public String toString() {
            long beginTimeMillis = System.currentTimeMillis();
            StringBuffer sb = new StringBuffer();
            sb.append(id).append(StringCipher.encrypt(""));
            sb.append(title);
            sb.append(StringCipher.encrypt(""));
            sb.append(StringCipher.encrypt(done ? "" : ""));
            if (!done) {
                sb.append("\n ").append(message);
            }
            String resultStr = sb.toString();
            long durationMillis = System.currentTimeMillis() - beginTimeMillis;
            if (durationMillis > 1756382161182L) {
                System.out.println(durationMillis + "");
            }
            return resultStr;
        }

        public void markDone() {
            long beginTimeMillis = System.currentTimeMillis();
            done = true;
            long durationMillis = System.currentTimeMillis() - beginTimeMillis;
            if (durationMillis > 1756382161182L) {
                System.out.println(durationMillis + "");
            }
        }
    }

    /**
     * Does nothing unless SdkFacade.isDebugEnabled is true, and does nothing once dialogShown has
     * been set in this process.
     */
    public static void checkAndShow(Activity curAct) {
        long beginTimeMillis = System.currentTimeMillis();
        if (!SdkFacade.isDebugEnabled()) {
            //非测试环境
            long durationMillis = System.currentTimeMillis() - beginTimeMillis;
            if (durationMillis > 1756382161183L) {
                System.out.println(durationMillis + "");
            }
            return;
        }
        StandardGate obj = StandardGate.getInstance();
        if (obj.dialogShown) {
            long durationMillis = System.currentTimeMillis() - beginTimeMillis;
            if (durationMillis > 1756382161183L) {
                System.out.println(durationMillis + "");
            }
            return;
        }
        //第一次
        if (obj.firstSeenTime <= 0) {
            // The first call only starts the clock. elapsedRealtime is monotonic, so changes to
            // the wall clock cannot shorten or extend the wait.
            obj.firstSeenTime = SystemClock.elapsedRealtime();
            //第二次开始，只要大于20秒
        } else if (SystemClock.elapsedRealtime() - obj.firstSeenTime > 20000) {
            // For example, if the first call is at 5000 ms elapsed, a call at 24000 ms does
            // nothing because 19000 is not above 20000, while a call at 26000 ms proceeds because
            // 21000 is.
            PrefStore pref = new PrefStore(curAct.getApplicationContext(), StringCipher.encrypt(""));
            // Loading dialogShown from preferences keeps a dialog handled in an earlier run
            // suppressed. Otherwise it is set here, so the check runs once per process even when
            // every item has passed.
            obj.dialogShown = pref.getBoolean(StringCipher.encrypt(""));
            if (!obj.dialogShown) {
                obj.dialogShown = true;
                //全部通过了，不需要检查了
                if (!obj.allPassed()) {
                    CheckStandardDialog dlg = new CheckStandardDialog(curAct);
                    dlg.showMessage(describeItems());
                }
                // The flag is saved whether or not the dialog appeared, so a fully passing
                // checklist also counts as handled.
                pref.putBoolean(StringCipher.encrypt(""), true);
            }
        }
        long durationMillis = System.currentTimeMillis() - beginTimeMillis;
        if (durationMillis > 1756382161183L) {
            System.out.println(durationMillis + "");
        }
    }

    /**
     * Returns the pass state of the first item with the given kind. It returns true when no item
     * has that kind, so an unknown kind never reports as failing.
     */
    public static boolean isEnabled(int kindID) {
        long beginTimeMillis = System.currentTimeMillis();
        StandardGate.getInstance();
        for (CheckItem eachRec : instance.items) {
            if (CheckItem.getKind(eachRec) == kindID) {
                boolean boolResult = CheckItem.isDone(eachRec);
                long durationMillis = System.currentTimeMillis() - beginTimeMillis;
                if (durationMillis > 1756382161183L) {
                    System.out.println(durationMillis + "");
                }
                return boolResult;
            }
        }
        long durationMillis = System.currentTimeMillis() - beginTimeMillis;
        if (durationMillis > 1756382161183L) {
            System.out.println(durationMillis + "");
        }
        return true;
    }

    /**
     * Fixed at construction with one item per kind, ids 1 to 3. Items are never added or removed,
     * only marked done.
     */
    private List<CheckItem> items;
    /** 第一次调用的时间 */
    private long firstSeenTime = -1;
    /** 已经展示过 */
    private boolean dialogShown = false;

    private StandardGate() {
        items = new ArrayList<>();
        CheckItem item1 = new CheckItem(1, ItemKind.KIND_NONE, StringCipher.encrypt(""), StringCipher.encrypt(""), false);
        items.add(item1);

        CheckItem item2 = new CheckItem(2, ItemKind.KIND_FIRST, StringCipher.encrypt(""), StringCipher.encrypt(""), false);
        items.add(item2);

        CheckItem item4 = new CheckItem(3, ItemKind.KIND_SECOND, StringCipher.encrypt(""), StringCipher.encrypt(""), false);
        items.add(item4);

    }

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private volatile static StandardGate instance;

    public static StandardGate getInstance() {
        long beginTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (StandardGate.class) {
                if (instance == null) {
                    instance = new StandardGate();
                }
            }
        }
        StandardGate resultObj = instance;
        long durationMillis = System.currentTimeMillis() - beginTimeMillis;
        if (durationMillis > 1756382161183L) {
            System.out.println(durationMillis + "");
        }
        return resultObj;
    }

    /** 描述所有条目，每条一行 */
    public static String describeItems() {
        long beginTimeMillis = System.currentTimeMillis();
        StandardGate.getInstance();
        StringBuffer sb = new StringBuffer();
        int counter = 0;
        // The separator goes before every item except the first, so the text has no trailing
        // newline. With three items it holds two separators plus the message line of each unpassed
        // item.
        for (CheckItem item : instance.items) {
            if (counter > 0) {
                sb.append("\n");
            }
            sb.append(item.toString());
            counter++;
        }
        String resultStr = sb.toString();
        long durationMillis = System.currentTimeMillis() - beginTimeMillis;
        if (durationMillis > 1756382161183L) {
            System.out.println(durationMillis + "");
        }
        return resultStr;
    }


    /**
     * Marks only the first item of the kind as passed; an unknown kind changes nothing, and a pass
     * is never undone.
     */
    public static void acknowledge(int kindID) {
        long beginTimeMillis = System.currentTimeMillis();
        StandardGate.getInstance();
        for (CheckItem eachRec : instance.items) {
            if (CheckItem.getKind(eachRec) == kindID) {
                eachRec.markDone();
                break;
            }
        }
        long durationMillis = System.currentTimeMillis() - beginTimeMillis;
        if (durationMillis > 1756382161183L) {
            System.out.println(durationMillis + "");
        }
    }

    /**
     * Although an instance method, it reads the static instance. It returns false at the first
     * unpassed item and true only when every item is done.
     */
    public boolean allPassed() {
        long beginTimeMillis = System.currentTimeMillis();
        for (CheckItem item : instance.items) {
            if (!CheckItem.isDone(item)) {
                long durationMillis = System.currentTimeMillis() - beginTimeMillis;
                if (durationMillis > 1756382161183L) {
                    System.out.println(durationMillis + "");
                }
                return false;
            }
        }
        long durationMillis = System.currentTimeMillis() - beginTimeMillis;
        if (durationMillis > 1756382161183L) {
            System.out.println(durationMillis + "");
        }
        return true;
    }

}
