package app.source.position

/** Distinguishes between a package declaration and a classifier declaration. */
enum class DeclarationKind { PACKAGE, CLASSIFIER }
