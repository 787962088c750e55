/*
 * Plain mutable record whose public fields group an instruction array, an exception handler, ASM
 * Frame arrays, locals, constants and stack and local limits; it has no behaviour and enforces no
 * consistency between fields.
 */
package unnamed;

import org.objectweb.asm.tree.analysis.Frame;

public final class BytecodeContext {
    public int offset;
    public int flags;

    public String source;

    public int size;

    public int count;

    public Instruction[] instructions;

    public ExceptionHandler handler;

    public int[] indices;

    public String owner;

    public Frame[] frames;

    public Frame[] outputFrames;

    public Object[] locals;
    public int maxStack;
    public Object[] constants;
    public int maxLocals;

    public char[] chars;

    public int stackSize;

    public Frame[] stack;

    public int index;
}
