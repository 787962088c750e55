package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Wraps a DailyFlagChecker and times each call, printing the elapsed milliseconds only when they
 * exceed THRESHOLD_MS.
 */
public class TimedComponentInit extends BaseAppDelegate implements NamedSettings{

    private DailyFlagChecker delegate;
    private static final long THRESHOLD_MS=1756382162117L;

    @Override
    public void queryState(ResultCallback8<Boolean> callback){
        long start=System.currentTimeMillis();
        delegate.fetchFlag(callback);
        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>THRESHOLD_MS)
            System.out.println(elapsed+"ms)");
    }

    @Override
    public void attachContext(Context ctx){
        // Timing spans only the delegate's clear call with the given context.
        long start=System.currentTimeMillis();
        delegate.clear(ctx);
        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>THRESHOLD_MS)
            System.out.println(elapsed+"ms)");
    }

    /**
     * Must run before queryState or attachContext, since it creates the delegate those methods
     * call; it also registers the application with the base class.
     */
    @Override
    public void initModule(Application app){
        long start=System.currentTimeMillis();
        super.setApplication(app);
        delegate=new DailyFlagChecker();
        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>THRESHOLD_MS)
            System.out.println(elapsed+"ms)");
    }
}
