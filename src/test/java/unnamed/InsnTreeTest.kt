package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.objectweb.asm.Opcodes

/** `ViewTreeUtils`: the nearest node up the parents that matches, and an action only for a node of the type asked. */
class InsnTreeTest {

    @Test
    fun findAncestorWalksUpTheParentsAndIfInstanceOfActsOnTheAskedTypeOnly() {
        val target = LabelNode()
        val jump = JumpInsnCopy(Opcodes.GOTO, target).apply { parent = target }
        val add = OpcodeInsnNode(Opcodes.IADD).apply { parent = jump }

        assertSame(target, add.findAncestor { it.type == 8 })
        assertSame(jump, add.findAncestor { it.type == 7 })
        assertSame(add, add.findAncestor { it.type == 0 })
        assertNull(add.findAncestor { it.type == 5 })

        val jumped = mutableListOf<LabelNode>()
        for (node in listOf(add, jump, target)) {
            node.ifInstanceOf<JumpInsnCopy> { jumped += label }
        }
        assertEquals(listOf(target), jumped)
    }
}
