/*
 * Keeps an encrypted main config and a plain cross-promo config in one shared-preferences file,
 * and moves that file from an older name on construction. saveConfig stores a config only after it
 * decrypts, so input it cannot decrypt throws and is not saved. Readers subscribe to Rx
 * observables, and the main config is decrypted on each emission. The constructor finishes the
 * migration and the version stamp before any read; a config stored without the version key is
 * removed.
 */
package config.storage

import ads.banner.openPreferences
import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.annotation.WorkerThread
import io.reactivex.Observable
import java.io.File
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import com.f2prateek.rx.preferences2.RxSharedPreferences

/**
 * Storage for the encrypted config.
 */
internal class LanviTecPrefs(context: Context) {

    private val preferences: SharedPreferences
    private val configStore: RxSharedPreferences

    init {
        // Rename errors are swallowed so construction always goes on; if renameTo returns false,
        // the old file stays and the new name is opened as it is.
        runCatching {
            // Attempt to migrate config settings from consent-based storage
            val folder = context.filesDir.parent
            val oldPath = "$folder/shared_prefs/com.lorrafen.consent.CONFIG_SETTINGS.xml"
            val newPath = "$folder/shared_prefs/com.lorrafen.config.CONFIG_SETTINGS.xml"
            val oldFile = File(oldPath)
            if (oldFile.exists()) {
                oldFile.renameTo(File(newPath))
            }
        }

        // This must come after the rename so that the moved file is the one opened.
        preferences = context.openPreferences("com.lorrafen.config.CONFIG_SETTINGS")
        configStore = RxSharedPreferences.create(preferences)

        // Configs stored before versioning are dropped
        if (!preferences.contains(KEY_STORED_VERSION)) {
            // With no version stamp, any stored main config is removed and the stamp is set to 2,
            // so this runs once per file; the cross-promo key is kept.
            val editor = preferences.edit()
            if (preferences.contains(KEY_CONFIG)) {
                editor.remove(KEY_CONFIG)
            }
            editor.putInt(KEY_STORED_VERSION, 2)
            editor.apply()
        }
    }

    /**
     * An [Observable] that emits the stored config.
     */
    fun observeConfig(): Observable<String> {
        // Emits the current value and each later change; an empty string passes through without
        // decryption, and a decrypt error becomes an empty string, after which the stream
        // completes.
        val configValue = configStore.getString(KEY_CONFIG, "")
        return configValue.asObservable()
            .map { if (it.isEmpty()) it else decrypt(it) }
            .onErrorReturn { "" }
    }

    /**
     * An [Observable] that emits the stored cross-promo config.
     */
    fun observeLanviTecConfig(): Observable<String> = configStore.getString(KEY_LANVITEC_CONFIG, "").asObservable()

    /**
     * Decrypts on the caller's thread. Malformed Base64, a bad padding or a wrong key throws
     * before the editor is touched. The encrypted form is stored, not the JSON.
     */
    @WorkerThread
    fun saveConfig(config: String) {
        // Decrypt to make sure the config is valid before it is stored
        val key = SecretKeySpec(Base64.decode("NGD9QChtVvTfG9DdLvU4ZSMyLMNbLVV7YWifLlGbLEm=", Base64.DEFAULT), "AES")
        val data = Base64.decode(config, Base64.DEFAULT)
        // Layout: the first 16 bytes are the CBC IV and the rest is ciphertext. For example, 48
        // decoded bytes give a 16-byte IV and two 16-byte AES blocks; fewer than 16 bytes fails in
        // copyOfRange.
        val iv = data.copyOfRange(0, 16)
        val message = data.copyOfRange(16, data.size)

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
        // The result is discarded; this call only checks that the input decrypts.
        String(cipher.doFinal(message), StandardCharsets.UTF_8)

        // apply updates the in-memory preferences at once and writes to disk in the background.
        val editor = preferences.edit()
        editor.putString(KEY_CONFIG, config)
        editor.apply()
    }

    /**
     * The stored config is kept encrypted; readers get the JSON.
     */
    private fun decrypt(config: String): String {
        val key = SecretKeySpec(Base64.decode("NGD9QChtVvTfG9DdLvU4ZSMyLMNbLVV7YWifLlGbLEm=", Base64.DEFAULT), "AES")
        val data = Base64.decode(config, Base64.DEFAULT)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(data.copyOfRange(0, 16)))
        // Throws on malformed input; observeConfig turns that into an empty string.
        return String(cipher.doFinal(data.copyOfRange(16, data.size)), StandardCharsets.UTF_8)
    }

    /**
     * Key names inside the preferences file; renaming one leaves values already stored under the
     * old name unread.
     */
    private companion object {
        private const val KEY_CONFIG = "config"
        private const val KEY_LANVITEC_CONFIG = "config_lanvitec"
        private const val KEY_STORED_VERSION = "stored_config_version"
    }
}
