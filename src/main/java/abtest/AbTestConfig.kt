/*
 * Plain holders of the A/B test config: AbTestConfig keys AbTests by name, and each AbTest carries
 * its group and a list of ServerEvents. Every field starts empty, and service starts null, until
 * it is set.
 */
package abtest

/**
 * The A/B tests of the config, by test name.
 */
class AbTestConfig {
    /**
     * Empty until set, so looking up any name gives null.
     */
    var tests: Map<String, AbTest> = emptyMap()

    override fun toString(): String = "AbTestConfig(tests=$tests)"
}

/**
 * One A/B test: the group the server puts this user in, and the events sent for it.
 */
class AbTest {
    var name: String = ""
    var group: String = ""
    var customEvents: List<ServerEvent> = emptyList()

    override fun toString(): String = "AbTest(name=$name, group=$group, customEvents=$customEvents)"
}

/**
 * An event the server asks to send: its name, the service it goes to (every service when none),
 * and its params.
 */
class ServerEvent {
    var name: String = ""
    var service: String? = null
    var params: Map<String, String> = emptyMap()

    override fun toString(): String = "ServerEvent(name=$name, service=$service, params=$params)"
}
