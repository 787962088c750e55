/*
 * Immutable value for an ASM member reference (tag, owner, name, descriptor, interface flag), with
 * equality and hashing over all five fields so instances can key hash collections.
 */
package unnamed;

import org.objectweb.asm.Opcodes;

public final class MemberRef {
	private final int tag;
	private final String owner;
	private final String name;
	private final String desc;
	private final boolean isInterface;
	
	/**
	 * Treats the reference as an interface member when the tag is {@link Opcodes#H_INVOKEINTERFACE}.
	 */
	@Deprecated
	public MemberRef(int tag, String owner, String name, String desc) {
		// Derives the interface flag from the tag: H_INVOKEINTERFACE gives true, and
		// H_INVOKEVIRTUAL gives false.
		this(tag, owner, name, desc, tag == Opcodes.H_INVOKEINTERFACE);
	}
	public String getDesc() {
		return desc;
	}
	@Override
	public boolean equals(Object o) {
		if(o == this) return true;
		if(!(o instanceof MemberRef)) return false;
		MemberRef other = (MemberRef) o;
		return tag == other.tag 
				&& isInterface == other.isInterface
				&& owner.equals(other.owner)
				&& name.equals(other.name)
				&& desc.equals(other.desc);
	}
	
	@Override
	public int hashCode() {
		// Equal refs share all five fields, so their hashes agree; the int product may overflow
		// and wrap but stays consistent.
		return tag + (isInterface ? 64 : 0) + owner.hashCode() * name.hashCode() * desc.hashCode();
	}
	
	@Override
	public String toString() {
		// For owner "a/B", name "m", desc "()V", tag 5 and the flag set, this returns "a/B.m()V (5
		// itf)".
		return owner + '.' + name + desc + " (" + tag + (isInterface ? " itf" : "")+ ")";
	}
	
	public String getOwner() {
		return owner;
	}
	
	public String getName() {
		return name;
	}
	
	public int getTag() {
		return tag;
	}
	
	public boolean isInterface() {
		return isInterface;
	}
	
	
	public MemberRef(int tag, String owner, String name, String desc, boolean isInterface) {
		super();
		this.tag = tag;
		this.owner = owner;
		this.name = name;
		this.desc = desc;
		this.isInterface = isInterface;
	}
}
