/*
 * Constants passed as parameter keys when ab_group events are sent.
 */
package app.identity

enum class ExperimentGroup {
    group, test
}
