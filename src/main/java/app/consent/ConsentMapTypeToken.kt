/*
 * Gson type token that captures Map<String, Boolean> for generic deserialization.
 */
package app.consent

import com.google.gson.reflect.TypeToken

class ConsentMapTypeToken : TypeToken<Map<String, Boolean>>()
