package ads.tracking

/** The banner analytics dependencies, as the MAX mediator names them. */
internal typealias ProviderTracker = app.dependencies.SdkDependencies
