package t6

/** A post-bid network of an auction. */
internal typealias Adapter<ParamsT, AdT> = app.provider.AdLoader<ParamsT, AdT>

/** The ad that won an auction. */
internal typealias WinningAd<AdT> = app.provider.AdResult.Success<AdT>
