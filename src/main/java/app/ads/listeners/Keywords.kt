/*
 * Collects comma-separated key:value keywords into one joined string plus a key-to-value map.
 * Every KeywordsBuilder starts with a fixed entry, addKeywords appends more, and build wraps both.
 */
package app.ads.listeners

import java.util.regex.Pattern

class Keywords private constructor(
    val keywords: String,
    val keyValues: Map<String, String>
) {

    internal class KeywordsBuilder {

        private val keywordsText = StringBuilder()
        private val pairs = mutableMapOf<String, String>()
        private val keywordPattern: Pattern = Pattern.compile("[^&=]*:[^&=]*")

        init {
            addKeywords("modules:3.29.0")
        }

        /**
         * Items must match the pattern whole. "a:1,b=2,c:d:e" keeps "a:1" and "c:d:e"; the last is
         * split at its first colon into key "c" and value "d:e". A repeated key replaces its map
         * value but appears twice in the text.
         */
        fun addKeywords(keyValues: String): KeywordsBuilder {
            keyValues.trim()
                .split(',')
                .filter { it.isNotEmpty() && keywordPattern.matcher(it).matches() }
                .forEach {
                    if (keywordsText.isNotEmpty()) {
                        keywordsText.append(',')
                    }

                    keywordsText.append(it)

                    val delim = it.indexOf(':')
                    val key = it.substring(0, delim)
                    val value = it.substring(delim + 1)

                    pairs[key] = value
                }

            return this
        }

        fun build(): Keywords {
            return Keywords(keywordsText.toString(), pairs)
        }
    }
}
