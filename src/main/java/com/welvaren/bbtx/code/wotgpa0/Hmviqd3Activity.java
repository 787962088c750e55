/*
 * An Android screen that sets its layout in onCreate and relays any newly delivered intent to the
 * Sensors Data push tracking helper. The framework calls onCreate before onNewIntent, regardless
 * of where each appears in the source. The other public methods hold no shared state and do not
 * reach the layout or the intent. They print "Hello", return fresh Date objects, compare clock
 * readings, loop ten times with an empty body, or throw a RuntimeException. Their numeric suffixes
 * do not follow source order.
 */
package com.welvaren.bbtx.code.wotgpa0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welvaren.bbtx.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Hmviqd3Activity extends Activity {
    /**
     * Static helper that ignores its argument, so a null or empty array makes no difference. Each
     * call prints one "Hello" line.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Builds and returns a new Date each time, holding the clock value at the call. Callers get
     * their own object, and nothing is kept here.
     */
    public Date currentDate1() {
        return new Date();
    }
    /**
     * Compares a first clock reading against fresh readings taken by each condition. The equality
     * test therefore compares against a third reading, not the one used by the less-than test.
     * Example: instant 2000, then a read of 2000 fails the first test, then a read of 2001 fails
     * the equality test, so the forward message prints. Only a backward jump of the system clock
     * reaches the first message.
     */
    public void verifyClockDirection1() {
        final long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDate2() {
        return new Date();
    }
    public Date currentDate3() {
        return new Date();
    }
    public Date currentDate4() {
        return new Date();
    }
    public Date currentDate5() {
        return new Date();
    }
    public void verifyClockDirection2() {
        final long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The checked Exception is thrown and caught in the same block, then wrapped. The caller
     * always gets a RuntimeException whose cause has message "Failed", and the method never
     * completes normally.
     */
    public void raiseFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void verifyClockDirection3() {
        final long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void verifyClockDirection4() {
        final long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void raiseFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate6() {
        return new Date();
    }
    public Date currentDate7() {
        return new Date();
    }
    public void verifyClockDirection5() {
        final long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void raiseFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Ten passes with i from 0 to 9, ending when i reaches 10. The body does nothing, and nothing
     * is returned.
     */
    public void idleLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void verifyClockDirection6() {
        final long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void idleLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void verifyClockDirection7() {
        final long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void raiseFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void idleLoop12() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void raiseFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void raiseFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void idleLoop13() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void verifyClockDirection8() {
        final long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void verifyClockDirection9() {
        final long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same ten-pass empty loop as the others. i starts at 0 and the test i < 10 ends it after the
     * tenth pass.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Called when an intent arrives for an already running instance instead of a new one being
     * created. Declaring it before onCreate in the source has no effect on call order. The base
     * method runs, then PushAutoTrackHelper gets this activity and the intent. getIntent() keeps
     * the original intent because setIntent is not called.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this base call. Without it the framework throws
        // SuperNotCalledException. The saved bundle is handed on unchanged.
        super.onCreate(savedInstanceState);
        // Inflates this screen's layout resource as the window content. Views from it exist only
        // after this call.
        setContentView(R.layout.bbtxhuawei_com_welvaren_bbtx_code_wotgpa0_activity_hmviqd3);
    }
}
