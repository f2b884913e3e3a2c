/*
 * Readable and writable width and height for the banner layout.
 */
package app.callbacks2

interface BannerLayout {
    fun getWidth(): Int
    fun setWidth(width: Int)
    fun getHeight(): Int
    fun setHeight(height: Int)
}
