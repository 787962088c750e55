package unnamed

import java.io.File

/** Files of a transform's reports. */
object FileHelper {

    /** The entry of that name in a folder; an empty name is the folder itself. */
    @JvmStatic
    fun child(folder: File, name: String): File = File(folder, name)

    /** Makes the file, and the folders above it, where missing; returns it. */
    @JvmStatic
    fun prepare(file: File): File {
        file.parentFile?.mkdirs()
        file.createNewFile()
        return file
    }
}
