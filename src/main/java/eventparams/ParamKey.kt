/*
 * Each constant's name is sent verbatim as the key, so renaming one changes the event.
 */
package eventparams

/**
 * Keys of the dialog statistics events; the name is the key.
 */
@Suppress("EnumEntryName")
enum class ParamKey {
    count,
    id,
    viewCount
}
