/*
 * Passes each visit on to a wrapped DelegatingVisitor after rewriting its names through a
 * ValueRemapper, using mapType, mapValue or mapName depending on the kind of name.
 */
package unnamed;

import org.objectweb.asm.Opcodes;

public class RemappingMethodVisitor extends DelegatingVisitor {
	public final ValueRemapper mapper;

	public RemappingMethodVisitor(DelegatingVisitor delegate, ValueRemapper mapper) {
		// Sets the API level to Opcodes.ASM7 by default.
		this(Opcodes.ASM7, delegate, mapper);
	}
	
    @Override
    public void handleNames(String owner, String... names) {
    	// Maps into a new array so the caller's array is left unchanged; the owner and every name
    	// go through mapType.
    	String[] remappedNames = new String[names.length];
    	for(int i = 0; i < names.length; i++) {
    		remappedNames[i] = mapper.mapType(names[i]);
    	}
        super.handleNames(mapper.mapType(owner), remappedNames);
    }

    @Override
    public void visitType(String newType) {
        super.visitType(mapper.mapType(newType));
    }


    @Override
    public void visitField(String name, int access, String desc) {
    	// Only the name is remapped, through mapValue; access and desc are passed on as given.
    	super.visitField(mapper.mapValue(name), access, desc);
    }

    @Override
    public void visitMethod(String name, int access, String... exceptions) {
    	String[] remappedExceptions;
    	// A null exceptions array is passed on as null, not turned into an empty array. Otherwise
    	// each entry goes through mapValue, and the method name goes through mapName.
    	if(exceptions != null) {
        	remappedExceptions = new String[exceptions.length];
        	for(int i = 0; i < exceptions.length; i++) {
        		remappedExceptions[i] = mapper.mapValue(exceptions[i]);
        	}
    	} else remappedExceptions = null;
        super.visitMethod(mapper.mapName(name), access, remappedExceptions);
    }
    
    @Override
    public void visitInner(String name, int access, String... innerClasses) {
    	String[] remappedInnerClasses;
    	// Handles null the same way as visitMethod: inner class entries go through mapValue, and
    	// the name goes through mapName.
    	if(innerClasses != null) {
        	remappedInnerClasses = new String[innerClasses.length];
        	for(int i = 0; i < innerClasses.length; i++) {
        		remappedInnerClasses[i] = mapper.mapValue(innerClasses[i]);
        	}
    	} else remappedInnerClasses = null;
    	super.visitInner(mapper.mapName(name), access, remappedInnerClasses);
    }
    
    @Override
    public void visitSource(String src) {
        super.visitSource(mapper.mapName(src));
    }
    
    @Override
    public void visitAnnotation(String desc) {
        super.visitAnnotation(mapper.mapType(desc));
    }
    
    public RemappingMethodVisitor(int api, DelegatingVisitor delegate, ValueRemapper mapper) {
		super(api, delegate);
		this.mapper = mapper;
	}
}
