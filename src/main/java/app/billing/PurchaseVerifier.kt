/*
 * verify decodes the key first, then checks the signature; a key problem throws, while a signature
 * problem returns false.
 */
package app.billing

import android.util.Base64
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Checks the store's signature of a purchase with the app's public key (base64 X.509 RSA key).
 */
internal object PurchaseVerifier {

    /**
     * False for an empty or wrong signature; a key that can't be read throws [IOException].
     */
    @Throws(IOException::class)
    fun verify(base64PublicKey: String, signedData: String, signature: String): Boolean {
        // Empty inputs return false before the key is read, so an empty key never throws.
        if (base64PublicKey.isEmpty() || signedData.isEmpty() || signature.isEmpty()) return false
        val key = try {
            // A key the factory rejects and text that Base64.decode rejects both become
            // IOException, so callers see one exception type.
            KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)))
        } catch (e: GeneralSecurityException) {
            throw IOException("Invalid public key", e)
        } catch (e: IllegalArgumentException) {
            throw IOException("Invalid public key", e)
        }
        return try {
            Signature.getInstance("SHA1withRSA").run {
                initVerify(key)
                // The signed text is hashed as UTF-8 bytes, Kotlin's default for toByteArray.
                update(signedData.toByteArray())
                verify(Base64.decode(signature, Base64.DEFAULT))
            }
        } catch (e: GeneralSecurityException) {
            // A signature that is not valid base64, or that can't be processed, counts as not
            // verified.
            false
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
