/*
 * Defines an Android screen whose only lifecycle work is to inflate its layout in onCreate and, in
 * onNewIntent, to forward any intent that reaches an existing instance to the Sensors Data push
 * auto-track helper. The rest of the class is standalone helpers: static greeting printers,
 * methods that return a new Date, methods that throw a RuntimeException wrapping a checked one,
 * methods that print which of three clock comparisons held, and methods that loop ten times doing
 * nothing. No helper reads or writes instance state, and neither callback calls them, so their
 * order of use does not matter.
 */
package com.welvaren.bbtx.code.wotgpa0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welvaren.bbtx.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Wtpxoa0Activity extends Activity  {

	
		 /**
		  * Static and free of instance state; it ignores args, even when null, and prints Hello as
		  * one line to standard output.
		  */
		 public static void greet1(String[] args){
			    System.out.println("Hello");
			  }

		 public static void greet2(String[] args){
		    System.out.println("Hello");
		  }

		 public static void greet3(String[] args){
		    System.out.println("Hello");
		  }

		 public static void greet4(String[] args){
		    System.out.println("Hello");
		  }
	      /**
	       * Returns a newly built Date set to the moment of the call; because Date is mutable,
	       * each caller owning its own instance keeps changes from spreading between callers.
	       */
	      public Date currentDate1() {
	          return new Date();
	        }

	      public Date currentDate2() {
	          return new Date();
	        }
	        
	        /**
	         * The equality branch needs both later readings to match start: with start 2000, a
	         * second reading of 2000 skips the first branch and a third reading of 2000 prints the
	         * stood-still line, which is likely when the calls fall within the same millisecond.
	         */
	        public void checkClock1(){
	          long start = System.currentTimeMillis();
	          if(System.currentTimeMillis()<start){
	            System.out.println("Time travelling, woo hoo!");
	          }else if(System.currentTimeMillis()==start){
	            System.out.println("Time stood still!");
	          }else{
	            System.out.println("Ok, time still moving forward");
	          }
	      }  
	    /**
	     * The wrapping RuntimeException takes its message from the cause's toString(), so its
	     * message reads java.lang.Exception: Failed, and the trace keeps the original exception as
	     * the cause.
	     */
	    public void throwFailure1(){
	        try {
	            throw new Exception("Failed");
	          }catch (Exception ex){
	              throw new RuntimeException(ex);
	          }
	        }  
	    public void throwFailure2(){
	        try {
	            throw new Exception("Failed");
	          }catch (Exception ex){
	              throw new RuntimeException(ex);
	          }
	        }  
          public void checkClock2(){
              long start = System.currentTimeMillis();
              if(System.currentTimeMillis()<start){
                System.out.println("Time travelling, woo hoo!");
              }else if(System.currentTimeMillis()==start){
                System.out.println("Time stood still!");
              }else{
                System.out.println("Ok, time still moving forward");
              }
          }  
	    public void throwFailure3(){
	        try {
	            throw new Exception("Failed");
	          }catch (Exception ex){
	              throw new RuntimeException(ex);
	          }
	        }
	    public void throwFailure4(){
	        try {
	            throw new Exception("Failed");
	          }catch (Exception ex){
	              throw new RuntimeException(ex);
	          }
	        }

          public void checkClock3(){
              long start = System.currentTimeMillis();
              if(System.currentTimeMillis()<start){
                System.out.println("Time travelling, woo hoo!");
              }else if(System.currentTimeMillis()==start){
                System.out.println("Time stood still!");
              }else{
                System.out.println("Ok, time still moving forward");
              }
          }  
      public Date currentDate3() {
          return new Date();
        }

      public Date currentDate4() {
          return new Date();
        }



/**
 * savedInstanceState is null on a first launch and holds saved state when the activity is
 * recreated; this override only passes it on to the superclass.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
    // Activity requires this superclass call and throws SuperNotCalledException if an override of
    // onCreate leaves it out.
    super.onCreate(savedInstanceState);
    // Sets the layout named by this R constant as the window's content, after which its views can
    // be looked up by id.
    setContentView(R.layout.bbtxhuawei_com_welvaren_bbtx_code_wotgpa0_activity_wtpxoa0);
    }
      
      public Date currentDate5() {
          return new Date();
        }

      public Date currentDate6() {
          return new Date();
        }

      public void checkClock4(){
          long start = System.currentTimeMillis();
          if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
          }else{
            System.out.println("Ok, time still moving forward");
          }
      }  
    
      public Date currentDate7() {
          return new Date();
        }

    public void throwFailure5(){
        try {
            throw new Exception("Failed");
          }catch (Exception ex){
              throw new RuntimeException(ex);
          }
        }

    public void throwFailure6(){
        try {
            throw new Exception("Failed");
          }catch (Exception ex){
              throw new RuntimeException(ex);
          }
        }
      public void checkClock5(){
          long start = System.currentTimeMillis();
          if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
          }else{
            System.out.println("Ok, time still moving forward");
          }
      }  
      public void checkClock6(){
          long start = System.currentTimeMillis();
          if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
          }else{
            System.out.println("Ok, time still moving forward");
          }
      }  
    public void throwFailure7(){
        try {
            throw new Exception("Failed");
          }catch (Exception ex){
              throw new RuntimeException(ex);
          }
        }

      public void checkClock7(){
          long start = System.currentTimeMillis();
          if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
          }else{
            System.out.println("Ok, time still moving forward");
          }
      }  
      public void checkClock8(){
          long start = System.currentTimeMillis();
          if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
          }else{
            System.out.println("Ok, time still moving forward");
          }
      }  
      public void checkClock9(){
          long start = System.currentTimeMillis();
          if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
          }else{
            System.out.println("Ok, time still moving forward");
          }
      }  
      public void checkClock10(){
          long start = System.currentTimeMillis();
          if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
          }else{
            System.out.println("Ok, time still moving forward");
          }
      }  
/**
 * Runs exactly ten empty iterations, i from 0 to 9, and returns nothing, so its only cost is the
 * loop itself.
 */
public void idleLoop1() {
for ( int i=0; i <10; i++) {
  }
}
public void idleLoop2() {
for ( int i=0; i <10; i++) {
  }
}
public void idleLoop3() {
for ( int i=0; i <10; i++) {
  }
}
    /**
     * Called for an intent delivered to a running instance rather than a new one, as with
     * singleTop or singleTask launch modes; the annotation marks the method for the Sensors Data
     * SDK's instrumentation.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The superclass handles the intent first, and only then is the helper told about it.
        super.onNewIntent(intent);
        // Gives the helper both this activity and the new intent; since setIntent is not called,
        // getIntent() keeps returning the intent that started the activity.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
public void idleLoop4() {
for ( int i=0; i <10; i++) {
  }
}
public void idleLoop5() {
for ( int i=0; i <10; i++) {
  }
}
public void idleLoop6() {
for ( int i=0; i <10; i++) {
  }
}
public void idleLoop7() {
for ( int i=0; i <10; i++) {
  }
}
public void idleLoop8() {
for ( int i=0; i <10; i++) {
  }
}
public void idleLoop9() {
for ( int i=0; i <10; i++) {
  }
}
public void idleLoop10() {
for ( int i=0; i <10; i++) {
  }
}
public void idleLoop11() {
for ( int i=0; i <10; i++) {
  }
}
/**
 * Last of the twelve empty ten-step loops in this class; like the others it takes no input and
 * cannot fail.
 */
public void idleLoop12() {
for ( int i=0; i <10; i++) {
  }
}
}
