/*
 * Holds the four values of one inner-class attribute entry and replays them to an ASM ClassVisitor
 * through visitInnerClass; the public fields can be changed before accept.
 */
package unnamed;

import org.objectweb.asm.ClassVisitor;

public class InnerClassEntry {
    public String name;
    public String outerName;
    public String innerName;
    public int access;

    public InnerClassEntry(String name, String outerName, String innerName, int access) {
        this.name = name;
        this.outerName = outerName;
        this.innerName = innerName;
        this.access = access;
    }

    public void accept(ClassVisitor classVisitor) {
        classVisitor.visitInnerClass(name, outerName, innerName, access);
    }
}
