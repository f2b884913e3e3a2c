/*
 * Rewrites the price-factor entry of a comma-separated key:value string into a bucketed price
 * label, chosen by ad format and, for banners, by network. Prices print with US symbols, so the
 * decimal separator is a dot in any locale.
 */
package app.bidding5

import ads.session.AdFormat
import app.module.bid.EasyBidManagerModule
import com.lorrafen.ads.AdNetwork
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

object BidPriceFormatter {

    private val usSymbols = DecimalFormatSymbols(Locale.US)

    private fun formatPrice(price: Float, min: Float, format: String): String {
        val step = price / min
        // Rounds up to the next step multiple, strictly above price: price 0.32 with min 0.05
        // gives step 6.4, rounded to 6, so 7 × 0.05 = 0.35; an exact 0.3 also moves up to 0.35.
        val priceFloor = step.roundToInt().let {
            if (step >= it || abs(step - it) <= 0.00001) {
                it.inc()
            } else {
                it
            }
        } * min
        val decimalFormat = DecimalFormat(format, usSymbols)
        return when (format) {
            "#" -> decimalFormat.format(priceFloor)
            "#.#" -> {
                decimalFormat.minimumFractionDigits = 1
                decimalFormat.format(priceFloor)
            }
            "#.##" -> {
                decimalFormat.minimumFractionDigits = 1
                decimalFormat.format(priceFloor)
            }
            else -> {
                EasyBidManagerModule.e("Unknown number format $format")
                decimalFormat.minimumFractionDigits = 1
                decimalFormat.format(priceFloor)
            }
        }
    }

    // Replace the price in `price factors` key-value pair with a new one based on the network
    fun adjustBidPrice(
        bid: String,
        adType: AdFormat,
        pfKey: String,
        adNetwork: AdNetwork
    ): String {
        if (!bid.contains(pfKey)) return bid
        val map = mutableMapOf<String, String>()
        // Each entry is split at its first colon; a repeated key keeps its last value, and
        // mutableMapOf keeps insertion order for the rebuild below.
        bid.split(',').forEach {
            val position = it.indexOf(':')
            val key = it.substring(0, position)
            val value = it.substring(position + 1)
            map[key] = value
        }
        // contains matches any substring, so the exact key may be absent; that case, like a zero
        // value, returns the input unchanged.
        val pFactors = map[pfKey]?.toFloat() ?: 0f
        if (pFactors == 0f) {
            return bid
        }

        val newPriceFactors = when (adType) {
            AdFormat.BANNER -> {
                // BidMachine banners use steps of 0.05 below 1.5 and 0.1 below 10, else "10+"; for
                // example, 1.23 gives 1.3.
                if (adNetwork == AdNetwork.BIDMACHINE) {
                    when {
                        pFactors < 1.5 -> formatPrice(pFactors, 0.05f, "#.##")
                        pFactors < 10f -> formatPrice(pFactors, 0.1f, "#.#")
                        else -> "10+"
                    }
                } else {
                    // Other banners truncate to one decimal and print two: 2.37 becomes 2.30;
                    // values below 0.1 give 0.01, and 10 or more gives 10.00.
                    when {
                        pFactors == 0f -> "0.00"
                        pFactors < 0.1 -> "0.01"
                        pFactors < 10f ->
                            DecimalFormat("0.00", usSymbols).format(
                                BigDecimal(pFactors.toString()).setScale(
                                    1, RoundingMode.DOWN
                                )
                            )
                        else -> "10.00"
                    }
                }
            }
            else -> {
                // Other formats use steps of 1 below 30, 2 below 40, 10 below 100 and 20 below
                // 500: 47 gives 50, and 30 gives 32.
                when {
                    pFactors < 30f -> formatPrice(pFactors, 1f, "#")
                    pFactors < 40f -> formatPrice(pFactors, 2f, "#")
                    pFactors < 100f -> formatPrice(pFactors, 10f, "#")
                    pFactors < 500f -> formatPrice(pFactors, 20f, "#")
                    else -> "500+"
                }
            }
        }

        // Update factors for eventual price factors overriding
        map[pfKey] = newPriceFactors

        return buildString {
            map.forEach { entry ->
                if (this.isNotEmpty()) {
                    append(',')
                }
                append(entry.key)
                append(":")
                append(entry.value)
            }
        }
    }
}
