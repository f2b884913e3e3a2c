package app.source.position

/**
 * Receives reports about declarations in source files.
 */
interface SourceReportSink {
    /** Whether this sink wants to receive reports. Default: no. */
    val isLoggingEnabled: Boolean get() = false

    /**
     * Reports a declaration from [filePath].
     */
    fun report(
        filePath: String,
        position: Position2,
        name: String?,
        kind: DeclarationKind?,
        content: String?,
    )

    /** No-op sink: reports are accepted and dropped. */
    object NoOp : SourceReportSink {
        // Ignores every argument and keeps isLoggingEnabled false.
        override fun report(filePath: String, position: Position2, name: String?, kind: DeclarationKind?, content: String?) {}
    }
}
