package yn

interface g : pn.c_2 {
    /**
     * Adds one Boolean query to what pn.c_2 requires.
     */
    fun p(): Boolean
}
