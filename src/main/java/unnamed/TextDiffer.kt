@file:JvmName("TextDiffer")

package unnamed

import java.io.ByteArrayOutputStream
import org.eclipse.jgit.diff.DiffAlgorithm
import org.eclipse.jgit.diff.EditList

fun String.diff(other: String): String {
    val a = RawText(toByteArray())
    val b = RawText(other.toByteArray())
    val diff: DiffAlgorithm = MyersDiff()
    val editList: EditList = diff.diff(
        ByteComparator.DEFAULT,
        a,
        b
    )
    val out = ByteArrayOutputStream()
    val writer = PatchWriter(out)
    writer.setAlgorithm(DiffAlgorithm.getAlgorithm(
        DiffAlgorithm.SupportedAlgorithm.HISTOGRAM))
    writer.setComparator(ByteComparator.DEFAULT)
    writer.write(editList, a, b)
    return out.toString()
}
