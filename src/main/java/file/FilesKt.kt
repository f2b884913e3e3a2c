package file

import java.io.File

/**
 * Delete this file with all its children.
 *
 * @return true if the file or directory is successfully deleted, false otherwise.
 * If this file is a directory, this function will also attempt to delete all its children.
 *
 * @see File.delete
 */
fun File.deleteRecursively(): Boolean {
    // Children are deleted before their parent. A file already gone counts as success, and delete
    // runs before res is checked, so every entry is tried after any failure.
    return FileTreeWalker(this, FileWalkDirection.BOTTOM_UP).fold(true) { res, it -> (it.delete() || !it.exists()) && res }
}
