package ads.dalvavel

import java.util.Optional

/** The shown ad's impression, or none once nothing is shown. */
typealias ResultWrapper<T> = Optional<T>

/** A shown ad's impression. */
fun <T : Any> ResultValue(value: T): ResultWrapper<T> = Optional.of(value)
