/*
 * Provides an Android screen that inflates its own layout when created and, when a new intent
 * reaches an instance that is already running, passes that intent to the Sensors Data push
 * auto-track helper. Next to these two lifecycle callbacks the class holds many self-contained
 * helpers: static methods that print a greeting, methods that return a fresh Date, methods that
 * always throw a wrapped exception, methods that compare clock readings and print the result, and
 * methods that run an empty ten-step loop. The class has no fields, and the lifecycle callbacks
 * call none of the helpers, so the helpers share no state and may be called in any order.
 */
package com.welvaren.bbtx.code.wotgpa0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welvaren.bbtx.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Jccqae4Activity extends Activity  {

	
		 /**
		  * Static, so it needs no Activity instance; args is never read, so a null or empty array
		  * is accepted, and each call writes the single line Hello to standard output.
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

		 public static void greet5(String[] args){
		    System.out.println("Hello");
		  }
	    /**
	     * Always ends by throwing: the checked Exception made in the try is caught at once and
	     * rethrown inside a RuntimeException, so no throws clause is needed, and a caller finds
	     * the original Failed exception through getCause().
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
	      /**
	       * Each call builds a new Date holding the current time in milliseconds, so two results
	       * are separate objects and calling setTime on one leaves the other unchanged.
	       */
	      public Date currentDate1() {
	          return new Date();
	        }

	      public Date currentDate2() {
	          return new Date();
	        }
	      public Date currentDate3() {
	          return new Date();
	        }
	        
	        /**
	         * Reads the wall clock once into start and then again for each test, so the two tests
	         * can see different values: with start 1000, a second reading of 1000 fails the
	         * less-than test, and a third reading of 1001 fails the equality test, so the forward
	         * message prints.
	         */
	        public void checkClock1(){
	          long start = System.currentTimeMillis();
	          // This branch runs only if the device clock is set back between readings, because
	          // currentTimeMillis follows the wall clock rather than a monotonic timer.
	          if(System.currentTimeMillis()<start){
	            System.out.println("Time travelling, woo hoo!");
	          }else if(System.currentTimeMillis()==start){
	            System.out.println("Time stood still!");
	          }else{
	            System.out.println("Ok, time still moving forward");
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
	      public Date currentDate4() {
	          return new Date();
	        }

	      public Date currentDate5() {
	          return new Date();
	        }
	      public Date currentDate6() {
	          return new Date();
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
@Override
public void onCreate(Bundle savedInstanceState) {
    // The superclass call is required; Activity throws SuperNotCalledException when an override of
    // onCreate skips it.
    super.onCreate(savedInstanceState);
    // Inflates the layout named by this generated R constant as the window's whole content;
    // findViewById can find its views only after this call.
    setContentView(R.layout.bbtxhuawei_com_welvaren_bbtx_code_wotgpa0_activity_jccqae4);
    }
    public void throwFailure3(){
        try {
            throw new Exception("Failed");
          }catch (Exception ex){
              throw new RuntimeException(ex);
          }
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
    
    public void throwFailure4(){
        try {
            throw new Exception("Failed");
          }catch (Exception ex){
              throw new RuntimeException(ex);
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
	      public Date currentDate8() {
	          return new Date();
	        }

	    public void throwFailure7(){
	        try {
	            throw new Exception("Failed");
	          }catch (Exception ex){
	              throw new RuntimeException(ex);
	          }
	        }

	    public void throwFailure8(){
	        try {
	            throw new Exception("Failed");
	          }catch (Exception ex){
	              throw new RuntimeException(ex);
	          }
	        }

	    public void throwFailure9(){
	        try {
	            throw new Exception("Failed");
	          }catch (Exception ex){
	              throw new RuntimeException(ex);
	          }
	        }

	    public void throwFailure10(){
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
	    public void throwFailure11(){
	        try {
	            throw new Exception("Failed");
	          }catch (Exception ex){
	              throw new RuntimeException(ex);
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
/**
 * Counts i from 0 to 9 with an empty body, then returns with no output, no result and no change to
 * any state.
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
     * The framework calls this instead of onCreate when an intent is delivered to an instance that
     * already exists, as under a singleTop or singleTask launch mode.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after the superclass has handled the intent; setIntent is not called, so
        // getIntent() still returns the intent that first started the activity.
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
}
