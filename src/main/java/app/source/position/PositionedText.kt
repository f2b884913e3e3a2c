package app.source.position

/** Element with its source text. */
interface PositionedText {
    /**
     * Text paired with where it sits in its source.
     */
    val text: String
    val position: Position2
}
