/*
 * Adds String.diff, which compares two texts line by line with Myers' algorithm and renders the
 * edits as unified-diff hunks through JGit's DiffFormatter.
 */
@file:JvmName("TextDiffer")

package unnamed

import java.io.ByteArrayOutputStream
import org.eclipse.jgit.diff.DiffAlgorithm
import org.eclipse.jgit.diff.DiffFormatter
import org.eclipse.jgit.diff.EditList
import org.eclipse.jgit.diff.MyersDiff
import org.eclipse.jgit.diff.RawText
import org.eclipse.jgit.diff.RawTextComparator

fun String.diff(other: String): String {
    val a = RawText(toByteArray())
    val b = RawText(other.toByteArray())
    val diff: DiffAlgorithm = MyersDiff.INSTANCE
    val editList: EditList = diff.diff(
        RawTextComparator.DEFAULT,
        a,
        b
    )
    val out = ByteArrayOutputStream()
    val writer = DiffFormatter(out)
    writer.setDiffAlgorithm(DiffAlgorithm.getAlgorithm(
        DiffAlgorithm.SupportedAlgorithm.HISTOGRAM))
    writer.setDiffComparator(RawTextComparator.DEFAULT)
    // The precomputed edit list is formatted as given; identical inputs yield no edits and
    // therefore an empty string.
    writer.format(editList, a, b)
    return out.toString()
}
