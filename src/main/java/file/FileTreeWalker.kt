package file

import java.io.File
import java.util.ArrayDeque

/**
 * Implementation of a FileSequence, which traverses file system using a variable iteration direction.
 * Both TOP_DOWN and BOTTOM_UP traversals are performed by a depth-first search.
 *
 * @param start directory to start traversal from
 * @param direction direction of traversal, only TOP_DOWN and BOTTOM_UP values are supported
 */
class FileTreeWalker(private val start: File, private val direction: FileWalkDirection) : Sequence<File> {

    /**
     * Fixed at Int.MAX_VALUE, so the depth check in gotoNext never limits traversal in practice.
     */
    private val maxDepth = Int.MAX_VALUE

    override fun iterator(): Iterator<File> {
        return WalkIterator()
    }

    /**
     * WalkIterator, which implements file traversal iterator.
     * It is used as for TOP_DOWN, as BOTTOM_UP direction.
     */
    private inner class WalkIterator : AbstractIterator<File>() {

        /** Stack of directory traversal states, containing unprocessed files, located in the directory. */
        private val state = ArrayDeque<FileNode>()

        /**
         * A start path that is neither a directory nor a file, for example one that does not
         * exist, yields an empty sequence.
         */
        init {
            if (start.isDirectory)
                state.push(createNode(start))
            else if (start.isFile)
                state.push(FileLeafNode(start))
            else
                done()
        }

        /**
         * Exhaustive over both directions, so every directory gets a node matching the walk order.
         */
        private fun createNode(file: File) = when (direction) {
            FileWalkDirection.TOP_DOWN -> TopDownDirectoryNode(file)
            FileWalkDirection.BOTTOM_UP -> BottomUpDirectoryNode(file)
        }

        /**
         * Follows the AbstractIterator contract: each call must either set the next file or mark
         * the iterator done.
         */
        override fun computeNext() {
            val next = gotoNext()
            if (next != null)
                setNext(next)
            else
                done()
        }

        /**
         * Calculate the next file for the iterator
         */
        private fun gotoNext(): File? {
            while (true) {
                // An empty stack means every node has been exhausted and traversal ends.
                val topNode = state.peek() ?: break

                // A directory node also returns its own rootFile; comparing against rootFile stops
                // that directory being pushed again endlessly.
                val topFile = topNode.nextFile()
                if (topFile == null) {
                    state.pop() // Traversal of `topNode` directory is done
                } else if (topFile != topNode.rootFile && topFile.isDirectory && state.size < maxDepth) {
                    // We should traverse `topFile` directory
                    state.push(createNode(topFile))
                } else {
                    // We don't process directory `topFile`, `return` it
                    // We always return `topNode.rootFile` because BOTTOM_UP calls `nextFile` here before returning any
                    return topFile
                }
            }
            return null
        }

        /**
         * Abstract class for walk iterator state node.
         * To get next state use [nextFile], which returns next unprocessed file and changes internal state.
         * If [nextFile] returns `null`, it means iteration is finished for this state.
         */
        private abstract inner class FileNode(val rootFile: File) {
            /**
             * Returns next unprocessed file in this state and switches
             * TOP_DOWN  - to the next state
             * BOTTOM_UP - to return a file from this state
             * If there is no more unprocessed files in this state, returns `null`
             */
            abstract fun nextFile(): File?
        }

        /** 1st time visit to the state: returns root file. 2nd time: iterates directory children. */
        private inner class TopDownDirectoryNode(rootDir: File) : DirectoryNode(rootDir) {
            /**
             * The root is returned before its children are listed, so the caller sees each
             * directory before its contents.
             */
            private var rootVisited = false
            private var children: Array<out File>? = null
            private var childIndex = 0

            override fun nextFile(): File? {
                if (!rootVisited) {
                    rootVisited = true
                    return rootFile
                } else if (children == null || childIndex < children!!.size) {
                    if (children == null) {
                        // Can return null only if this `File` object represents not a directory
                        // or I/O error occurred
                        children = rootFile.listFiles()
                        // An empty directory, or one whose listing fails, ends this node right
                        // after its root was returned.
                        if (children == null || children!!.isEmpty())
                            return null
                    }
                    return children!![childIndex++]
                } else {
                    return null
                }
            }
        }

        /** 1st time visit to the state: iterates directory children. 2nd time: returns root file. */
        private inner class BottomUpDirectoryNode(rootDir: File) : DirectoryNode(rootDir) {
            private var visitedRoot = false
            private var children: Array<File?>? = null
            private var childIndex = 0
            private var listFailed = false

            override fun nextFile(): File? {
                // listFailed stops listFiles from being retried on every call; an unlistable
                // directory still yields itself as root.
                if (!listFailed && children == null) {
                    children = rootFile.listFiles()
                    if (children == null) {
                        // Can return null only if this `File` object represents not a directory
                        // or I/O error occurred
                        listFailed = true
                    }
                }
                // All children come first and the root last, so a directory is reached only after
                // its contents.
                if (children != null && childIndex < children!!.size) {
                    return children!![childIndex++]
                } else if (!visitedRoot) {
                    visitedRoot = true
                    return rootFile
                } else {
                    return null
                }
            }
        }

        /** Base state node for directory traversal, e.g. directory entry before visiting. */
        private abstract inner class DirectoryNode(rootDir: File) : FileNode(rootDir)

        /** Leaf state node (file), returns root file only once. */
        private inner class FileLeafNode(rootFile: File) : FileNode(rootFile) {
            private var visited = false

            /**
             * A plain file start is returned exactly once, then the node ends.
             */
            override fun nextFile(): File? {
                if (!visited) {
                    visited = true
                    return rootFile
                } else {
                    return null
                }
            }
        }
    }
}
