/*
 * Keeps RevObjects in first-in, first-out order in a linked list of 256-slot blocks. add writes at
 * head and links a new block when head is full, while poll reads from tail and unlinks each block
 * once it is drained. Drained blocks go onto the BlockPool free list and are reset when handed out
 * again.
 */
package unnamed;

import org.eclipse.jgit.revwalk.RevObject;

/**
 * 用于存储 git RevObject 的分块队列
 */
public class RevObjectQueue {
    /**
     * 头指针(写入端)
     */
    private QueueBlock head;
    /**
     * 尾指针(读取端)
     */
    private QueueBlock tail;

    private BlockPool blockPool = new BlockPool();

    public void add(RevObject data) {
        QueueBlock tempHead = head;
        if (tempHead == null) {
            tempHead = blockPool.obtain();
            //初始化
            tempHead.push(data);

            head = tempHead;
            tail = tempHead;
        } else {
            if (tempHead.isFull()) {
                QueueBlock nextBlock = blockPool.obtain();
                //连接
                head.next = nextBlock;
                //移动头指针
                head = nextBlock;
                tempHead = nextBlock;
            }
            tempHead.push(data);
        }
    }

    public RevObject poll() {
        QueueBlock tempTail = tail;
        // A non-null tail block always has an unread entry, because drained blocks are unlinked at
        // once below; a null return means empty unless null was itself added.
        if (tempTail == null) {
            return null;
        }

        RevObject data = tempTail.pop();

        if (tempTail.isEmpty()) {
            tail = tempTail.next;
            // Clearing head lets the next add start over through the null-head branch. Example:
            // after 300 adds, 256 polls recycle the first block and tail moves to the second,
            // which holds 44.
            if (tail == null) {
                head = null;
            }
            //释放
            blockPool.recycle(tempTail);
        }
        return data;
    }

    public static final class QueueBlock {
        private static final int BLOCK_SIZE = 256;

        //存储
        public final RevObject[] objects = new RevObject[BLOCK_SIZE];
        //下一个块(指向)
        public QueueBlock next;

        //读取数据(指向)
        public int readIndex;
        //写入数据(指向)
        public int writeIndex;

        public void push(RevObject data) {
            objects[writeIndex++] = data;
        }

        public boolean isEmpty() {
            return readIndex == writeIndex;
        }

        public void reset() {
            next = null;
            readIndex = 0;
            writeIndex = 0;
        }

        public boolean isFull() {
            return writeIndex == BLOCK_SIZE;
        }

        public RevObject pop() {
            return objects[readIndex++];
        }
    }

    public static final class BlockPool {
        private QueueBlock freeList;

        public void recycle(QueueBlock queueBlock) {
            queueBlock.next = freeList;

            freeList = queueBlock;
        }

        public QueueBlock obtain() {
            QueueBlock tmpFreeBlock = freeList;
            if (tmpFreeBlock == null) {
                return new QueueBlock();
            }

            freeList = tmpFreeBlock.next;
            // reset is needed because a pooled block still has next pointing at another free block
            // and keeps its stale read and write indices.
            tmpFreeBlock.reset();
            return tmpFreeBlock;
        }
    }

}
