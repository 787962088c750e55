/*
 * Groups standalone demo methods that share no state: static printers that write Hello whatever
 * their argument, clock checks that compare fresh System.currentTimeMillis readings against a
 * baseline, factories that return a new Date, methods that always end by throwing an unchecked
 * exception, and loops that count to ten. Methods with the same stem have identical bodies, so any
 * of them can be called independently and in any order with the same behaviour.
 */
package unnamed;

import java.util.Date;

/** Simple demo methods. */
public class DemoHelper5 {
    
    /**
     * The arg array is never read, so null or an empty array works the same, and each call writes
     * one line to standard output.
     */
    public static void printHelloOne(String[] arg){
        System.out.println("Hello");
    }
    
    public static void printHelloTwo(String[] arg){
        System.out.println("Hello");
    }
    
    public static void printHelloThree(String[] arg){
        System.out.println("Hello");
    }
    
    public static void printHelloFour(String[] arg){
        System.out.println("Hello");
    }
    
    public static void printHelloFive(String[] arg){
        System.out.println("Hello");
    }
    
    public static void printHelloSix(String[] arg){
        System.out.println("Hello");
    }
    
    public static void printHelloSeven(String[] arg){
        System.out.println("Hello");
    }
    
    public static void printHelloEight(String[] arg){
        System.out.println("Hello");
    }
    
    public static void printHelloNine(String[] arg){
        System.out.println("Hello");
    }
    
    /**
     * The clock is read up to three times, once for the baseline and once for each comparison that
     * is reached, so the chosen message depends on how the separate readings fall.
     */
    public void checkClockOne(){
        
        // Baseline in wall-clock milliseconds; System.currentTimeMillis follows the system clock,
        // so a later reading can be smaller if that clock is set back.
        long t1 = System.currentTimeMillis();
        // Each condition takes a new reading: with t1 = 1000, a read of 999 here prints the first
        // message, while a read of 1000 here followed by 1001 in the next test skips both tests
        // and reaches the else branch.
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkClockTwo(){
        
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Every call allocates a new mutable Date for the current instant at millisecond precision, so
     * a caller that changes it affects no other returned Date.
     */
    public Date currentDateOne(){
        return new Date();
    }
    
    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed and callers reach the original "Failed"
     * message through getCause().
     */
    public void throwFailureOne(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    
    public void checkClockThree(){
        
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void throwFailureTwo(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    
    public Date currentDateTwo(){
        return new Date();
    }
    
    public Date currentDateThree(){
        return new Date();
    }
    
    public void checkClockFour(){
        
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void throwFailureThree(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    
    public Date currentDateFour(){
        return new Date();
    }
    
    public void throwFailureFour(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    
    public Date currentDateFive(){
        return new Date();
    }
    
    public void checkClockFive(){
        
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public Date currentDateSix(){
        return new Date();
    }
    
    public Date currentDateSeven(){
        return new Date();
    }
    
    public void checkClockSix(){
        
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void throwFailureFive(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    
    
    public Date currentDateEight(){
        return new Date();
    }
    
    
    public void checkClockSeven(){
        
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public Date currentDateNine(){
        return new Date();
    }
    
    
    /**
     * Counts i from 0 to 9 with an empty body; nothing is printed or returned and i is confined to
     * the loop.
     */
    public void spinLoopOne(){
        
        for(int i = 0; i < 10; i++){
            
        }
    }
    
    public void spinLoopTwo(){
        
        for(int i = 0; i < 10; i++){
            
        }
    }
    
    public void spinLoopThree(){
        
        for(int i = 0; i < 10; i++){
            
        }
    }
    
    public void spinLoopFour(){
        
        for(int i = 0; i < 10; i++){
            
        }
    }
    
    public void spinLoopFive(){
        
        for(int i = 0; i < 10; i++){
            
        }
    }
    
    
    public void spinLoopSix(){
        
        for(int i = 0; i < 10; i++){
            
        }
    }
    
    
    public void spinLoopSeven(){
        
        for(int i = 0; i < 10; i++){
            
        }
    }
    
    
    public void spinLoopEight(){
        
        for(int i = 0; i < 10; i++){
            
        }
    }
    
    public void spinLoopNine(){
        
        for(int i = 0; i < 10; i++){
            
        }
    }
    
    
    /**
     * Same ten-step counting loop as the other spinLoop methods, so any of them may be called in
     * its place.
     */
    public void spinLoopTen(){
        
        for(int i = 0; i < 10; i++){
            
        }
    }

}
