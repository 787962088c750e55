package com.torrerix.education.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.torrerix.education.data.DayLearnIdiomPoemEntity;

import unnamed.IdiomPoemDao;

/** The day-by-day learning counts of idioms and poems (table `day_learn_idiom_poem`). */
@Database(entities = {DayLearnIdiomPoemEntity.class}, version = 1, exportSchema = false)
public abstract class DayLearnIdiomPoemDatabase extends RoomDatabase {
    private static volatile DayLearnIdiomPoemDatabase instance;

    public abstract IdiomPoemDao getDao();

    public static DayLearnIdiomPoemDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (DayLearnIdiomPoemDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            DayLearnIdiomPoemDatabase.class, "day_learn_idiom_poem.db").build();
                }
            }
        }
        return instance;
    }
}
