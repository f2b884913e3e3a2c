/*
 * Ad dependencies that also expose the SdkDependencies they wrap.
 */
package adservices

import app.dependencies.SdkDependencies

interface AdComponent : SdkDependencies {

    val delegate: SdkDependencies
}
