package com.yao.guang.statistics.cache.repository;

import androidx.room.RoomDatabase;

import unnamed.StatDao;

/**
 * Stand-in for the yao.guang SDK's stat database (the SDK is not served): the Room database of the stat events;
 * `Room.databaseBuilder` makes its {@link StatDatabase_Impl}.
 */
public abstract class StatDatabase extends RoomDatabase {
    public abstract StatDao statDao();
}
