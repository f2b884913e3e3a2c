/*
 * A plain mutable size; the setters take any value, zero or negative included, with no bounds
 * check and no change notice.
 */
package app.callbacks2

/**
 * The banner slots' shared layout size, in pixels.
 */
internal class BannerLayoutImpl(private var width: Int, private var height: Int) : BannerLayout {
    override fun getWidth(): Int = width
    override fun setWidth(width: Int) {
        this.width = width
    }
    override fun getHeight(): Int = height
    override fun setHeight(height: Int) {
        this.height = height
    }
}
