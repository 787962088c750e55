package unnamed;

import android.content.Context;

/** A day's on/off flag from the server ({@link DailyFlagChecker}): fetched once a day, cleared to ask again. */
public interface FlagSource {
    void fetchFlag(ResultCallback8<Boolean> callback);

    void clear(Context context);
}
