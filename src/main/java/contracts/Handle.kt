/*
 * Adds to BaseHandle a read-only delegate property of type Model.
 */
package contracts

import core.BaseHandle
import model.Model

internal interface Handle : BaseHandle {

    val delegate: Model
}
