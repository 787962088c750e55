/*
 * Immutable-style value that describes one invokedynamic call site: name, descriptor, bootstrap
 * member reference and bootstrap arguments. visitTo emits the call site into an ASM MethodVisitor,
 * building the bootstrap Handle from the MemberRef. equals and hashCode compare all four parts,
 * comparing the arguments by array contents, so equal call sites can serve as map keys.
 */
package unnamed;

import java.util.Arrays;

import org.objectweb.asm.Handle;
import org.objectweb.asm.MethodVisitor;

public final class InvokeDynamicDescriptor {

	final private String name;
	final private String descriptor;
	final private MemberRef bootstrap;
	final private Object[] args;
	
	public InvokeDynamicDescriptor(String name, String descriptor, MemberRef bootstrap, Object... args) {
		this.name = name;
		this.descriptor = descriptor;
		this.bootstrap = bootstrap;
		// Keeps the varargs array as passed, and getArguments returns that same array.
		this.args = args;
	}

    public void visitTo(MethodVisitor methodVisitor) {
        // A new Handle is built from the bootstrap's tag, owner, name, descriptor and interface
        // flag on each call.
        methodVisitor.visitInvokeDynamicInsn(name, descriptor, new Handle(bootstrap.getTag(), bootstrap.getOwner(),
                bootstrap.getName(), bootstrap.getDesc(), bootstrap.isInterface()), args);
    }
    
    public String getDescriptor() {
        return descriptor;
    }

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
        if (! (o instanceof InvokeDynamicDescriptor)) {
            return false;
        } else {
            InvokeDynamicDescriptor other = (InvokeDynamicDescriptor) o;
            return name.equals(other.name) && 
                    descriptor.equals(other.descriptor) && 
                    bootstrap.equals(other.bootstrap) && 
                    Arrays.equals(args, other.args);
        }
	}

	@Override
	public int hashCode() {
        // Rotating each component's hash by a different amount keeps equal component hashes from
        // cancelling out under XOR.
        return name.hashCode() ^ 
            Integer.rotateLeft(descriptor.hashCode(), 8) ^ 
            Integer.rotateLeft(bootstrap.hashCode(), 16) ^
            Integer.rotateLeft(Arrays.hashCode(args), 24);
	}

	@Override
	public String toString() {
		return name + " : " + descriptor + " " + bootstrap + " " + Arrays.toString(args);
	}

	public Object getArgument(int i) {
		return args[i];
	}
	
	public String getName() {
		return name;
	}
	
	public MemberRef getBootstrap() {
		return bootstrap;
	}

	public int getArgumentCount() {
		return args.length;
	}

    public Object[] getArguments() {
        return args;
    }

	/**
	 * Looks only at the first character of the descriptor: 'J' (long) or 'D' (double) gives 2
	 * slots, and any other character gives 1.
	 */
	public int getArgumentSize() {
        char c = descriptor.charAt(0);
        if(c == 'J' || c == 'D') return 2;
        else return 1;
	}
}
