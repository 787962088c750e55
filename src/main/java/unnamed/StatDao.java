/*
 * Room DAO for the upload cycle of the stat event table. Pending rows have is_upload 0 and are
 * fetched up to 200 at a time. Sent rows are marked is_upload 1 by session_id, get uploaded 1 on
 * success, and are then deleted. The revert queries set rows that are still uploading but not
 * uploaded back to 0, so they can be fetched again.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.yao.guang.statistics.cache.repository.Stat;

import java.util.List;

@Dao
public interface StatDao {
    // 插入一条数据
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Stat stat);

    // 批量插入数据
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Stat> statList);

    // 获取未上传的消息
    @Query("SELECT * FROM table_stat_event WHERE is_upload = 0 LIMIT 200")
    List<Stat> getPendingStats();

    // 标记某些消息为上传中
    @Query("UPDATE table_stat_event SET is_upload = 1 WHERE session_id IN (:stats)")
    void markUploading(List<String> stats);

    // 标记某些消息已上传成功
    @Query("UPDATE table_stat_event SET uploaded = 1 WHERE session_id IN (:stats)")
    void markUploaded(List<String> stats);

    // 回退失败的上传状态（is_upload = 1 且未成功上传）
    @Query("UPDATE table_stat_event SET is_upload = 0 WHERE is_upload = 1 AND uploaded = 0")
    void revertAllUploading();

    /**
     * Scoped form of revertAllUploading: only the listed session ids, and only those still marked
     * uploading and not yet uploaded.
     */
    @Query("UPDATE table_stat_event SET is_upload = 0 WHERE session_id IN (:stats) AND is_upload = 1 AND uploaded = 0")
    void revertUploading(List<String> stats);

    // 删除已上传的消息
    @Query("DELETE FROM table_stat_event WHERE uploaded = 1")
    void deleteUploaded();

    /**
     * Counts the same rows getPendingStats selects, without its 200-row limit.
     */
    @Query("SELECT count(*) From  table_stat_event WHERE is_upload = 0")
    int countPending();
}
